// Stand-in for Minecraft's ServerPlayer: a player on the server, with its client's connection.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public Connection connection;

	public ServerPlayer(ServerLevel level, int id) {
		super(level, id);
	}
}
