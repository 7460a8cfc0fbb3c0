// Stand-in for Thaumic Energistics' ContainerArcaneAssembler.
package thaumicenergistics.common.container;

import net.minecraft.inventory.Container;

public class ContainerArcaneAssembler extends Container {}
