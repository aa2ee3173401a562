// Stand-in: EquipmentModel.
package net.minecraft;

public class class_10186 {
    /**
     * Empty in this stub, so only null can be passed, unlike Minecraft's layer type, which lists
     * layer kinds.
     */
    public enum class_10190 {
    }
}
