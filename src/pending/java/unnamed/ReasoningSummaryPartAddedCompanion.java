package unnamed;

/**
 * Gives access to the generated serializer singleton.
 */
public final class ReasoningSummaryPartAddedCompanion {
    public final ky2 serializer() {
        return ReasoningSummaryPartAddedSerializer.instance;
    }
}
