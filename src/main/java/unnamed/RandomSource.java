/*
 * Adapts a java.util.Random supplied by a subclass to RandomBase, drawing every long from
 * getRandom().
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    public abstract Random getRandom();

    @Override // unnamed.RandomBase
    public final long nextLong2() {
        return getRandom().nextLong();
    }

    public RandomSource() {
        super(0);
    }
}
