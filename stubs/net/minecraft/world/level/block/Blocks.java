// Stand-in for Minecraft's Blocks: the blocks that the mod and Main use, by name.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

/**
 * Tags here are fixed when a block is registered, while Minecraft fills them from data packs.
 */
public class Blocks {
	public static final Map<String, Block> BY_NAME = new HashMap<>();
	public static final Block f_50016_ = register("air");
	public static final Block f_50683_ = register("campfire");
	public static final Block f_50094_ = register("furnace");

	static {
		register("stone");
		register("oak_stairs", "minecraft:stairs");
		register("oak_slab", "minecraft:slabs");
		register("red_bed", "minecraft:beds");
		register("oak_fence", "minecraft:fences");
		register("oak_fence_gate", "minecraft:fence_gates");
		register("cobblestone_wall", "minecraft:walls");
	}

	private static Block register(String name, String... tags) {
		Block block = new Block(tags);
		BY_NAME.put(name, block);
		return block;
	}
}
