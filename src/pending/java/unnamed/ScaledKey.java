package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScaledKey extends CoroutineContext.Element {
    @Override
    default CoroutineKey getKey() {
        // Every implementation shares one context key, so a context holds at most one scale
        // element.
        return ContextKeys.scaleKey;
    }
    float getScaleFactor();
}
