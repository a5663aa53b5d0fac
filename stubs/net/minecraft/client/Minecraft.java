// Stand-in for Minecraft's client: one joined client with its own level, local player and connection.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;

public class Minecraft {
	// The client being acted for or delivered to
	public static Minecraft instance;
	public final ClientLevel f_91073_ = new ClientLevel();
	public LocalPlayer f_91074_;
	public Connection connection;

	public static Minecraft m_91087_() {
		return instance;
	}
}
