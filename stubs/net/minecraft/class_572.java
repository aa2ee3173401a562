// Stand-in: BipedEntityModel.
package net.minecraft;

/**
 * Has no parts, while Minecraft's biped model is built from a root model part.
 */
public class class_572<T extends class_10034> extends class_3879 {
}
