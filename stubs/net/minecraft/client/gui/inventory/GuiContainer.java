// Stand-in for Minecraft's GuiContainer.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Container;

public abstract class GuiContainer {

    public Container field_147002_h;

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected abstract void func_146979_b(int mouseX, int mouseY);

    /**
     * Only both layers run; Minecraft's also draws slots.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }
}
