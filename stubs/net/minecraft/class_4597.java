// Stand-in: VertexConsumerProvider.
package net.minecraft;

public class class_4597 {
    /**
     * One buffer serves every draw; Minecraft hands out one per render layer.
     */
    public final class_4588 buffer = new class_4588();
}
