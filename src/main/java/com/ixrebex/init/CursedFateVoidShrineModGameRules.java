/*
 * Registers one boolean game rule, doVoidShrinedestruction, in the player category, defaulting to
 * true.
 */
package com.ixrebex.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedFateVoidShrineModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DO_VOID_SHRINEDESTRUCTION = GameRules.m_46189_("doVoidShrinedestruction", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
