/*
 * Loads the shared Config once when the client side initializes.
 */
package pelrovel.usblast.client;

import net.fabricmc.api.ClientModInitializer;

public class Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Config.load();
    }
}
