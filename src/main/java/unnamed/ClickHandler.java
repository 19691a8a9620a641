package unnamed;

/**
 * A no-argument action (a click): a ValueSource, so a real kotlin.jvm.functions.Function0.
 */
public interface ClickHandler extends ValueSource {
}
