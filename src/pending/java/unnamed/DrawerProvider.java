/*
 * ValueSource that reads from a DrawerHost. Kind 0 returns the anchored state's value, and kind 1
 * returns a pair of the current value and that value. Any other kind converts 400 to pixels using
 * the drawer's density.
 */
package unnamed;

public final class DrawerProvider implements ValueSource {
    public final DrawerHost drawerState;
    public final int kind;

    public DrawerProvider(DrawerHost drawerState, int kind) {
        this.kind = kind;
        this.drawerState = drawerState;
    }

    @Override
    public Object getValue2() {
        DrawerHost drawerState = this.drawerState;

        switch (kind) {
            case 0: {
                return (DrawerValue) drawerState.anchoredState.valueState.getValue();
            }
            case 1: {
                DrawerValue currentValue = drawerState.currentValue();
                DrawerValue targetValue = (DrawerValue) drawerState.anchoredState.valueState.getValue();
                return new GenericPair(currentValue, targetValue);
            }
            default: {
                Context2 contentRenderer = (Context2) drawerState.densityState.getValue();
                // When the density has not been set, the drawer is reported through
                // Assertions.reportMissing and the method returns null instead of a pixel value.
                if (contentRenderer != null) {
                    RenderSpec renderSpec = ContentRenderer.spec;
                    return contentRenderer.toPx(400.0F);
                } else {
                    Assertions.reportMissing(drawerState, "The density on DrawerState (", ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?");

                    return null;
                }
            }
        }
    }
}
