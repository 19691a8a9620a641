/*
 * Brush that returns the same given shader from createShader, whatever long argument it gets.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush2 extends BrushBase {
    public final Shader shader;

    public ShaderBrush2(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long j) {
        return this.shader;
    }
}
