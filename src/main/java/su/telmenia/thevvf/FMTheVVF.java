package su.telmenia.thevvf;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * FM ThE-VVF. Sidecar for Thaumic Energistics: the Arcane Assembler GUI draws its vis bars and
 * tooltips against per-primal caps synced through the container instead of the hardcoded 150.
 */
@Mod(
        modid = FMTheVVF.MODID,
        name = "FM ThE-VVF",
        version = Tags.VERSION,
        acceptableRemoteVersions = "*",
        dependencies = "required-after:thaumicenergistics")
public class FMTheVVF {

    public static final String MODID = "fmthevvf";
    public static final Logger LOG = LogManager.getLogger("FM ThE-VVF");

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        // Logs the mixin names chosen by VvfLateMixins; an empty list means neither mixin was
        // applied, either on a dedicated server or without Thaumic Energistics.
        LOG.info("FM ThE-VVF {}: mixins {}", Tags.VERSION, VvfLateMixins.selected);
    }
}
