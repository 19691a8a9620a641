package unnamed;

public final class LazyItemFactory implements ValueSource {

    public final int kind;

    public final int value;
    public LazyItemFactory(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a CacheStore2; any other kind returns (value + 1) / 2 as a float, e.g. 4
        // gives 2.5.
        switch (this.kind) {
            case 0:
                return new CacheStore2(this.value, 0);
            default:
                return (this.value + 1) / 2.0f;
        }
    }
}
