/*
 * Watches each player's position at the end of every tick and stands a sitting player up once they
 * move or m_6144_ reports true. onPlayerTick compares the current position with the one stored in
 * previousPositions for the previous tick and calls execute, which repeats the same test. If
 * either sitting flag is set, execute clears both flags, zeroes the persistent counters and
 * switches to the empty animation: locally for a client player, or by message to connected clients
 * on a ServerLevel. The stored position is updated only after execute runs, so both checks see the
 * same previous value.
 */
package net.mcreator.sitmod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.mcreator.sitmod.SitmodMod;
import net.mcreator.sitmod.network.SitmodModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class SittingtickprocedureProcedure {
	// Last known position of each player, used to detect movement between ticks. Weak keys let a
	// player that logged out or respawned as a new object be collected with its entry.
	private static final Map<Player, Vec3> previousPositions = new WeakHashMap<>();

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase and only when the player's m_20193_() level has f_46443_
		// false, so each qualifying tick is checked once.
		if (event.phase == TickEvent.Phase.END && !event.player.m_20193_().f_46443_) {
			Player player = event.player;
			Vec3 currentPos = new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_());
			// A player with no stored entry gets the current position as the default, so nothing
			// counts as movement on that first tick and only m_6144_ can trigger execute.
			Vec3 prevPos = previousPositions.getOrDefault(player, currentPos);

			if (!currentPos.equals(prevPos) || player.m_6144_()) {
				execute(player.m_20193_(), player);
			}

			// Stored after execute so that execute's own lookup still returns last tick's
			// position; e.g. a move from (0,64,0) to (0.5,64,0) is seen by both checks before the
			// map holds (0.5,64,0).
			previousPositions.put(player, currentPos);
		}
	}

	/**
	 * Entry point with no event. When called from outside onPlayerTick, the stored position may be
	 * older than one tick or absent; if it is absent, only m_6144_ stands the player up.
	 */
	public static void execute(Level world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, Level world, Entity entity) {
		if (entity != null && entity instanceof Player player) {
			Vec3 currentPos = new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_());
			Vec3 prevPos = previousPositions.getOrDefault(player, currentPos);

			// Stand the player up once they move or sneak while sitting
			if ((player.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables()).sitting == true
					|| (player.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SitmodModVariables.PlayerVariables())).chairsitting == true)
					&& (!currentPos.equals(prevPos) || player.m_6144_())) {
				{
					boolean _setval = (false);
					// If the capability is absent nothing is written or synced, while the test
					// above falls back to a fresh PlayerVariables instead.
					player.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chairsitting = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					boolean _setval = (false);
					player.getCapability(SitmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sitting = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				// Resets these seven persistent keys to 0 so no counter from any seat type carries
				// over after standing up.
				player.getPersistentData().m_128347_("sitcounter", 0);
				player.getPersistentData().m_128347_("chairsitcounter", 0);
				player.getPersistentData().m_128347_("sitbed", 0);
				player.getPersistentData().m_128347_("sitsword", 0);
				player.getPersistentData().m_128347_("fencesit", 0);
				player.getPersistentData().m_128347_("campfiresitcounter", 0);
				player.getPersistentData().m_128347_("furnacesitcounter", 0);
				// On the client, replaces this player's sitmod player_animation layer with the
				// empty animation; the null check skips players without that layer.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer clientPlayer) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer)
							.get(new ResourceLocation("sitmod", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", "empty.animation"))));
				}
				if (!world.m_5776_() && world instanceof ServerLevel _level) {
					List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
					// Holding the list's lock while iterating keeps other threads that also lock
					// it from changing it mid-loop.
					synchronized (_connections) {
						Iterator<Connection> _iterator = _connections.iterator();
						while (_iterator.hasNext()) {
							Connection _connection = _iterator.next();
							// Only connections with m_129537_ false and m_129536_ true are sent
							// the message, which carries empty.animation, this player's m_19879_()
							// and true.
							if (!_connection.m_129537_() && _connection.m_129536_()) {
								SitmodMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.SitmodModAnimationMessage(Component.m_237113_("empty.animation"), player.m_19879_(), true),
										_connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
	}
}
