package unnamed;

/**
 * Marker of the singleton-scoped graph (AppComponents): its bindings live as long as the app.
 */
public interface SingletonEntryPoint {
}
