// Stand-in for Minecraft's AbstractClientPlayer: a player as a client sees it, with playerAnimator's data filled by the registered factories.
package net.minecraft.client.player;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class AbstractClientPlayer extends Player {
	public final Map<ResourceLocation, IAnimation> animationData = new HashMap<>();

	public AbstractClientPlayer(ClientLevel level, int id) {
		super(level, id);
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((key, factory) -> animationData.put(key, factory.invoke(this)));
	}
}
