/*
 * Wires playerAnimator into the mod: on client setup every client player gets an empty
 * ModifierLayer under sitmod:player_animation. A network message names an animation and a target
 * entity id, and the receiving client plays that animation on that player's layer. The message is
 * registered with the shared channel in common setup, so both sides agree on its id.
 */
package net.mcreator.sitmod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.mcreator.sitmod.SitmodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// This layer id must match the one the handler looks up; otherwise get returns null and
		// every message is dropped.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("sitmod", "player_animation"), 42, SetupAnimationsProcedure::registerPlayerAnimation);
	}

	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SitmodMod.addNetworkMessage(SitmodModAnimationMessage.class, SitmodModAnimationMessage::buffer, SitmodModAnimationMessage::new, SitmodModAnimationMessage::handler);
	}

	public static class SitmodModAnimationMessage {
		private final Component animation;
		private final int target;
		private final boolean override;

		public SitmodModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public SitmodModAnimationMessage(FriendlyByteBuf buffer) {
			// Fields are read in the order buffer writes them: component, target id, then
			// override.
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(SitmodModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(SitmodModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only players present in this client's level are animated; an id that is unknown,
				// or that is not a player, is ignored.
				if (Minecraft.m_91087_().f_91073_.m_6815_(message.target) instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("sitmod", "player_animation"));
					// Without override, a layer that is still playing keeps its animation. A null
					// layer means the player has no such layer.
					if (animation != null && (message.override || !animation.isActive())) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("sitmod", message.animation.getString()))));
					}
				}
			});
			context.setPacketHandled(true);
		}
	}
}
