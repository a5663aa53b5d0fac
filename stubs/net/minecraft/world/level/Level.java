// Stand-in for Minecraft's Level: its side, its blocks (air where unset) and its entities by id.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	private static final int CLIP_STEPS = 256;
	public final boolean f_46443_;
	public final Map<Integer, Entity> entities = new HashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	protected Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public void m_46597_(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	/**
	 * Unlike Minecraft's exact block walk, this samples 257 points and stops at any non-air block
	 * as if it were a full cube; a miss gives the end block.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 step = new Vec3(context.to.f_82479_() - context.from.f_82479_(), context.to.f_82480_() - context.from.f_82480_(), context.to.f_82481_() - context.from.f_82481_())
				.m_82490_(1.0 / CLIP_STEPS);
		BlockPos pos = null;
		for (int i = 0; i <= CLIP_STEPS; i++) {
			Vec3 point = context.from.m_82549_(step.m_82490_(i));
			pos = BlockPos.m_274561_(point.f_82479_(), point.f_82480_(), point.f_82481_());
			if (m_8055_(pos).m_60734_() != Blocks.f_50016_)
				break;
		}
		return new BlockHitResult(pos);
	}
}
