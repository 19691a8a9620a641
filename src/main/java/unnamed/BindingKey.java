package unnamed;

/**
 * The key type of a ScopedBinding (key, composable value); ScopedBinding only holds it, so it has no members.
 */
public interface BindingKey {
}
