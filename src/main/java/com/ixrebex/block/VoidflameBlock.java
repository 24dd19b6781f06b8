/*
 * Block with no behaviour beyond the properties passed to its parent.
 */
package com.ixrebex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidflameBlock extends Block {
	public VoidflameBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
