// Stand-in for Bukkit's FileConfiguration, kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

	private File file;

	/**
	 * Unlike Bukkit's, this stub is bound to its file, and save takes no argument.
	 */
	public FileConfiguration(File file) throws IOException {
		super(file.length() > 0 ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : new LinkedHashMap<>());
		this.file = file;
	}

	public void save() {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(map).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
