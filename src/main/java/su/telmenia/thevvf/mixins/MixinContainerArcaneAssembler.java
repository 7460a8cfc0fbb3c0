package su.telmenia.thevvf.mixins;

import net.minecraft.inventory.Container;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import su.telmenia.thevvf.VvfCaps;

import thaumicenergistics.common.container.ContainerArcaneAssembler;

/** Stores the per-primal caps received as window properties on the client. */
@Mixin(value = ContainerArcaneAssembler.class, remap = false)
public abstract class MixinContainerArcaneAssembler extends Container implements VvfCaps {

    @Unique
    private int[] fmvvf$caps;

    @Override
    public int fmvvf$cap(int primalIndex) {
        // Returns 0 until the first cap property arrives, and for indices outside 0..5.
        return fmvvf$caps != null && primalIndex >= 0 && primalIndex < fmvvf$caps.length ? fmvvf$caps[primalIndex] : 0;
    }

    // ids WINDOW_PROPERTY..WINDOW_PROPERTY+5 carry the caps; any other id goes to the default handling
    @Override
    public void func_75137_b(int id, int value) {
        // Example: id WINDOW_PROPERTY + 2 gives i = 2, the third primal in PRIMALS order.
        int i = id - VvfCaps.WINDOW_PROPERTY;
        if (i >= 0 && i < 6) {
            // Allocated on the first cap property, so it stays null if the server never sends any.
            if (fmvvf$caps == null) fmvvf$caps = new int[6];
            fmvvf$caps[i] = value;
        } else super.func_75137_b(id, value);
    }
}
