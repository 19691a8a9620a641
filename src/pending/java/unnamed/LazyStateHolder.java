package unnamed;

/**
 * Holds a lazily created config value built by a provider that receives this holder.
 */
public final class LazyStateHolder {
    public final LazyValue2 lazyValue;
    /**
     * These shared lazies are created once per class and not per instance.
     */
    public static final MapDecoder lazyFirst = FlingUtils.lazy(new RouteTransitionSpecs(28));
    public static final MapDecoder lazySecond = FlingUtils.lazy(new RouteTransitionSpecs(29));

    public LazyStateHolder() {
        SerializerProvider8 provider = new SerializerProvider8(this);
        this.lazyValue = new LazyValue2(provider);
    }

    public final ClientConfig2 getMainValue() {
        return (ClientConfig2) this.lazyValue.getValue();
    }
}
