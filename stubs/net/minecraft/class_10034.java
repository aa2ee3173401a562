// Stand-in: BipedEntityRenderState.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_10034 {
    public final List<class_1799> armor = new ArrayList<>();
}
