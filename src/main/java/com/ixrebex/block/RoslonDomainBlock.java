/*
 * Block that carries a block entity: each call hands back a fresh RoslonDomainBlockEntity built
 * from the given position and state.
 */
package com.ixrebex.block;

import com.ixrebex.block.entity.RoslonDomainBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RoslonDomainBlock extends Block implements EntityBlock {
	public RoslonDomainBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	/**
	 * A new instance is made on each call; none is cached or shared between positions.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new RoslonDomainBlockEntity(pos, state);
	}
}
