/*
 * Beneficial effect that runs DisturbingpresencetickProcedure on the affected entity. m_6584_
 * returns true for every duration and amplifier, so the procedure runs whenever the parent checks.
 * The amplifier is not passed on.
 */
package com.ixrebex.potion;

import com.ixrebex.procedures.DisturbingpresencetickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DisturbingpresenceMobEffect extends MobEffect {
	public DisturbingpresenceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13434829);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DisturbingpresencetickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
