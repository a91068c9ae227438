// Stand-in for Bukkit's FileConfiguration: YAML values under dotted paths, falling back to the defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	/** Reads the values from file where it exists, the defaults from the given resource. */
	public FileConfiguration(File file, URL defaults) throws IOException {
		try (InputStream in = file.exists() ? Files.newInputStream(file.toPath()) : InputStream.nullInputStream()) {
			this.values = load(in);
		}
		try (InputStream in = defaults == null ? InputStream.nullInputStream() : defaults.openStream()) {
			this.defaults = load(in);
		}
	}

	private static Map<String, Object> load(InputStream in) {
		Map<String, Object> map = new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Object section, String path) {
		for (String key : path.split("\\.")) {
			if (!(section instanceof Map)) {
				return null;
			}
			section = ((Map<?, ?>) section).get(key);
		}
		return section;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		// A null value is kept as a null entry and saved as such, whereas Bukkit's set removes the
		// entry.
		section.put(keys[keys.length - 1], value);
	}

	/** Writes the values to file, with the defaults they lack copied in when options().copyDefaults() is set. */
	public void save(File file) throws IOException {
		if (options.copyDefaults()) {
			copyMissing(defaults, values);
		}
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(dumper).dump(values, out);
		}
	}

	@SuppressWarnings("unchecked")
	private static void copyMissing(Map<String, Object> from, Map<String, Object> to) {
		from.forEach((key, value) -> {
			if (!to.containsKey(key)) {
				to.put(key, value);
			} else if (value instanceof Map && to.get(key) instanceof Map) {
				copyMissing((Map<String, Object>) value, (Map<String, Object>) to.get(key));
			}
		});
	}
}
