/*
 * Screen destination built on the navigator that keeps the given composable lambda as its
 * delegate.
 */
package unnamed;

public final class DelegatingHolder extends ScreenDestination {
    public final ComposableFunction4 delegate;

    public DelegatingHolder(ScreenNavigator navigator, ComposableLambda5 composableLambda5) {
        super(navigator);
        this.delegate = composableLambda5;
    }
}
