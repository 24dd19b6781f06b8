/*
 * Harmful status effect with a fixed colour and nothing else.
 */
package com.ixrebex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VoidcleavedMobEffect extends MobEffect {
	public VoidcleavedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092442);
	}
}
