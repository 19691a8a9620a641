/*
 * Measures text layouts and keeps recent results, reusing the font resolver, density and layout
 * direction it was built with. getOrCompute builds a key from every layout input. It looks that
 * key up either in an LruMap held by the ToolCallProcessor or, without one, in a single key and
 * result slot on it. On a miss it lays the text out and stores the result in the same place.
 * measure is a shortcut for one soft-wrapped line of plain text.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.LayoutDirection;

public final class RequestCache {
    public final FontResolver fontFamilyResolver;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final ToolCallProcessor cache;

    public RequestCache(FontResolver fontFamilyResolver, Density density, LayoutDirection layoutDirection, int cacheSize) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
        // A cacheSize of zero or less leaves cache null, so every request lays text out afresh.
        this.cache = cacheSize > 0 ? new ToolCallProcessor(cacheSize) : null;
    }

    public static LayoutResult measure(RequestCache requestCache, String text, TextStyle style) {
        long constraints = ConstraintsKt.create(0, 0, 15);
        LayoutDirection layoutDirection = requestCache.layoutDirection;
        Density density = requestCache.density;
        FontResolver fontFamilyResolver = requestCache.fontFamilyResolver;
        requestCache.getClass();
        return getOrCompute(requestCache, new AnnotatedString(text), style, true, 1, constraints, layoutDirection, density, fontFamilyResolver, 32);
    }

    public static LayoutResult getOrCompute(RequestCache requestCache, AnnotatedString text, TextStyle style, boolean softWrap, int maxLines, long constraints, LayoutDirection layoutDirection, Density density, FontResolver fontFamilyResolver, int flags) {
        ToolCallProcessor cache = requestCache.cache;
        LayoutInput key = new LayoutInput(text, style, EmptyList.INSTANCE, maxLines, softWrap, 1, density, layoutDirection, fontFamilyResolver, constraints);
        LayoutResult result = null;

        if (cache != null) {
            TextStyleKey id = new TextStyleKey(key);
            LayoutResult cachedResult = null;
            LruMap lruMap = (LruMap) cache.context;
            if (lruMap != null) {
                cachedResult = (LayoutResult) lruMap.get(id);
            } else if (Objects2.areEqual((TextStyleKey) cache.budgetTracker, id)) {
                cachedResult = (LayoutResult) cache.policy;
            }

            // a cached layout is reused only while its fonts are still current
            if (cachedResult != null && !cachedResult.layout.intrinsics.hasStaleFonts()) {
                result = cachedResult;
            }
        }

        if (result != null) {
            ParagraphLayout tr = result.layout;
            // The ceiled width goes in the high 32 bits and the ceiled height in the low 32; a
            // 10.2 by 4.5 layout packs 11 and 5 before clamping to the request's constraints. The
            // mask keeps the height from sign-extending into the width bits.
            int ceil = (int) (float) Math.ceil(tr.width);
            int ceil2 = (int) (float) Math.ceil(tr.height);
            long packed = ceil2 & 0xffffffffL;
            long packed2 = (((long) ceil) << 32) | packed;
            long newConstraints = ConstraintsKt.constrain(constraints, packed2);
            // A hit is returned under the current request's key, not the cached one.
            return new LayoutResult(key, tr, newConstraints);
        }

        TextStyle resolvedStyle = CommonUtils.mergeTextStyle(style, layoutDirection);
        ParagraphIntrinsics multiParagraph = new ParagraphIntrinsics(text, resolvedStyle, EmptyList.INSTANCE, density, fontFamilyResolver);

        int i = ConstraintsHelperKt.minWidth(constraints);
        int j;
        // The maximum width is bounded only when wrapping is on and the constraints bound it;
        // otherwise any width up to Integer.MAX_VALUE is allowed.
        if (softWrap && ConstraintsHelperKt.hasBoundedWidth(constraints)) {
            j = ConstraintsHelperKt.maxWidth(constraints);
        } else {
            j = Integer.MAX_VALUE;
        }

        int containerWidth = i;
        // When min and max differ, the text's intrinsic maximum width is ceiled and clamped into
        // that range; for min 0, max 100 and an intrinsic width of 140.3 the container becomes
        // 100.
        if (i != j) {
            containerWidth = (int) (float) Math.ceil(multiParagraph.maxWidth());
            containerWidth = ResultUtils.coerceIn(containerWidth, i, j);
        }

        long paraConstraints = ChatMarkdownKt.makeConstraints(0, containerWidth, 0, ConstraintsHelperKt.maxHeight(constraints));
        ParagraphLayout para = new ParagraphLayout(multiParagraph, paraConstraints, maxLines, 1);

        int pw = (int) (float) Math.ceil(para.width);
        int ph = (int) (float) Math.ceil(para.height);
        long pp = ph & 0xffffffffL;
        long pdim = (((long) pw) << 32) | pp;
        long delta = ConstraintsKt.constrain(constraints, pdim);

        LayoutResult next = new LayoutResult(key, para, delta);
        // Without an LruMap the single slot is overwritten, so only the latest layout is
        // remembered.
        if (cache != null) {
            LruMap lruMap = (LruMap) cache.context;
            if (lruMap != null) {
                lruMap.put(new TextStyleKey(key), next);
            } else {
                cache.budgetTracker = new TextStyleKey(key);
                cache.policy = next;
            }
        }

        return next;
    }
}
