/*
 * Drives the mod end to end: the test runs the entrypoints, opens the config screen as Mod Menu
 * would, presses buttons and types into the colour field by widget index, then renders armor and
 * checks the colours recorded in the buffer. The steps must stay in order, because the shared
 * Config instance and usblast.json carry over between them.
 */
package pelrovel.usblast;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import pelrovel.usblast.client.Config;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class JobsTest {
    private final class_310 client = new class_310();
    private final class_437 parent = new class_437(null) {
    };

    // Opens the config screen as Mod Menu does.
    private List<Object> openConfigScreen() throws ReflectiveOperationException {
        // Each call builds a new screen and makes it current, so a widget list from an earlier
        // opening belongs to a screen no longer shown.
        client.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent));
        return client.field_1755.children;
    }

    // Colors a Blast Protection piece and a Protection one are drawn in on the wearer.
    private static List<String> render(class_10034 wearer) {
        wearer.armor.add(new class_1799(new class_9304(List.of(new class_6880<>(class_1893.field_9107)))));
        wearer.armor.add(new class_1799(new class_9304(List.of(new class_6880<>(new class_5321<>("protection"))))));
        class_4597 buffers = new class_4597();
        new class_970().method_17157(new class_4587(), buffers, 0, wearer, 0, 0);
        return buffers.buffer.colors;
    }

    // As a player would, from a start with the tint stored off.
    @Test
    void example() throws ReflectiveOperationException {
        // The file now holds enabled false while memory holds true, so what follows shows which
        // value start() and the screen use.
        Config.get().setEnabled(false);
        Config.save();
        Config.get().setEnabled(true);
        FabricLoader.getInstance().start();
        List<Object> widgets = openConfigScreen();
        ((class_4185) widgets.get(0)).method_25306();
        ((class_4185) widgets.get(3)).method_25306();
        assertFalse(Config.get().isEnabled());

        widgets = openConfigScreen();
        ((class_4185) widgets.get(0)).method_25306();
        class_342 field = (class_342) widgets.get(1);
        field.method_1852("#12");
        // Seven digits are turned down by the field's filter, so the field keeps "#12", as
        // asserted next.
        field.method_1852("FF88007");
        assertEquals("#12", field.method_1882());
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        assertEquals(List.of("99 89 202 22 ffff3333"), context.borders);
        ((class_4185) widgets.get(2)).method_25306();
        // After the invalid text, button 2 reset the field to "#123AAA", the default saved at the
        // start.
        assertEquals("#123AAA", field.method_1882());

        widgets = openConfigScreen();
        ((class_342) widgets.get(1)).method_1852("FF8800");
        ((class_4185) widgets.get(2)).method_25306();
        // With a valid colour typed, the same button 2 closed the screen back to parent instead of
        // resetting the field.
        assertSame(parent, client.field_1755);
        // Reading the file back shows that FF8800 reached disk and not only memory.
        Config.load();
        class_10055 player = new class_10055();
        String drawn = render(player) + " on a player, ";
        // A tinted draw throws; later draws stay untinted.
        assertThrows(NullPointerException.class, () -> new class_970().method_17157(null, null, 0, player, 0, 0));
        drawn += render(new class_10034()) + " on another wearer";
        System.out.println("Blast Protection and Protection armor drawn in " + drawn);
        // Only the player's Blast Protection piece is tinted: alpha FF from -1 plus FF8800 gives
        // ffff8800.
        assertEquals("[ffff8800, ffffffff] on a player, [ffffffff, ffffffff] on another wearer", drawn);
        Config.get().setEnabled(false);
        assertEquals(List.of("ffffffff", "ffffffff"), render(new class_10055()));
    }
}
