/*
 * Neutral status effect with the same colour as HoldcooldownMobEffect and no behaviour.
 */
package com.ixrebex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LargeholdcooldownMobEffect extends MobEffect {
	public LargeholdcooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}
}
