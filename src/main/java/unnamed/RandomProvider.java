/*
 * Supplies Random instances by asking its own RandomPool, created with the argument 2, on each
 * getRandom call and casting what the pool returns to Random.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource {
    public final RandomPool randomPool = new RandomPool(2);

    @Override
    public final Random getRandom()  {
        Object randomObj = randomPool.get();
        return (Random) randomObj;
    }
}
