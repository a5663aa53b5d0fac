/*
 * Carries a sit-key press from client to server, where the handler replays it against the sending
 * player; the key handler also calls pressAction directly on the client. The two ints are written
 * and read in the same order, type then pressedms, and only type 0 does anything.
 */
package net.mcreator.sitmod.network;

import java.util.function.Supplier;

import net.mcreator.sitmod.SitmodMod;
import net.mcreator.sitmod.configuration.SittingConfiguration;
import net.mcreator.sitmod.procedures.SittingProcedureProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SitMessage {
	int type, pressedms;

	public SitMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SitMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SitMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SitMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work runs later on the main thread. getSender gives the player whose connection sent
		// the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// The procedure gets the player's own level and position. On the server it therefore acts
		// on the server world, and on the client on the client's copy.
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			// On a stair or slab the key sits only while "No Click Stair Poses" is true
			if (!SittingConfiguration.NO_CLICK_STAIR_SITTING.get() && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:stairs")))
					|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:slabs")))))
				return;
			SittingProcedureProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SitmodMod.addNetworkMessage(SitMessage.class, SitMessage::buffer, SitMessage::new, SitMessage::handler);
	}
}
