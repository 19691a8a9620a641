package unnamed;

public interface ScaledKey extends HasKey {
    @Override
    default CoroutineKey getKey() {
        // Every implementation shares one context key, so a context holds at most one scale
        // element.
        return ContextKeys.scaleKey;
    }
    float getScaleFactor();
}
