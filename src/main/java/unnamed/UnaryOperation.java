package unnamed;

/**
 * A one-argument function (a Kotlin `(T) -> R`, e.g. a semantics block `SemanticsPropertyReceiver.() -> Unit`):
 * a real Function1 through ValueTransform, so it can be handed to the real Compose functions.
 */
public interface UnaryOperation extends ValueTransform {
}
