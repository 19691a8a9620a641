/*
 * Delivers queued query observer notifications. Each pass drains the pending queue under its lock,
 * runs the query, then goes over the drained entries and, if the lastItem marker was queued, over
 * every registered listener. Passes repeat until a drain finds nothing or stopped is set. On exit,
 * threads waiting on this object's monitor are woken.
 */
package unnamed;

import io.objectbox.query.Query;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class QueryNotifier implements Runnable {
    public final Query query;
    public final CopyOnWriteArraySet<ObserverEntry> listeners = new CopyOnWriteArraySet<>();
    public final ArrayDeque<ObserverEntry> pendingQueue = new ArrayDeque<>();
    public volatile boolean stopped = false;
    // Queuing this marker entry means all listeners get notified
    public final ObserverEntry lastItem = new ObserverEntry();

    public QueryNotifier(Query query) {
        this.query = query;
    }

    @Override
    public final void run() {
        try {
            while (!this.stopped) {
                List<ObserverEntry> list = new ArrayList<>();
                boolean found = false;

                synchronized (this.pendingQueue) {
                    ObserverEntry item;
                    while ((item = this.pendingQueue.poll()) != null) {
                        // Queued entries equal to lastItem are folded into the found flag, so
                        // several markers still lead to a single listener pass.
                        if (this.lastItem.equals(item)) {
                            found = true;
                            continue;
                        }

                        list.add(item);
                    }

                    // Returning here still runs the finally block, so waiters are woken even when
                    // the queue was empty.
                    if (!found && list.isEmpty()) {
                        return;
                    }
                }

                // stopped is volatile, so a stop set during the drain is seen before the query
                // runs.
                if (this.stopped) {
                    break;
                }

                Query query = this.query;
                query.getClass();
                List results = (List) query.a(new QueryTask(query, 0));

                for (ObserverEntry pending : list) {
                    pending.getClass();
                }

                if (found) {
                    for (ObserverEntry listener : this.listeners) {
                        listener.getClass();
                    }
                }
            }
        } finally {
            synchronized (this) {
                notifyAll();
            }
        }
    }
}
