package com.ixrebex.potion;

import com.ixrebex.procedures.ActivateVoidSkyProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class VoidshrinedomainuserMobEffect extends MobEffect {
	/**
	 * Longer than the sky's 30-tick fade, so the sky stays while the effect lasts and fades out
	 * after the last send.
	 */
	private static final int DOMAIN_SKY_TICKS = 40;

	public VoidshrinedomainuserMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (!entity.m_9236_().m_5776_())
			ActivateVoidSkyProcedure.startVoidSkyForDomain(entity.m_9236_(), entity, DOMAIN_SKY_TICKS);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
