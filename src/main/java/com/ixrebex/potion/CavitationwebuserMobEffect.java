/*
 * Beneficial status effect with a fixed colour and no per-tick behaviour.
 */
package com.ixrebex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CavitationwebuserMobEffect extends MobEffect {
	public CavitationwebuserMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750055);
	}
}
