// Stand-in for Minecraft's Block: a block with the ids of the tags it is in.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final List<String> tags;
	private final BlockState defaultState = new BlockState(this);

	public Block(String... tags) {
		this.tags = List.of(tags);
	}

	public BlockState m_49966_() {
		return defaultState;
	}
}
