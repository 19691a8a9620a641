/*
 * Mutable set of drawing-layer properties that records which of them changed. Each setter compares
 * the new value with the current one and only when they differ stores it and ORs one bit into
 * dirtyFlags. A caller can therefore read dirtyFlags to see what changed since the flags were last
 * cleared. getDensity and getFontScale forward to the density field, so the object itself can
 * serve as a Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayerProperties implements Density {
    public PlatformRenderEffect renderEffect;
    /**
     * Bits: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 16, shadowElevation 32,
     * ambient shadow 64, spot shadow 128, rotationZ 1024, cameraDistance 2048, transformOrigin
     * 4096, shape 8192, clip 16384, compositingStrategy 524288.
     */
    public int dirtyFlags;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationZ;
    public boolean clip;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;
    public long transformOrigin;
    public LayerShape shape;
    public long size;
    public Density density;
    public LayoutDirection layoutDirection;
    public int compositingStrategy;

    public LayerProperties() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 1.0f;
        long shadowColor = LayerDefaults.SHADOW_COLOR;
        ambientShadowColor = shadowColor;
        spotShadowColor = shadowColor;
        cameraDistance = 8.0f;
        transformOrigin = TransformOrigin.DEFAULT;
        shape = Shapes.RECTANGLE;
        size = 9205357640488583168L;
        // getDensity and getFontScale read this field, so replacing it changes both.
        density = DensityValues.empty();
        layoutDirection = LayoutDirection.Ltr;
        compositingStrategy = 3;
    }

    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        // translationX, translationY, cameraDistance and compositingStrategy have no setter here,
        // so reset repeats the compare-and-flag step inline.
        if (translationX != 0.0f) {
            dirtyFlags = dirtyFlags | 8;
            translationX = 0.0f;
        }
        if (translationY != 0.0f) {
            dirtyFlags = dirtyFlags | 16;
            translationY = 0.0f;
        }
        setShadowElevation(0.0f);
        long shadowColor = LayerDefaults.SHADOW_COLOR;
        setAmbientShadowColor(shadowColor);
        setSpotShadowColor(shadowColor);
        setRotationZ(0.0f);
        if (cameraDistance != 8.0f) {
            dirtyFlags = dirtyFlags | 2048;
            cameraDistance = 8.0f;
        }
        setTransformOrigin(TransformOrigin.DEFAULT);
        setShape(Shapes.RECTANGLE);
        setClip(false);
        if (compositingStrategy != 3) {
            dirtyFlags = dirtyFlags | 524288;
            compositingStrategy = 3;
        }
        // size and renderEffect are overwritten directly and set no flag.
        size = 9205357640488583168L;
        renderEffect = null;
        // Clears every bit set above, so dirtyFlags is 0 after reset no matter what changed.
        dirtyFlags = 0;
    }

    public final void setAlpha(float f) {
        if (alpha != f) {
            dirtyFlags = dirtyFlags | 4;
            alpha = f;
        }
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    public final void setAmbientShadowColor(long color) {
        // Colors are compared through ColorValue.areEqual rather than with ==.
        if (!ColorValue.areEqual(ambientShadowColor, color)) {
            dirtyFlags = dirtyFlags | 64;
            ambientShadowColor = color;
        }
    }

    public final void setClip(boolean z) {
        if (clip != z) {
            dirtyFlags = dirtyFlags | 16384;
            clip = z;
        }
    }

    public final void setRotationZ(float f) {
        if (rotationZ != f) {
            dirtyFlags = dirtyFlags | 1024;
            rotationZ = f;
        }
    }

    public final void setScaleX(float f) {
        if (scaleX != f) {
            dirtyFlags = dirtyFlags | 1;
            scaleX = f;
        }
    }

    public final void setScaleY(float f) {
        if (scaleY != f) {
            dirtyFlags = dirtyFlags | 2;
            scaleY = f;
        }
    }

    public final void setShadowElevation(float f) {
        if (shadowElevation != f) {
            dirtyFlags = dirtyFlags | 32;
            shadowElevation = f;
        }
    }

    public final void setShape(LayerShape shape) {
        if (!Objects2.areEqual(this.shape, shape)) {
            this.dirtyFlags |= 8192;
            this.shape = shape;
        }
    }

    public final void setSpotShadowColor(long color) {
        if (!ColorValue.areEqual(spotShadowColor, color)) {
            dirtyFlags = dirtyFlags | 128;
            spotShadowColor = color;
        }
    }

    public final void setTransformOrigin(long origin) {
        if (!TransformOrigin.equalsPacked(transformOrigin, origin)) {
            dirtyFlags = dirtyFlags | 4096;
            transformOrigin = origin;
        }
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }
}
