// Stand-in for Minecraft's FriendlyByteBuf: the bytes a message is written to and read back from.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's growable buffer, this one holds 1024 bytes, and the first read flips it,
 * which ends writing.
 */
public class FriendlyByteBuf {
	private final ByteBuffer bytes = ByteBuffer.allocate(1024);
	private boolean reading;

	public void writeInt(int value) {
		bytes.putInt(value);
	}

	public void writeBoolean(boolean value) {
		bytes.put((byte) (value ? 1 : 0));
	}

	public void m_130083_(Component component) {
		byte[] text = component.getString().getBytes(StandardCharsets.UTF_8);
		writeInt(text.length);
		bytes.put(text);
	}

	public int readInt() {
		return read().getInt();
	}

	public boolean readBoolean() {
		return read().get() != 0;
	}

	public Component m_130238_() {
		byte[] text = new byte[readInt()];
		read().get(text);
		return Component.m_237113_(new String(text, StandardCharsets.UTF_8));
	}

	private ByteBuffer read() {
		if (!reading) {
			bytes.flip();
			reading = true;
		}
		return bytes;
	}
}
