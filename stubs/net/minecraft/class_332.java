// Stand-in: DrawContext, keeping the borders drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> borders = new ArrayList<>();

    public void method_27534(class_327 textRenderer, class_2561 text, int x, int y, int color) {
    }

    /**
     * Records the border as a text line instead of drawing, with the colour in hex.
     */
    public void method_49601(int x, int y, int width, int height, int color) {
        borders.add(x + " " + y + " " + width + " " + height + " " + Integer.toHexString(color));
    }
}
