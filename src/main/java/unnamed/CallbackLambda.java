/*
 * Adapts a two-argument callback into a search result panel call: apply casts its first argument
 * to a Composer, renders ChatSearchPanels.SearchResultPanel for the stored CachedResult, and
 * returns UnitValue.instance. The second argument is never read. Both variant branches do
 * identical work.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CallbackLambda implements BinaryOperation {
    public final int variant;
    public final CachedResult updatedState;

    public CallbackLambda(CachedResult cachedResult, int i, int i2) {
        this.variant = i2;
        this.updatedState = cachedResult;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer platformAdapter = (Composer) obj;
                CachedResult cachedResult = this.updatedState;
                ChatSearchPanels.SearchResultPanel(cachedResult, platformAdapter, ChangedFlags.spreadBitPairs(1));
                return UnitValue.instance;
            default:
                Composer platformAdapter2 = (Composer) obj;
                CachedResult cachedResult2 = this.updatedState;
                ChatSearchPanels.SearchResultPanel(cachedResult2, platformAdapter2, ChangedFlags.spreadBitPairs(1));
                return UnitValue.instance;
        }
    }
}
