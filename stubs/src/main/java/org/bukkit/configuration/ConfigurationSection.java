// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {

	protected final Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) {
		this.map = map;
	}

	private Object get(String path) {
		String[] keys = path.split("\\.", 2);
		if(keys.length < 2) {
			return map.get(path);
		}
		ConfigurationSection section = getConfigurationSection(keys[0]);
		return section == null ? null : section.get(keys[1]);
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
	}

	/**
	 * The deep flag is ignored, so only top-level keys come back, unlike Bukkit, which also lists
	 * nested paths when deep is true.
	 */
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.", 2);
		if(keys.length < 2) {
			map.compute(path, (key, old) -> value);
		}else if(value != null || get(keys[0]) instanceof Map) {
			map.computeIfAbsent(keys[0], key -> new LinkedHashMap<>());
			getConfigurationSection(keys[0]).set(keys[1], value);
		}
	}
}
