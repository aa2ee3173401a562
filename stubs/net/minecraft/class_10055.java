// Stand-in: PlayerEntityRenderState.
package net.minecraft;

public class class_10055 extends class_10034 {
}
