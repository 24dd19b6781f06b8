/*
 * Declares the deferred registry for the mod's eight mob effects, each built by its own effect
 * class when Forge's mob-effect registration runs. Callers reach them through these RegistryObject
 * fields, and get() returns an instance only after that registration has happened. The lowercase
 * strings given here become the effect ids, so commands and language files must use the same
 * names.
 */
package com.ixrebex.init;

import com.ixrebex.potion.CavitationwebuserMobEffect;
import com.ixrebex.potion.DisturbingpresenceMobEffect;
import com.ixrebex.potion.ExtremevoidpressureMobEffect;
import com.ixrebex.potion.HoldcooldownMobEffect;
import com.ixrebex.potion.LargeholdcooldownMobEffect;
import com.ixrebex.potion.VoidcleavedMobEffect;
import com.ixrebex.potion.VoidrushMobEffect;
import com.ixrebex.potion.VoidshrinedomainuserMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedFateVoidShrineModMobEffects {
	/**
	 * The namespace must match the one used by the other registries in this package, or these
	 * effects land under a different namespace.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "cursed_fate_void_shrine");
	public static final RegistryObject<MobEffect> DISTURBINGPRESENCE = REGISTRY.register("disturbingpresence", () -> new DisturbingpresenceMobEffect());
	public static final RegistryObject<MobEffect> VOIDCLEAVED = REGISTRY.register("voidcleaved", () -> new VoidcleavedMobEffect());
	public static final RegistryObject<MobEffect> VOIDRUSH = REGISTRY.register("voidrush", () -> new VoidrushMobEffect());
	public static final RegistryObject<MobEffect> HOLDCOOLDOWN = REGISTRY.register("holdcooldown", () -> new HoldcooldownMobEffect());
	public static final RegistryObject<MobEffect> EXTREMEVOIDPRESSURE = REGISTRY.register("extremevoidpressure", () -> new ExtremevoidpressureMobEffect());
	public static final RegistryObject<MobEffect> LARGEHOLDCOOLDOWN = REGISTRY.register("largeholdcooldown", () -> new LargeholdcooldownMobEffect());
	public static final RegistryObject<MobEffect> VOIDSHRINEDOMAINUSER = REGISTRY.register("voidshrinedomainuser", () -> new VoidshrinedomainuserMobEffect());
	public static final RegistryObject<MobEffect> CAVITATIONWEBUSER = REGISTRY.register("cavitationwebuser", () -> new CavitationwebuserMobEffect());
}
