/*
 * Settings screen that edits a local copy of the enabled flag and a hex color text, and writes to
 * Config only when confirm is pressed. method_25426 seeds both values from Config.get() and adds a
 * toggle, the text field, and confirm and cancel buttons. Confirm runs apply, which stores both
 * values and calls Config.save, then method_25419 passes parent to field_22787.method_1507. Cancel
 * only does the latter.
 */
package pelrovel.usblast.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private static final int FIELD_WIDTH = 200;
    private static final int FIELD_HEIGHT = 20;
    private static final int BUTTON_WIDTH = 98;
    private static final int BUTTON_HEIGHT = 20;

    private final class_437 parent;
    private boolean enabled;
    private class_342 colorField;
    private class_4185 toggleButton;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_30163("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u043f\u043e\u0434\u0441\u0432\u0435\u0442\u043a\u0438"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        Config config = Config.get();
        this.enabled = config.isEnabled();

        // centerX - 100 with width 200 centers each full-width widget; at a width of 400, centerX
        // is 200 and the widget spans 100 to 300.
        int centerX = this.field_22789 / 2;
        int toggleY = 60;
        int fieldY = 90;
        int actionY = 130;

        this.toggleButton = class_4185.method_46430(getToggleText(), button -> {
                    enabled = !enabled;
                    button.method_25355(getToggleText());
                })
                .method_46434(centerX - 100, toggleY, FIELD_WIDTH, FIELD_HEIGHT)
                .method_46431();
        this.method_37063(toggleButton);

        this.colorField = new class_342(this.field_22793, centerX - 100, fieldY, FIELD_WIDTH, FIELD_HEIGHT, class_2561.method_30163("#123AAA"));
        this.colorField.method_1852(config.getColorHex());
        // Seven characters fit an optional leading # plus six hex digits.
        this.colorField.method_1880(7);
        // The filter admits partial input such as # or #1A while typing, so the text can still be
        // an invalid color when render and apply check it.
        this.colorField.method_1890(text -> text.isEmpty() || text.matches("#?[0-9a-fA-F]{0,6}"));
        this.method_37063(colorField);

        // Confirm applies and then leaves; the two buttons sit 4 pixels either side of centerX,
        // with confirm ending at centerX - 4 and cancel starting at centerX + 4.
        class_4185 confirmButton = class_4185.method_46430(class_2561.method_30163("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c"), button -> {
                    apply();
                    method_25419();
                })
                .method_46434(centerX - BUTTON_WIDTH - 4, actionY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431();
        this.method_37063(confirmButton);

        class_4185 cancelButton = class_4185.method_46430(class_2561.method_30163("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c"), button -> method_25419())
                .method_46434(centerX + 4, actionY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431();
        this.method_37063(cancelButton);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(parent);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        // Outline the color field while its text is not a valid color
        if (!Config.isValidColor(colorField.method_1882())) {
            // The box is one pixel larger than the field on every side.
            context.method_49601(colorField.method_46426() - 1, colorField.method_46427() - 1, colorField.method_25368() + 2, colorField.method_25364() + 2, 0xFFFF3333);
        }
    }

    private class_2561 getToggleText() {
        return class_2561.method_30163("\u0421\u0442\u0430\u0442\u0443\u0441: " + (enabled ? "\u0432\u043a\u043b." : "\u0432\u044b\u043a\u043b."));
    }

    private void apply() {
        Config config = Config.get();
        config.setEnabled(enabled);
        // A false return means the color was not stored, so the field is refilled with the value
        // Config kept.
        if (!config.setColorHex(colorField.method_1882())) {
            colorField.method_1852(config.getColorHex());
        }
        // Save runs after both setters, so the saved state includes the toggle and the color
        // together.
        Config.save();
    }
}
