/*
 * Binds an IntConsumer to one int so it can run as a Runnable. run() passes the stored value to
 * the consumer, and both switch branches chosen by kind make that same accept call.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable
implements Runnable {
    public final int value;
    public final IntConsumer consumer;
    public final int kind;

    public IntConsumerRunnable(IntConsumer consumer, int value, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final void run() {
        int n = this.kind;
        int n2 = this.value;
        IntConsumer intConsumer = this.consumer;
        switch (n) {
            default: {
                intConsumer.accept(n2);
                return;
            }
            case 0: 
        }
        intConsumer.accept(n2);
    }
}
