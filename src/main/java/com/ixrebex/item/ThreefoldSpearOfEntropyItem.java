/*
 * Plain item with default properties and no behaviour of its own.
 */
package com.ixrebex.item;

import net.minecraft.world.item.Item;

public class ThreefoldSpearOfEntropyItem extends Item {
	public ThreefoldSpearOfEntropyItem() {
		super(new Item.Properties());
	}
}
