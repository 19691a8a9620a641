package unnamed;

/**
 * A block run on a database connection: a ValueTransform, so a real Kotlin Function1 that Room's
 * performSuspending can run.
 */
public interface ConnectionFunction extends ValueTransform {
}
