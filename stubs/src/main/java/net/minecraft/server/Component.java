// Stand-in for the Minecraft server's chat component (stubs/, see README.md), shared by every
// revision's IChatBaseComponent: JSON chat text parsed with Gson; malformed text throws.
package net.minecraft.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Component {

	final String text;

	protected Component(String json) {
		text = text(JsonParser.parseString(json));
	}

	/** The text that a client shows: a string, an array's parts, or an object's text and extra. */
	private static String text(JsonElement json) {
		if (json.isJsonPrimitive()) {
			return json.getAsString();
		}
		String text = "";
		JsonArray parts = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
		if (json.isJsonObject()) {
			JsonObject object = json.getAsJsonObject();
			text = object.has("text") ? object.get("text").getAsString() : "";
			parts = object.has("extra") ? object.getAsJsonArray("extra") : parts;
		}
		for (JsonElement part : parts) {
			text += text(part);
		}
		return text;
	}
}
