/*
 * Injects at the head of the description procedure's execute method and asks a helper for text for
 * the given entity and line number. A non-null string becomes the procedure's result and its
 * original body is skipped. Otherwise execution continues unchanged.
 */
package com.ixrebex.mixin;

import com.ixrebex.helpers.VoidShrineAbilityDescriptionHelper;

import cursedfate.procedures.AbilityReturnDescrisionProcedure;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AbilityReturnDescrisionProcedure.class, remap = false)
public class AbilityDescriptionMixin {

    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void cursed_fate_void_shrine$injectDescription(
            Entity entity,
            double returntextline,
            CallbackInfoReturnable<String> cir
    ) {
        String text = VoidShrineAbilityDescriptionHelper.getDescription(entity, returntextline);
        // A null leaves cir untouched, so the original execute body still produces the string.
        if (text != null) {
            cir.setReturnValue(text);
        }
    }
}
