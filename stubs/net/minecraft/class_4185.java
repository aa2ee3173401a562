// Stand-in: ButtonWidget, keeping no label or layout.
package net.minecraft;

public class class_4185 {
    private final class_4241 onPress;

    private class_4185(class_4241 onPress) {
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(onPress));
    }

    public void method_25306() {
        onPress.press(this);
    }

    public void method_25355(class_2561 message) {
    }

    public interface class_4241 {
        void press(class_4185 button);
    }

    /**
     * Here build returns the same button every call; Minecraft's builder makes a new one.
     */
    public record class_7840(class_4185 method_46431) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            return this;
        }
    }
}
