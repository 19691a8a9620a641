package unnamed;

/**
 * Supplies a ProvidedValue on each call.
 */
public interface ValueProvider {
    public ProvidedValue provide();
}
