// Stand-in for Minecraft's LocalPlayer: the player a client plays.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, int id) {
		super(level, id);
	}
}
