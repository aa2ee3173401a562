// Stand-in: VertexConsumer, keeping the colors drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public final List<String> colors = new ArrayList<>();
}
