/*
 * Declares the mod's item registry: a BlockItem for the voidflame block, two spawn eggs and two
 * custom items. Block items go through the block() helper, which reads only the block entry's id,
 * so the item shares the block's name. The block object itself is fetched when the item supplier
 * runs, after blocks are registered.
 */
package com.ixrebex.init;

import com.ixrebex.item.ThreefoldSpearOfEntropyItem;
import com.ixrebex.item.TotemofMaliceandDejectionItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CursedFateVoidShrineModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cursed_fate_void_shrine");
	public static final RegistryObject<Item> VOIDFLAME = block(CursedFateVoidShrineModBlocks.VOIDFLAME);
	/**
	 * The two -1 arguments are the egg's colours. The entity type is passed as its RegistryObject
	 * so it can be resolved after entity registration.
	 */
	public static final RegistryObject<Item> VOID_SHRINE_SPAWN_EGG = REGISTRY.register("void_shrine_spawn_egg", () -> new ForgeSpawnEggItem(CursedFateVoidShrineModEntities.VOID_SHRINE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> TOTEMOF_MALICEAND_DEJECTION = REGISTRY.register("totemof_maliceand_dejection", () -> new TotemofMaliceandDejectionItem());
	public static final RegistryObject<Item> THREEFOLD_SPEAR_OF_ENTROPY = REGISTRY.register("threefold_spear_of_entropy", () -> new ThreefoldSpearOfEntropyItem());
	public static final RegistryObject<Item> VOIDSHRINE_VFX_SPAWN_EGG = REGISTRY.register("voidshrine_vfx_spawn_egg", () -> new ForgeSpawnEggItem(CursedFateVoidShrineModEntities.VOIDSHRINE_VFX, -1, -1, new Item.Properties()));

	/**
	 * Registers a plain BlockItem under the block's own path. For example, block id
	 * cursed_fate_void_shrine:voidflame gives the item name voidflame.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
