/*
 * Registers three sound events under the mod namespace. Each id matches its registry name, so the
 * sound definitions must use the same names for these events to play.
 */
package com.ixrebex.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedFateVoidShrineModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cursed_fate_void_shrine");
	/**
	 * The ResourceLocation given to the sound event repeats the registry name; if the two differ,
	 * the event points at another sound definition.
	 */
	public static final RegistryObject<SoundEvent> VOIDSHRINE = REGISTRY.register("voidshrine", () -> SoundEvent.m_262824_(new ResourceLocation("cursed_fate_void_shrine", "voidshrine")));
	public static final RegistryObject<SoundEvent> MALICIOUSVOIDSHRINE = REGISTRY.register("maliciousvoidshrine", () -> SoundEvent.m_262824_(new ResourceLocation("cursed_fate_void_shrine", "maliciousvoidshrine")));
	public static final RegistryObject<SoundEvent> VOIDFUGA = REGISTRY.register("voidfuga", () -> SoundEvent.m_262824_(new ResourceLocation("cursed_fate_void_shrine", "voidfuga")));
}
