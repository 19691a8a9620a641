package unnamed;

/**
 * A click callback (a Kotlin `() -> Unit`): the remembered lambdas handed to onClick parameters
 * implement it, so it is a real Function0 (ValueSource) that Compose's clickable can call.
 */
public interface ClickAction extends ValueSource {
}
