/*
 * While ArmorTintState is on, the model draw's colour argument is replaced at its start. Ordinal 2
 * picks the third int, the colour, so -1 tinted with FF8800 becomes 0xFFFF8800.
 */
package pelrovel.usblast.mixin;

import net.minecraft.class_3879;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import pelrovel.usblast.client.ArmorTintState;
import pelrovel.usblast.client.Config;

@Mixin(class_3879.class)
public abstract class ModelMixin {
    @ModifyVariable(method = "method_62100(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;III)V", at = @At("HEAD"), argsOnly = true, ordinal = 2)
    private int usblast$tint(int color) {
        // Keeps the model's alpha.
        return ArmorTintState.isActive() ? color & 0xFF000000 | Config.get().getColor() : color;
    }
}
