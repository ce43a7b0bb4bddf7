// Stand-in for Forge's FMLCommonHandler: the server's stopping is not rebuilt.
package net.minecraftforge.fml.common;

public class FMLCommonHandler {
    /**
     * Empty here, unlike Forge's, which passes the stopping event to mods.
     */
    public void handleServerStopping() {
    }
}
