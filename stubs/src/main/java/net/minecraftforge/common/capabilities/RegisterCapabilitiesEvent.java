// Stand-in for Forge 47's RegisterCapabilitiesEvent, posted on the mod buses.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.get(type.getName().replace('.', '/'));
	}
}
