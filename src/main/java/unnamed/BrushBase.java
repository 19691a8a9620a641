package unnamed;

import android.graphics.Shader;

/**
 * A brush that paints with a shader made for the size being drawn (packed size long).
 */
public abstract class BrushBase {
    /**
     * Called with the packed size being drawn, so a shader is made for each size.
     */
    public abstract Shader createShader(long size);
}
