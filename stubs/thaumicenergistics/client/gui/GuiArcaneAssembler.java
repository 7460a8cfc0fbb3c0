// Stand-in for Thaumic Energistics' GuiArcaneAssembler; it prints what it draws.
package thaumicenergistics.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

import thaumcraft.api.aspects.*;

import thaumicenergistics.common.container.ContainerArcaneAssembler;
import thaumicenergistics.common.tiles.TileArcaneAssembler;

public class GuiArcaneAssembler extends GuiContainer {

    private final AspectList vis;

    public GuiArcaneAssembler(ContainerArcaneAssembler container, AspectList vis) {
        field_147002_h = container;
        this.vis = vis;
    }

    private void drawVisBar(Aspect aspect, float percent) {
        System.out.println("bar " + aspect.getTag() + " " + percent);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        for (Aspect aspect : TileArcaneAssembler.PRIMALS) drawVisBar(aspect, vis.getAmount(aspect) / 150f);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        Aspect aspect = TileArcaneAssembler.PRIMALS[mouseX / 10];
        System.out.println("tooltip " + aspect.getTag() + ": " + vis.getAmount(aspect) + " / 150");
    }
}
