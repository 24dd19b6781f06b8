/*
 * Neutral status effect with a fixed colour and nothing else.
 */
package com.ixrebex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HoldcooldownMobEffect extends MobEffect {
	public HoldcooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}
}
