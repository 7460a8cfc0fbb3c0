// Stand-in for Thaumcraft's Aspect.
package thaumcraft.api.aspects;

public class Aspect {

    private final String tag;

    /**
     * Stores only the tag; Thaumcraft's constructors also register the aspect by tag.
     */
    public Aspect(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
