package unnamed;

/**
 * A holder of the platform accessibility service (see AccessibilityManagerWrapper).
 */
public interface AccessibilityHost {
}
