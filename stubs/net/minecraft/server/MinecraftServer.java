// Stand-in for Minecraft's dedicated server: its level and the connections of the clients that joined.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel(this);
	private final ServerConnectionListener connection = new ServerConnectionListener();

	public ServerConnectionListener m_129919_() {
		return connection;
	}
}
