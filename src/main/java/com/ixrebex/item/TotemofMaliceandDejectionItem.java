/*
 * Defines an epic-rarity item whose client-only override of m_5812_ returns true for every stack;
 * the constructor also calls m_41487_ with 1.
 */
package com.ixrebex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TotemofMaliceandDejectionItem extends Item {
	public TotemofMaliceandDejectionItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
