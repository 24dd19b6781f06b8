/*
 * Beneficial effect that runs VoidrushtickProcedure on the entity. m_6584_ returns true for any
 * duration and amplifier, so the procedure runs on every check, and the amplifier is ignored.
 */
package com.ixrebex.potion;

import com.ixrebex.procedures.VoidrushtickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class VoidrushMobEffect extends MobEffect {
	public VoidrushMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10092442);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		VoidrushtickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
