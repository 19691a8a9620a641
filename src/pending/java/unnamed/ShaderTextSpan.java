/*
 * Text span that paints characters with a shader from a ShaderBrush at a given alpha.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.runtime.MutableState;

public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final MutableState shaderLazy;
    public final LazyState shaderState;

    public ShaderTextSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.shaderLazy = Lazies.mutableStateOf(new Size(9205357640488583168L));
        // A ShaderFactory holding this span builds the shader lazily, so it is created on first
        // draw rather than at construction.
        this.shaderState = Lazies.lazy(new ShaderFactory(22, this));
    }

    @Override  // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        CoroutineLauncher.applyAlpha(textPaint, this.alpha);
        // Alpha is applied to the paint before the shader is set.
        textPaint.setShader(((Shader)this.shaderState.getValue()));
    }
}
