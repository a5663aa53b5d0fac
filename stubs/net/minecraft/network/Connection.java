// Stand-in for Minecraft's Connection: the network link between one client and its player on the server.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
	public final Minecraft client;
	public final ServerPlayer player;

	public Connection(Minecraft client, ServerPlayer player) {
		this.client = client;
		this.player = player;
		client.connection = this;
		player.connection = this;
	}

	public boolean m_129537_() {
		return false;
	}

	public boolean m_129536_() {
		return true;
	}
}
