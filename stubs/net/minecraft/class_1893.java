// Stand-in: Enchantments.
package net.minecraft;

public class class_1893 {
    /**
     * The id has no namespace here, unlike Minecraft's key.
     */
    public static final class_5321<class_1887> field_9107 = new class_5321<>("blast_protection");
}
