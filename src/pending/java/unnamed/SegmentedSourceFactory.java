/*
 * e() picks its product from the streaming flag. When streaming is false, it builds a
 * ModifierLayer from holder.value and wraps it in SelfTypeAdapter only when b is 64; any other b,
 * such as 32, returns the layer itself. When streaming is true, it passes b, k and
 * holder.readAll() to h0.r.
 */
package unnamed;

import java.io.IOException;

public final class SegmentedSourceFactory extends ar {
    public final boolean streaming;

    public SegmentedSourceFactory(int i, int i1, boolean streaming, TaggedHolder holder) {
        super(i, i1, holder);
        this.streaming = streaming;
    }

    @Override
    public final a0 e() throws IOException {
        a0 result;
        boolean streaming = this.streaming;
        int b = this.b;
        TaggedHolder holder = this.l;
        int k = this.k;
        if (!streaming) {
            ModifierLayer layer = new ModifierLayer(4, b, k, new x91(((yf1) ((b73) holder.value)).c(), 0), 2);
            if (b == 64) {
                result = new SelfTypeAdapter(layer);
            } else {
                result = layer;
            }
        } else {
            result = h0.r(b, k, holder.readAll());
        }
        return result;
    }
}
