// Stand-in: ArmorFeatureRenderer.
package net.minecraft;

public class class_970 {
    public void method_17157(class_4587 matrices, class_4597 vertexConsumers, int light, class_10034 state, float limbAngle, float limbDistance) {
        // Draws every listed stack, each with a new model and a null slot; Minecraft draws the
        // four armor slots with its stored models.
        state.armor.forEach(stack -> method_4169(matrices, vertexConsumers, stack, null, light, new class_572<>()));
    }

    private void method_4169(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1304 slot, int light, class_572<?> model) {
        new class_10197().method_64077(null, null, model, stack, matrices, vertexConsumers, light);
    }
}
