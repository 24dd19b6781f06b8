/*
 * Block entity with no state or behaviour of its own; its constructor binds it to the
 * ROSLON_DOMAIN type from the registry class at the given position and state.
 */
package com.ixrebex.block.entity;

import com.ixrebex.registry.voidshrineblockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RoslonDomainBlockEntity extends BlockEntity {

    public RoslonDomainBlockEntity(BlockPos pos, BlockState state) {
        super(voidshrineblockentity.ROSLON_DOMAIN.get(), pos, state);
    }
}
