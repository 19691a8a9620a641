/*
 * getValue2 builds a new object on each call. Kind 0 makes a Collector and registers it with the
 * source's registry before returning it; every other kind returns a ProviderWrapper around
 * FlushTask(6, source).
 */
package unnamed;

public final class FactoryProvider implements ValueSource {
    public final int kind;
    public final Registry source;

    public FactoryProvider(Registry source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object getValue2() {
        int i = this.kind;
        Registry source = this.source;
        switch (i) {
            case 0:
                Collector collector = new Collector();
                source.getRegistry().register(collector);
                return collector;
            default:
                return new ProviderWrapper(new FlushTask(6, source));
        }
    }
}
