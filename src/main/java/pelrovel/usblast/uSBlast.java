/*
 * Common-side entry point whose onInitialize runs no code.
 */
package pelrovel.usblast;

import net.fabricmc.api.ModInitializer;

public class uSBlast implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
