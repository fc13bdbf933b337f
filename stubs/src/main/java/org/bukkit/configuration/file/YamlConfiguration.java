// Stand-in for the Bukkit server API (stubs/, see README.md): loads YAML with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing, empty or unreadable file gives an empty configuration, as on Bukkit. */
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			return loadConfiguration(in);
		} catch (Exception e) {
			if (file.exists()) {
				e.printStackTrace();
			}
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader in) {
		YamlConfiguration config = new YamlConfiguration();
		Object tree = new Yaml().load(in);
		if (tree instanceof Map) {
			config.root = section((Map<?, ?>) tree);
		}
		return config;
	}

	/** Keys become text, as Bukkit reads them. */
	private static Map<String, Object> section(Map<?, ?> map) {
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map ? section((Map<?, ?>) value) : value);
		}
		return section;
	}
}
