/*
 * Hooks the start of the procedure's execute method so a helper can supply the description text
 * for a given entity and line number, and otherwise lets the procedure build its own text.
 */
package com.ixrebex.mixins;

import com.ixrebex.helpers.VoidShrineAbilityDescriptionHelper;

import cursedfate.procedures.AbilityReturnDescrisionProcedure;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AbilityReturnDescrisionProcedure.class, remap = false)
public class AbilityDescriptionMixin {
    // Replaces the original description when the helper provides one for this entity and line
    @Inject(
            method = "execute",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void cursed_fate_void_shrine$injectDescription(
            Entity entity,
            double returntextline,
            CallbackInfoReturnable<String> cir
    ) {
        String text = VoidShrineAbilityDescriptionHelper.getDescription(entity, returntextline);

        // A null from the helper means it has no text for this case, so the original execute body
        // runs as usual.
        if (text != null) {
            // Because the injection is cancellable, setting a return value stops execute here and
            // skips its own body.
            cir.setReturnValue(text);
        }
    }
}
