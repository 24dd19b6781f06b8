// Stand-in for Forge 47's BuildCreativeModeTabContentsEvent, posted on the mod buses for every tab.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final CreativeModeTab tab;
	private final ResourceKey<CreativeModeTab> tabKey;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey) {
		this.tab = tab;
		this.tabKey = tabKey;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public CreativeModeTab getTab() {
		return tab;
	}

	@Override
	public void m_246342_(ItemStack stack) {
		// Adds straight into the tab's items, whereas Forge collects entries and fills the tab
		// after every handler has run.
		tab.m_261235_().add(stack);
	}
}
