// Stand-in for the parent mod's ability description procedure: its own plain line text, after the
// mixins injected at its head.
package cursedfate.procedures;

import cursedfate.network.CursedfateModVariables;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.minecraft.world.entity.Entity;
import standin.MixinHost;

public class AbilityReturnDescrisionProcedure {
	@SuppressWarnings("unchecked")
	public static String execute(Entity entity, double returntextline) {
		CallbackInfoReturnable<String> injected = (CallbackInfoReturnable<String>) MixinHost.head(AbilityReturnDescrisionProcedure.class, "execute", null, true, entity,
				returntextline);
		if (injected != null)
			return injected.getReturnValue();
		if (entity == null)
			return "";
		double ability = entity.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedfateModVariables.PlayerVariables()).AbilityToBind;
		return "cursedfate ability " + (int) ability + ", line " + (int) returntextline;
	}
}
