// Stand-in for Minecraft's KeyMapping: a named key, pressed by being set down.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
	// The registered keys by name
	public static final Map<String, KeyMapping> ALL = new HashMap<>();
	public final String name;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public void m_7249_(boolean down) {
	}
}
