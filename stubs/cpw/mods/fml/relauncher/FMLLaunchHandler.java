// Stand-in for FML's FMLLaunchHandler; the setting fml.side gives the side.
package cpw.mods.fml.relauncher;

public class FMLLaunchHandler {

    public static Side side() {
        return Side.valueOf(System.getProperty("fml.side", "client").toUpperCase());
    }
}
