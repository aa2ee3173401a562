/*
 * Mixin into class_970 that wraps the renderer's method_64077 call for an equipment stack with
 * ArmorTintState.begin and end when three things hold: the render state is a class_10055, the
 * Config toggle is on, and the stack carries the class_1893.field_9107 enchantment. Two instance
 * flags carry the decision across injections. HEAD of method_17157 records the state type, HEAD of
 * method_4169 combines it with Config and the stack's enchantments, and each RETURN handler resets
 * its flag. The redirect reads the combined flag and either calls straight through or brackets the
 * call.
 */
package pelrovel.usblast.mixin;

import net.minecraft.class_10034;
import net.minecraft.class_10055;
import net.minecraft.class_10186;
import net.minecraft.class_10197;
import net.minecraft.class_10394;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5321;
import net.minecraft.class_572;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pelrovel.usblast.client.ArmorTintState;
import pelrovel.usblast.client.Config;

@Mixin(class_970.class)
public abstract class ArmorMixin<T extends class_10034, M extends class_572<T>, A extends class_572<T>> {
    /**
     * True only between HEAD and RETURN of method_17157, so a method_4169 call outside that window
     * never tints.
     */
    @Unique
    private boolean usblast$isPlayer;
    /**
     * Per-stack decision, valid only between HEAD and RETURN of method_4169; the redirect reads it
     * there.
     */
    @Unique
    private boolean usblast$shouldTint;

    @Inject(method = "method_17157(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_10034;FF)V", at = @At("HEAD"))
    private void usblast$cacheEntity(class_4587 matrices, class_4597 vertexConsumers, int light, T state, float limbAngle, float limbDistance, CallbackInfo ci) {
        this.usblast$isPlayer = state instanceof class_10055;
    }

    @Inject(method = "method_17157(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_10034;FF)V", at = @At("RETURN"))
    private void usblast$clearEntity(class_4587 matrices, class_4597 vertexConsumers, int light, T state, float limbAngle, float limbDistance, CallbackInfo ci) {
        this.usblast$isPlayer = false;
    }

    @Inject(method = "method_4169(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;Lnet/minecraft/class_1799;Lnet/minecraft/class_1304;ILnet/minecraft/class_572;)V", at = @At("HEAD"))
    private void usblast$cacheStack(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1304 slot, int light, class_572<T> equipmentModel, CallbackInfo ci) {
        // The && chain skips the Config lookup and the enchantment scan for non-class_10055
        // states; Config is read on every stack, so a toggle change applies on the next render.
        this.usblast$shouldTint = this.usblast$isPlayer && Config.get().isEnabled() && usblast$hasBlastProtection(stack);
    }

    @Inject(method = "method_4169(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;Lnet/minecraft/class_1799;Lnet/minecraft/class_1304;ILnet/minecraft/class_572;)V", at = @At("RETURN"))
    private void usblast$clearStack(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1304 slot, int light, class_572<T> equipmentModel, CallbackInfo ci) {
        this.usblast$shouldTint = false;
    }

    @Redirect(
            method = "method_4169(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;Lnet/minecraft/class_1799;Lnet/minecraft/class_1304;ILnet/minecraft/class_572;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_10197;method_64077(Lnet/minecraft/class_10186$class_10190;Lnet/minecraft/class_5321;Lnet/minecraft/class_3879;Lnet/minecraft/class_1799;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V")
    )
    private void usblast$renderTinted(
            class_10197 renderer,
            class_10186.class_10190 layerType,
            class_5321<class_10394> key,
            class_3879 model,
            class_1799 stack,
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light
    ) {
        // The untinted path makes the same call with unchanged arguments, so other stacks render
        // exactly as they would without the redirect.
        if (!this.usblast$shouldTint) {
            renderer.method_64077(layerType, key, model, stack, matrices, vertexConsumers, light);
            return;
        }
        // The finally block keeps begin and end paired even if the render call throws.
        ArmorTintState.begin();
        try {
            renderer.method_64077(layerType, key, model, stack, matrices, vertexConsumers, light);
        } finally {
            ArmorTintState.end();
        }
    }

    @Unique
    private static boolean usblast$hasBlastProtection(class_1799 stack) {
        // An empty enchantment set returns false before the loop.
        class_9304 enchantments = class_1890.method_57532(stack);
        if (enchantments.method_57543()) {
            return false;
        }

        // Each entry is matched against field_9107 with method_40225; the first match returns
        // true, and no match falls through to false.
        for (class_6880<class_1887> entry : enchantments.method_57534()) {
            if (entry.method_40225(class_1893.field_9107)) {
                return true;
            }
        }
        return false;
    }
}
