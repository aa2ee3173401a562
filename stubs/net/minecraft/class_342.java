// Stand-in: TextFieldWidget, keeping to its filter.
package net.minecraft;

import java.util.function.Predicate;

public class class_342 {
    private final int[] bounds;
    private String text = "";
    private Predicate<String> filter = text -> true;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.bounds = new int[] {x, y, width, height};
    }

    public void method_1852(String text) {
        if (filter.test(text)) {
            this.text = text;
        }
    }

    /**
     * The limit is ignored; Minecraft cuts the current text and later setText input down to it.
     */
    public void method_1880(int maxLength) {
    }

    public void method_1890(Predicate<String> filter) {
        this.filter = filter;
    }

    public String method_1882() {
        return text;
    }

    public int method_46426() {
        return bounds[0];
    }

    public int method_46427() {
        return bounds[1];
    }

    public int method_25368() {
        return bounds[2];
    }

    public int method_25364() {
        return bounds[3];
    }
}
