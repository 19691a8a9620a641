package unnamed;

public final class SelfMapper implements Mapper2 {

    public final Owner delegate;

    public SelfMapper(Owner owner) {
        this.delegate = owner;
    }

    @Override
    public final Object apply(Context2 context2, Object value) {
        // Ignores the context and value and always returns this mapper itself.
        return this;
    }
}
