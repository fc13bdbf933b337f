// Stand-in for the v1_10_R1 server's chat component (stubs/, see net.minecraft.server.Component).
package net.minecraft.server.v1_10_R1;

public class IChatBaseComponent extends net.minecraft.server.Component {

	IChatBaseComponent(String json) {
		super(json);
	}

	public static class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(json);
		}
	}
}
