// Stand-in for Thaumcraft's AspectList.
package thaumcraft.api.aspects;

import java.util.HashMap;
import java.util.Map;

public class AspectList {

    private final Map<Aspect, Integer> aspects = new HashMap<>();

    public void add(Aspect aspect, int amount) {
        aspects.put(aspect, getAmount(aspect) + amount);
    }

    public int getAmount(Aspect aspect) {
        return aspects.getOrDefault(aspect, 0);
    }
}
