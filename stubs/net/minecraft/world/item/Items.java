// Stand-in for Minecraft's Items: the items that the mod and Main use, by name.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class Items {
	public static final Map<String, Item> BY_NAME = new HashMap<>();
	public static final Item f_42523_ = register("fishing_rod");
	public static final Item f_42522_ = register("compass");

	static {
		register("iron_shovel", "minecraft:shovels");
		register("iron_sword", "minecraft:swords");
		register("iron_axe", "minecraft:axes");
		register("stick");
		register("air");
	}

	private static Item register(String name, String... tags) {
		Item item = new Item(tags);
		BY_NAME.put(name, item);
		return item;
	}
}
