/*
 * Value pairing a target alpha with the animation spec used to reach it.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class Fade {
    public final float alpha;
    public final AnimationSpec animationSpec;

    public Fade(float alpha, AnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Fade)) return false;
        Fade fade = (Fade) o;

        // Float.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, matching
        // Float.hashCode below so equal fades hash alike.
        if (Float.compare(this.alpha, fade.alpha) != 0) return false;
        if (!Objects2.areEqual(this.animationSpec, fade.animationSpec)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + Float.hashCode(this.alpha) * 31;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
