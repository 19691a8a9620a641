/*
 * Composable callback that renders either markdown content or a compose view, depending on which
 * constructor built it. Both constructors fill the same untyped fields with different argument
 * types and record the choice in mode. apply then casts the fields back according to that mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class DualModeLambda implements BinaryOperation {
    public final int mode;
    public final Object first;
    public final Object second;
    public final long timeoutMillis;
    public final Object callback;
    public final ComposableLambda5 context;
    public final int flags;

    public DualModeLambda(String type, String content, long timestamp, ValueTransform isStreaming, ComposableLambda5 onStepClick, int flags) {
        // Mode 0 stores type and content as strings in first and second, for the markdown branch.
        this.mode = 0;
        this.first = type;
        this.second = content;
        this.timeoutMillis = timestamp;
        this.callback = isStreaming;
        this.context = onStepClick;
        this.flags = flags;
    }

    public DualModeLambda(ValueSource func, long timeout, CachePolicy cachePolicy, ComposeCallback urlCache, ComposableLambda5 errorHandler, int size) {
        // Mode 1 stores the value source in first and the cache policy in second.
        this.mode = 1;
        this.first = func;
        this.timeoutMillis = timeout;
        this.second = cachePolicy;
        this.callback = urlCache;
        this.context = errorHandler;
        this.flags = size;
    }

    @Override
    public final Object apply(Object arg0, Object arg1) {
        int mode = this.mode;
        switch(mode) {
            case 0: {
                ((Number)arg1).intValue();
                // arg0 must be a Composer and arg1 a Number; the flags get their low bit set
                // before spreadBitPairs.
                ChatMarkdownKt.renderMarkdown(((String)this.first), ((String)this.second), this.timeoutMillis, ((ValueTransform)this.callback), this.context, ((Composer)arg0), ComposeUiUtils.spreadBitPairs(this.flags | 1));
                return UnitValue.instance;
            }
            default: {
                ((Number)arg1).intValue();
                ChatUtilsKt.renderComposeView(((ValueSource)this.first), this.timeoutMillis, ((CachePolicy)this.second), ((ComposeCallback)this.callback), this.context, ((Composer)arg0), ComposeUiUtils.spreadBitPairs(this.flags | 1));
                return UnitValue.instance;
            }
        }
    }
}
