// Stand-in: MinecraftClient.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            // Width is fixed at 400 and the height is never set; Minecraft sizes screens from its
            // window.
            screen.field_22789 = 400;
            screen.method_25426();
        }
    }
}
