// Stand-in for Minecraft's Container.
package net.minecraft.inventory;

public class Container {

    public void func_75137_b(int id, int value) {
        System.out.println("property " + id + " = " + value);
    }
}
