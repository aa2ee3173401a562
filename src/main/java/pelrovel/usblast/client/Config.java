/*
 * Holds the mod's two settings, an on/off switch and a tint colour kept as "#RRGGBB" text, in one
 * shared instance that load() replaces from usblast.json in the config folder and save() writes
 * back with Gson. Callers should fetch it through get() each time, because load() swaps the
 * object.
 */
package pelrovel.usblast.client;

import com.google.gson.Gson;
import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Config {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("usblast.json");
    private static Config instance = new Config();

    private boolean enabled = true;
    private String colorHex = "#123AAA";

    public static Config get() {
        return instance;
    }

    public static void load() {
        try {
            // Gson builds the object through the implicit no-argument constructor, so keys missing
            // from the file keep the defaults above; with no file, only the defaults are used.
            instance = Files.exists(FILE) ? new Gson().fromJson(Files.readString(FILE), Config.class) : new Config();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            // The config folder is created first because writeString fails when the parent
            // directory is missing.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(instance));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isValidColor(String text) {
        // The whole string must be six hex digits with an optional leading '#': "FF8800" and
        // "#123aaa" pass, "#12" and "FF88007" fail.
        return text.matches("#?[0-9a-fA-F]{6}");
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getColorHex() {
        return colorHex;
    }

    public boolean setColorHex(String text) {
        if (!isValidColor(text)) {
            return false;
        }
        colorHex = text.startsWith("#") ? text : "#" + text;
        return true;
    }

    public int getColor() {
        // Skips the '#', so "#123AAA" gives 0x123AAA with no alpha byte; ModelMixin supplies the
        // alpha.
        return Integer.parseInt(colorHex.substring(1), 16);
    }
}
