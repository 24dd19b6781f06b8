/*
 * Registers a single block entity type in the cursed_fate_void_shrine namespace that binds
 * RoslonDomainBlockEntity's constructor to the ROSLON_DOMAIN block. ROSLON_DOMAIN resolves only
 * after REGISTRY is registered and registry events run.
 */
package com.ixrebex.registry;

import com.ixrebex.block.entity.RoslonDomainBlockEntity;
import com.ixrebex.init.CursedFateVoidShrineModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class voidshrineblockentity {
    /**
     * The supplier passed to register runs only during block entity type registration, so the
     * ROSLON_DOMAIN block's get() is not called at class load and needs that block registered
     * first.
     */
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cursed_fate_void_shrine");

    // Built without a data fixer type
    public static final RegistryObject<BlockEntityType<RoslonDomainBlockEntity>> ROSLON_DOMAIN =
            REGISTRY.register("roslon_domain",
                    () -> BlockEntityType.Builder.m_155273_(RoslonDomainBlockEntity::new, CursedFateVoidShrineModBlocks.ROSLON_DOMAIN.get()).m_58966_(null));
}
