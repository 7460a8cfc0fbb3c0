package su.telmenia.thevvf;

/** Mod version holder. */
public class Tags {

    public static final String VERSION = "1.0.0";

    private Tags() {}
}
