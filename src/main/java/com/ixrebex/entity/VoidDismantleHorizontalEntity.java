/*
 * Arrow-based projectile that also implements ItemSupplier. Both overrides return the one shared
 * ItemStack.f_41583_ constant, and nothing else changes the parent's behaviour.
 */
package com.ixrebex.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drawn as its item by ThrownItemRenderer.
 */
public class VoidDismantleHorizontalEntity extends AbstractArrow implements ItemSupplier {
	public VoidDismantleHorizontalEntity(EntityType<? extends VoidDismantleHorizontalEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
