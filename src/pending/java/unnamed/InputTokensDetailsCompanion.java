package unnamed;

public final class InputTokensDetailsCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
