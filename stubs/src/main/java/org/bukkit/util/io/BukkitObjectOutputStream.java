// Stand-in for Bukkit's BukkitObjectOutputStream.
package org.bukkit.util.io;

import java.io.*;

public class BukkitObjectOutputStream extends ObjectOutputStream {

	/**
	 * Replaces nothing, unlike Bukkit's, which wraps ConfigurationSerializable objects before
	 * writing.
	 */
	public BukkitObjectOutputStream(OutputStream out) throws IOException {
		super(out);
	}
}
