package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * Static forms of the placement calls of the real Placeable.PlacementScope (the scope of a layout's
 * placement block), at z-index 0: g places relative to the layout direction (mirrored in RTL),
 * j places at the absolute position.
 */
public final class z35 {
    private z35() {
    }

    public static void g(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        // In a right-to-left layout, x is mirrored against the parent width; for example, parent
        // width 100, placeable width 30 and x 10 give 60.
        scope.placeRelative(placeable, x, y, 0.0f);
    }

    public static void j(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        // x is used as given, whatever the layout direction.
        scope.place(placeable, x, y, 0.0f);
    }
}
