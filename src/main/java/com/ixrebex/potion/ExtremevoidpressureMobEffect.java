/*
 * Harmful status effect with a fixed colour and no behaviour of its own.
 */
package com.ixrebex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ExtremevoidpressureMobEffect extends MobEffect {
	public ExtremevoidpressureMobEffect() {
		super(MobEffectCategory.HARMFUL, -13434829);
	}
}
