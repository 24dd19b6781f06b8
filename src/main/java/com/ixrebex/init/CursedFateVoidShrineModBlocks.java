/*
 * Declares the mod's block registry with two blocks. The suppliers run only once this
 * DeferredRegister is attached to an event bus and Forge's block registration runs, so calling
 * get() before then fails.
 */
package com.ixrebex.init;

import com.ixrebex.block.RoslonDomainBlock;
import com.ixrebex.block.VoidflameBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedFateVoidShrineModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "cursed_fate_void_shrine");
	/**
	 * The items class reuses this entry's id for the matching BlockItem, so renaming it also
	 * renames that item.
	 */
	public static final RegistryObject<Block> VOIDFLAME = REGISTRY.register("voidflame", () -> new VoidflameBlock());
	public static final RegistryObject<Block> ROSLON_DOMAIN = REGISTRY.register("roslon_domain", () -> new RoslonDomainBlock());
}
