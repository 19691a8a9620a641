/*
 * Keeps an ordered list of ChainHandler objects with an initial capacity of 16, plus a separate
 * queue buffer sized 10. dispatch offers one event to every handler, and prune drops handlers
 * whose state count has reached zero.
 */
package unnamed;

public class HandlerChain {
    public final CommandQueue handlers;
    public final QueueBuffer queue;

    public HandlerChain() {
        this.handlers = new CommandQueue(0, new ChainHandler[16]);
        this.queue = new QueueBuffer(10);
    }

    public boolean dispatch(RequestContext context, EventData event, ContentCaptureHelper helper, boolean flag) {
        boolean handled = false;
        CommandQueue handlers = this.handlers;
        Object[] items = handlers.items;
        int size = handlers.size;

        for (int i = 0; i < size; ++i) {
            // Each handler is called before handled is tested, so every handler sees the event
            // even after an earlier one handled it. The result is true if any handler returned
            // true.
            if (((ChainHandler) items[i]).handle(context, event, helper, flag) || handled) {
                handled = true;
            }
        }

        return handled;
    }

    public void prune(ContentCaptureHelper helper) {
        CommandQueue handlers = this.handlers;

        // Walking from the end means removeAt only shifts entries that have already been visited,
        // so no handler is skipped.
        for (int i = handlers.size - 1; -1 < i; --i) {
            if (((ChainHandler) handlers.items[i]).state.count == 0) {
                handlers.removeAt(i);
            }
        }

    }
}
