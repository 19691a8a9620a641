package unnamed;

public final class ActorTypeCompanion {
    /**
     * Serializer is built on first use and shared afterwards.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer) ActorType.serializerLazy.getValue();
    }
}
