/*
 * Mutable holder of a density, a layout direction, a canvas and a packed size, compared and hashed
 * field by field.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        // The layout direction is compared by identity; density and canvas go through
        // Objects2.areEqual, and the packed size through Size.areEqual.
        return Objects2.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Objects2.areEqual(this.canvas, drawParams.canvas) && Size.areEqual(this.size, drawParams.size);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on density, layout direction and canvas, so each must be set; a null
        // field throws NullPointerException here.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + Size.describe(this.size) + ")";
    }
}
