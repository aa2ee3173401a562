// Stand-in: ItemEnchantmentsComponent.
package net.minecraft;

import java.util.List;

/**
 * Keeps a list that allows duplicates, where Minecraft's component keys levels by enchantment.
 */
public record class_9304(List<class_6880<class_1887>> method_57534) {
    public boolean method_57543() {
        return method_57534.isEmpty();
    }
}
