// Stand-in: Model.
package net.minecraft;

public class class_3879 {
    /**
     * Only records the colour in hex; Minecraft draws the model's parts.
     */
    public void method_62100(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        vertices.colors.add(Integer.toHexString(color));
    }
}
