package su.telmenia.thevvf;

/** Duck interface on the patched container: synced per-primal caps, index = order of TileArcaneAssembler.PRIMALS. */
public interface VvfCaps {

    /** First window property id of the caps; ids WINDOW_PROPERTY to WINDOW_PROPERTY + 5 carry one primal each. */
    int WINDOW_PROPERTY = 0x5646;

    /**
     * Callers treat 0 as no synced cap and keep the default 150.
     */
    int fmvvf$cap(int primalIndex);
}
