/*
 * Turns an ItemStack array into a Base64 string and back through Bukkit's object streams, so that
 * a whole inventory can be kept as one text value.
 */
package de.Valsavia.excelsiorInvs.Util;

import java.io.*;
import java.util.Base64;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

public class InvToBase64 {

	public static String itemStackArrayToBase64(ItemStack[] items) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try(BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes)) {
			out.writeObject(items);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The try block closes the stream before the bytes are read, so any data it still buffered
		// has been flushed into the byte array.
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	public static ItemStack[] itemStackArrayFromBase64(String data) {
		try(BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
			return (ItemStack[]) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
