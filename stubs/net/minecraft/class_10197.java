// Stand-in: EquipmentRenderer.
package net.minecraft;

public class class_10197 {
    public void method_64077(class_10186.class_10190 layerType, class_5321<class_10394> assetKey, class_3879 model, class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Ignores the layer type, asset and stack and draws once with colour -1; Minecraft draws
        // each layer of the asset.
        model.method_62100(matrices, vertexConsumers.buffer, light, 0, -1);
    }
}
