/*
 * Hands out ids from a shared atomic counter, never returning 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdSupplier implements ClickHandler {


    @Override
    public final Object getValue2() {
        Object result;
        long id;

        // zero is skipped so that a returned id is never 0
        switch (this.variant) {
            case 0: {
                AtomicLong counter = source.counter;
                // getAndIncrement is atomic, so concurrent callers get distinct ids. When the
                // counter is at 0, the call returns 1 and leaves the counter at 2.
                id = counter.getAndIncrement();
                while (id == 0L) {
                    id = counter.getAndIncrement();
                }
                // The id is returned boxed as a Long.
                result = id;
                break;
            }
            default: {
                AtomicLong counter = source.counter;
                id = counter.getAndIncrement();
                while (id == 0L) {
                    id = counter.getAndIncrement();
                }
                result = id;
                break;
            }
        }

        return result;
    }

    public final IdCounterHolder source;
    public final int variant;

    public UniqueIdSupplier(IdCounterHolder source, int variant) {
        this.variant = variant;
        this.source = source;
    }


}
