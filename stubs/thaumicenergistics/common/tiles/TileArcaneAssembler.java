// Stand-in for Thaumic Energistics' TileArcaneAssembler.
package thaumicenergistics.common.tiles;

import thaumcraft.api.aspects.Aspect;

public class TileArcaneAssembler {

    public static final Aspect[] PRIMALS = {
        new Aspect("aer"), new Aspect("terra"), new Aspect("ignis"), new Aspect("aqua"), new Aspect("ordo"), new Aspect("perditio")
    };
}
