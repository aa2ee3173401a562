// Stand-in: ItemStack.
package net.minecraft;

public record class_1799(class_9304 enchantments) {
}
