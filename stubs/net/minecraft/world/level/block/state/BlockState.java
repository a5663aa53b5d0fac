// Stand-in for Minecraft's BlockState: a block as placed.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/**
	 * Membership comes from the tag strings given to the Block, not from tags loaded from data as
	 * in Minecraft.
	 */
	public boolean m_204336_(TagKey<Block> tag) {
		return block.tags.contains(tag.location().toString());
	}

	public Block m_60734_() {
		return block;
	}
}
