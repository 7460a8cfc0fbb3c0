/*
 * Chooses which mixins the late loader applies and keeps the choice in a static list that the
 * mod's init handler logs; on a server, or without Thaumic Energistics, the list stays empty.
 */
package su.telmenia.thevvf;

import com.gtnewhorizon.gtnhmixins.ILateMixinLoader;
import com.gtnewhorizon.gtnhmixins.LateMixin;

import cpw.mods.fml.relauncher.FMLLaunchHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Late-mixin loader: both mixins are applied only on the client and only when Thaumic
 * Energistics is loaded.
 */
@LateMixin
public class VvfLateMixins implements ILateMixinLoader {

    static final List<String> selected = new ArrayList<>();

    @Override
    public String getMixinConfig() {
        return "mixins.fmthevvf.json";
    }

    @Override
    public List<String> getMixins(Set<String> loadedMods) {
        // Cleared first so a repeated call does not add the names twice.
        selected.clear();
        if (FMLLaunchHandler.side().isClient() && loadedMods.contains("thaumicenergistics")) {
            selected.addAll(Arrays.asList("MixinContainerArcaneAssembler", "MixinGuiArcaneAssembler"));
        }
        // Returns the shared list itself, so the init log shows exactly this selection.
        return selected;
    }
}
