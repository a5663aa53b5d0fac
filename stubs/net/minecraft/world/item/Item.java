// Stand-in for Minecraft's Item: an item with the ids of the tags it is in.
package net.minecraft.world.item;

import java.util.List;

public class Item {
	final List<String> tags;

	public Item(String... tags) {
		this.tags = List.of(tags);
	}
}
