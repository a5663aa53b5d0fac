// Stand-in for Minecraft's ItemStack: an item held in a hand.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.BY_NAME.get("air"));
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item m_41720_() {
		return item;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return item.tags.contains(tag.location().toString());
	}
}
