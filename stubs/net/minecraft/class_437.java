// Stand-in: Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 field_22785;
    public final List<Object> children = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /**
     * Draws nothing, not even the added widgets, which Minecraft's render draws.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    protected void method_37063(Object widget) {
        children.add(widget);
    }
}
