package su.telmenia.thevvf.mixins;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.telmenia.thevvf.VvfCaps;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;

import thaumicenergistics.client.gui.GuiArcaneAssembler;
import thaumicenergistics.common.tiles.TileArcaneAssembler;

/** Scales the vis bars and tooltip limit by the synced per-primal cap. */
@Mixin(value = GuiArcaneAssembler.class, remap = false)
public abstract class MixinGuiArcaneAssembler {

    /**
     * Aspect whose amount the tooltip last read, used for the limit text that follows.
     */
    @Unique
    private Aspect fmvvf$tipAspect;

    @Shadow
    private void drawVisBar(Aspect aspect, float percent) {
        // Never runs: the shadow binds to the target's own drawVisBar.
        throw new AssertionError();
    }

    @Unique
    private int fmvvf$cap(Aspect aspect) {
        if (aspect == null) return 0;
        // field_147002_h is the GuiContainer's container; caps exist only when the container mixin
        // was applied.
        Container container = ((GuiContainer) (Object) this).field_147002_h;
        if (!(container instanceof VvfCaps)) return 0;
        Aspect[] primals = TileArcaneAssembler.PRIMALS;
        // Matches by identity; the index must follow the order VvfCaps expects.
        for (int i = 0; i < primals.length; i++) if (primals[i] == aspect) return ((VvfCaps) container).fmvvf$cap(i);
        return 0;
    }

    // bars: the percent is relative to the hardcoded 150; rescale to the real cap, clamped to 1
    @Redirect(
            method = "func_146976_a(FII)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lthaumicenergistics/client/gui/GuiArcaneAssembler;drawVisBar(Lthaumcraft/api/aspects/Aspect;F)V"))
    private void fmvvf$drawBar(GuiArcaneAssembler self, Aspect aspect, float percent) {
        int cap = fmvvf$cap(aspect);
        // Example: with cap 300 and 75 vis, the incoming 0.5 (75/150) becomes 0.25. An unknown cap
        // leaves the percent unchanged.
        if (cap > 0) percent = percent * 150f / cap;
        // Clamped because amounts above the cap would give a percent over 1.
        drawVisBar(aspect, Math.min(percent, 1f));
    }

    // tooltip: remember which aspect is being shown so the limit text can use its cap
    @Redirect(
            method = "func_146979_b(II)V",
            at = @At(value = "INVOKE", target = "Lthaumcraft/api/aspects/AspectList;getAmount(Lthaumcraft/api/aspects/Aspect;)I"))
    private int fmvvf$tipAmount(AspectList stored, Aspect aspect) {
        // Relies on getAmount being called before the limit string in the same tooltip, so this is
        // the aspect being described.
        fmvvf$tipAspect = aspect;
        return stored.getAmount(aspect);
    }

    @ModifyConstant(
            method = "func_146979_b(II)V",
            constant = @Constant(stringValue = " / 150"))
    private String fmvvf$tipLimit(String original) {
        // Null before any tooltip has read an amount; that gives cap 0.
        int cap = fmvvf$cap(this.fmvvf$tipAspect);
        // Without a synced cap the original " / 150" text is kept.
        return cap > 0 ? " / " + cap : original;
    }
}
