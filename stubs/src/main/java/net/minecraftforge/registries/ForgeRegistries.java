// Stand-in for Forge 47's ForgeRegistries: blocks and items come first, as in the game.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	/**
	 * Created in RegistryManager.ACTIVE when this class initialises, so touching it first fixes
	 * the registration order.
	 */
	public static final IForgeRegistry<Block> BLOCKS = RegistryManager.ACTIVE.create("block");
	public static final IForgeRegistry<Item> ITEMS = RegistryManager.ACTIVE.create("item");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = RegistryManager.ACTIVE.create("mob_effect");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = RegistryManager.ACTIVE.create("sound_event");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = RegistryManager.ACTIVE.create("entity_type");
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = RegistryManager.ACTIVE.create("block_entity_type");
}
