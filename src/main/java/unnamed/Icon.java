package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * An MCP icon (io.modelcontextprotocol.kotlin.sdk.types.Icon) of a tool, resource, prompt or
 * implementation: its source URI, and optionally its MIME type, sizes (e.g. "48x48") and the theme
 * it is meant for. Read and written by ll2.
 */
public final class Icon {
    public final String src;
    public final String mimeType;
    public final List sizes;
    public final Theme theme;

    public Icon(String src, String mimeType, List sizes, Theme theme) {
        this.src = src;
        this.mimeType = mimeType;
        this.sizes = sizes;
        this.theme = theme;
    }

    /** Decoder constructor: bit 0 of seen marks src (required); the others stay null when absent. */
    public Icon(int seen, String src, String mimeType, List sizes, Theme theme) {
        if ((seen & 1) != 1) {
            SerialErrors.throwMissingField(seen, 1, ll2.a.getDescriptor());
        }
        this.src = src;
        this.mimeType = (seen & 2) == 0 ? null : mimeType;
        this.sizes = (seen & 4) == 0 ? null : sizes;
        this.theme = (seen & 8) == 0 ? null : theme;
    }

    public static KSerializer<Icon> serializer() {
        return ll2.a;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Icon)) {
            return false;
        }
        Icon that = (Icon) other;
        return java.util.Objects.equals(src, that.src) && java.util.Objects.equals(mimeType, that.mimeType)
                && java.util.Objects.equals(sizes, that.sizes) && theme == that.theme;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{src, mimeType, sizes, theme});
    }

    @Override
    public String toString() {
        return "Icon(src=" + src + ", mimeType=" + mimeType + ", sizes=" + sizes + ", theme=" + theme + ")";
    }
}
