/*
 * Sits a player who right-clicks a block tagged as stairs or slabs while the CLICK_STAIRS option
 * is on, and hands the clicked block's coordinates to the shared sitting procedure.
 */
package net.mcreator.sitmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.sitmod.configuration.SittingConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClickStairsProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Forge fires this event once per hand, so skipping the off hand keeps one click from
		// running the procedure twice.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The tag test is on the clicked block, not the block the player stands in, unlike the key
		// path in SitMessage.
		if (SittingConfiguration.CLICK_STAIRS.get() && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:stairs")))
				|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:slabs"))))) {
			SittingProcedureProcedure.execute(world, x, y, z, entity);
		}
	}
}
