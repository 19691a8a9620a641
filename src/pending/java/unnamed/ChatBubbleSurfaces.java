/*
 * Renders a chat bubble's content inside a surface. ChatBubbleSurface compares each argument with
 * the previous composition to build dirty masks, and skips all work when every compared argument
 * reports unchanged. Otherwise it reads the URI handler from the composition locals and builds or
 * reuses a remembered BubbleContentLambda. That lambda holds the content, content modifier,
 * transform, style and six component slots, and it is handed to FrameworkBridge.surface with the
 * shape, border and outer modifier. On leaving its restart group the method registers a
 * ChatBubbleSurfaceLambda with the same arguments, so the composer can call it again by itself.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.material3.Typography;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.State;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import static unnamed.ComposeUiUtils.*;

/**
 * The chat bubble's markdown surface (ChatBubbleSurface): the content drawn on a surface with the link opener and the component slots.
 * Moved here verbatim from ComposeUiUtils.java (decision D-MIXED), so that the helper bag compiles apart from them.
 * No first-commit file calls ChatBubbleSurface (only its restart lambda ChatBubbleSurfaceLambda); its types
 * (BubbleContent, SurfaceShape, SurfaceBorder, BubbleStyle, BubbleShape, ElevationSpec, BubbleContentLambda) have no file.
 */
public final class ChatBubbleSurfaces {

    /**
     * Each parameter owns a 3-bit slot in changed (the first ten) or changed1 (the rest). When a
     * slot's bits are 0, the caller gave no stability information, so the method asks the composer
     * and stores 4 for different or 2 for same. Example: a new content instance with changed 0
     * gives dirty = 4 | 0 = 4.
     */
    public static final void ChatBubbleSurface(BubbleContent content, Modifier modifier, Modifier contentModifier, SurfaceShape shape, SurfaceBorder border, BubbleStyle style, BubbleShape bubbleShape, ComposableLambda b, ComposableLambda b2, ComposableLambda b3, ComposableLambda b4, ComposableLambda b5, ComposableLambda b6, ValueTransform contentTransform, Composer composer, int changed, int changed1) {
        // Throws NullPointerException for a null content before any group is started.
        content.getClass();
        composer.startRestartGroup(1462139254);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentModifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        // i3 to i6 hold the "same" codes of the fifth to eighth slots and are reused below for the
        // matching slots of the second mask.
        int i3 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(border) ? 16384 : 8192;
        }
        int i4 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(style) ? 131072 : 65536;
        }
        int i5 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(bubbleShape) ? 1048576 : 524288;
        }
        int i6 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(b) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(b2) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(b3) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(b4) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(b5) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(b6) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // These four slots are compared against null, so their bits follow the same 4-or-2
            // encoding as the real arguments.
            dirty1 |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(null) ? 16384 : i3;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(null) ? 131072 : i4;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(null) ? 1048576 : i5;
        }
        int dirty2 = (changed1 & 0xc00000) == 0 ? dirty1 | (composer.changedInstance(contentTransform) ? 8388608 : i6) : dirty1;
        // The mask keeps bit 0 and the "same" bit of each slot. Equality with 0x12492492 means
        // every slot carries that bit and no forced run is set, and only that case skips. Example:
        // a changed content leaves slot value 4, whose bit 2 is clear, so the test differs and the
        // body runs. The second mask does the same for its first eight slots.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x492493 & dirty2) != 4793490, dirty & 1)) {
            composer.startDefaults();
            // The defaults group holds no statements, so either path only balances startDefaults
            // with endDefaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            UriHandler uriOpener = (UriHandler) composer.consume(CompositionLocals.LOCAL_URI_HANDLER);
            // Throws NullPointerException on a null bubbleShape.
            bubbleShape.getClass();
            ElevationSpec elevation = new ElevationSpec(0.0F, new ElevationState(0, (byte) 0));
            // The cached lambda must be rebuilt when any input it captures differs. Each (mask &
            // slot) == code test checks a slot marked different, while content and the URI handler
            // are compared again directly. Non-short-circuit | makes every composer.changed call
            // run each time, so the composer reads its comparison slots in the same order on every
            // pass. For style, a slot with no known state falls back to composer.changed.
            boolean invalid = (dirty & 0x380) == 256 | ((0xe000 & dirty2) == 16384 | composer.changedInstance(content)) | (dirty2 & 0x1c00000) == 8388608
                    | composer.changedInstance(uriOpener) | (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000000) == 536870912 | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32 | (dirty2 & 0x380) == 256
                    | (dirty2 & 0x1c00) == 2048
                    | ((dirty & 0x70000 ^ 0x30000) > 131072 && composer.changed(style) || (dirty & 0x30000) == 131072)
                    | (dirty2 & 0x70000) == 131072 | (dirty2 & 0x380000) == 1048576;
            // EMPTY marks a slot with no remembered value yet, so the first composition always
            // builds the lambda.
            Object value = composer.rememberedValue();
            if (invalid || value == ComposerHolder.EMPTY) {
                BubbleContentLambda lambda = new BubbleContentLambda(content, contentModifier, contentTransform, uriOpener, style, b, b2, b3, b4, b5, b6);
                composer.updateRememberedValue(lambda);
                value = lambda;
            }
            ValueTransform contentBlock = (ValueTransform) value;
            // Moves slots into the surface's flag layout. The modifier slot (bits 4-6) shifts
            // right by 3 into slot 1, and the shape and border slots (bits 10-15) shift by 6 into
            // slots 2 and 3. Example: a changed modifier sets 32, and 32 >> 3 & 0xe = 4, which is
            // "different" in slot 1.
            int shifted = dirty >> 6;
            FrameworkBridge.surface(dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380, 488, null, null, elevation, composer, null, contentBlock, shape, modifier, border, false);
        } else {
            // Every argument reported unchanged, so the body is skipped and the previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means the composer needs no way to rerun this call.
        if (scope != null) {
            scope.updateScope(new ChatBubbleSurfaceLambda(content, modifier, contentModifier, shape, border, style, bubbleShape, b, b2, b3, b4, b5, b6, contentTransform, changed, changed1));
        }
    }
}
