/*
 * Static helpers for Android and Compose code. They parse comma-separated integers from
 * Properties, read and write little-endian ints in byte arrays, normalise strings, look up model
 * display names and hit-test an ellipse. A composable styles a dialog window's background through
 * a remembered GradientDrawable and a disposable effect. Several methods only forward to another:
 * readInt and writeInt go to the little-endian pair, normalize and normalizeWhitespace to
 * collapseWhitespace, and stringKey to toTrimmedLowerCase.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.window.DialogWindowProvider;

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

public abstract class ComposeUiUtils {
    public static ImageVector sharedDispatcher;
    public static ImageVector defaultPainter;
    public static final int FLAGS_NONE = 0;
    public static final int MODE_NONE = 0;

    /**
     * Fills an array of size i from the comma-separated property; "1,2,3" with i=5 gives
     * [1,2,3,0,0]. More than i parts overflows the array, and a missing key (null property)
     * throws. A part with spaces or non-digits throws NumberFormatException, since parseInt does
     * not trim.
     */
    public static int[] loadIntArray(Properties properties, String str, int i) {
        int[] values = new int[i];
        String[] split = properties.getProperty(str).split(",");
        for (int i2 = 0; i2 != split.length; i2++) {
            values[i2] = Integer.parseInt(split[i2]);
        }
        return values;
    }

    /**
     * bytes[i] is the least significant byte, so 01 02 03 04 reads as 0x04030201. Masking with
     * 0xff stops sign extension of negative bytes, and i+3 must be inside the array.
     */
    public static int readIntLittleEndian(int i, byte[] bytes) {
        int low = bytes[i] & 0xff;
        int lower3 = (bytes[i + 1] & 0xff) << 8 | low | (bytes[i + 2] & 0xff) << 16;
        return (bytes[i + 3] & 0xff) << 24 | lower3;
    }

    /**
     * Inverse of readIntLittleEndian, lowest byte first, so a value written at offset reads back
     * unchanged from the same offset.
     */
    public static void writeIntLittleEndian(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * A null input gives the empty string rather than throwing.
     */
    public static String toLowerCaseOrEmpty(String str) {
        return str != null ? str.toLowerCase(Locale.ROOT) : "";
    }

    public static String toTrimmedLowerCase(String str) {
        return toLowerCaseOrEmpty(str).trim();
    }

    /**
     * Lowercases, drops leading and trailing whitespace and turns each inner whitespace run into
     * one space, so "  Hello \t World  " becomes "hello world". It walks by code point, so
     * surrogate pairs are copied whole. A null argument throws.
     */
    public static final String collapseWhitespace(String s) {
        s.getClass();
        int length = s.length();
        StringBuilder builder = new StringBuilder(length);
        String lower = s.toLowerCase(Locale.ROOT);
        lower.getClass();
        int pendingSpace = 0;
        int seenText = 0;
        int codePoint;
        for (int index = 0; index < lower.length(); index += Character.charCount(codePoint)) {
            codePoint = lower.codePointAt(index);
            if (9 <= codePoint && codePoint < 14 || codePoint == 32 || codePoint == 133 || codePoint == 160
                    || codePoint == 5760 || 8192 <= codePoint && codePoint < 8203
                    || 8232 <= codePoint && codePoint < 8234 || codePoint == 8239 || codePoint == 8287
                    || codePoint == 12288) {
                // A run of whitespace becomes one space, but only once some text has been written.
                pendingSpace = seenText;
            } else {
                // The space is written only just before the next non-whitespace code point, which
                // is why trailing whitespace never reaches the output.
                if (pendingSpace != 0) {
                    builder.append(' ');
                }
                builder.appendCodePoint(codePoint);
                seenText = 1;
                pendingSpace = 0;
            }
        }
        return builder.toString();
    }

    /**
     * Gives "platformUid:model".
     */
    public static final String formatKeyValue(ModelSelectionOption option) {
        return ComposeSupport.concat(option.platformUid, ":", option.model);
    }

    /**
     * Linear search for the first OpenAIModelResponse whose id equals str. It returns that entry's
     * displayName, or a fixed fallback string when nothing matches or the name is null. Any
     * element of another type throws ClassCastException.
     */
    public static final String findDisplayName(String str, List list) {
        list.getClass();
        str.getClass();
        Iterator iterator = list.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!KotlinHelpers.areEqual(((OpenAIModelResponse) found).id, str));
        OpenAIModelResponse apiModel = (OpenAIModelResponse) found;
        if (apiModel != null) {
            String displayName = apiModel.displayName;
            if (displayName != null) {
                return displayName;
            }
        }
        return "\u672a\u77e5";
    }

    /**
     * Tests ((x-cx)/rx)² + ((y-cy)/ry)² ≤ 1, and the boundary counts as inside. With radii 2 and 1
     * around (0,0), point (1, 0.5) gives 0.25 + 0.25 = 0.5, so it is inside. A zero radius gives
     * an infinite or NaN term, so the result is false, even at the centre.
     */
    public static final boolean isPointInEllipse(float f, float f2, float f3, float f4, long j) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        // The radii are packed as two floats: x in the high 32 bits, y in the low 32 bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return (f6 * f6) / (intBitsToFloat2 * intBitsToFloat2) + (f5 * f5) / (intBitsToFloat * intBitsToFloat) <= 1.0f;
    }

    public static final void PopupWindowBackground(int i, float f, Composer composer, int changed) {
        composer.startRestartGroup(378889786);
        // Each parameter sets 4 when the composer reports it changed, else 2 for i, and 32 or 16
        // for f. The body is skipped only when both read as unchanged (2|16 = 18) and bit 1 is
        // clear.
        int dirty = (composer.changed(i) ? 4 : 2) | changed | (composer.changed(f) ? 32 : 16);
        ScopeUpdateScope scope;
        UpdateBlock updateBlock;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The dialog's window is reached through the parent of the current View. Outside a
            // dialog there is none, and the call returns early.
            ViewParent parent = ((View) composer.consume(AndroidLocals.LOCAL_VIEW)).getParent();
            DialogWindowProvider windowHolder;
            if (parent instanceof DialogWindowProvider) {
                windowHolder = (DialogWindowProvider) parent;
            } else {
                windowHolder = null;
            }
            Window window;
            if (windowHolder == null || (window = windowHolder.getWindow()) == null) {
                // endRestartGroup must pair with startRestartGroup on every path, including this
                // early return. The UpdateBlock lets recomposition restart the call with the same
                // arguments.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    updateBlock = new UpdateBlock(i, f, changed, 0);
                    scope.updateScope(updateBlock);
                    return;
                }
                return;
            }
            // Converts the dp values to pixels: offset f, corner radius 16, margin 20, padding 4
            // and shadow 8.
            DensityScope density = DensityScope.of(composer.consume(CompositionLocals.LOCAL_DENSITY));
            int offsetPx = density.roundToPx(f);
            float cornerRadius = density.toPx(16.0f);
            int marginPx = density.roundToPx(20.0f);
            int paddingPx = density.roundToPx(4.0f);
            float shadowPx = density.toPx(8.0f);
            boolean radiusChanged = composer.changed(cornerRadius);
            Object value = composer.rememberedValue();
            Object empty = ComposerHolder.EMPTY;
            // The GradientDrawable is built once per composition slot, as a rectangle (shape 0)
            // with rounded corners and the base colour. It is rebuilt only when the pixel corner
            // radius changes, for example after a density change.
            if (radiusChanged || value == empty) {
                GradientDrawable drawable = new GradientDrawable();
                value = drawable;
                drawable.setShape(0);
                drawable.setCornerRadius(cornerRadius);
                drawable.setColor(ColorValues.toArgb(ColorValues.BASE_COLOR));
                composer.updateRememberedValue(value);
            }
            Object[] keys = new Object[5];
            keys[0] = window;
            GradientDrawable gradientDrawable = (GradientDrawable) value;
            keys[1] = offsetPx;
            keys[2] = i;
            keys[3] = gradientDrawable;
            keys[4] = marginPx;
            // The effect lambda is rebuilt when any of its inputs changes, or when i is flagged
            // changed by the caller (bits 4).
            boolean invalid = composer.changedInstance(window) | composer.changedInstance(gradientDrawable) | composer.changed(offsetPx) | composer.changed(shadowPx) | (dirty & 0xe) == 4 | composer.changed(paddingPx) | composer.changed(marginPx);
            Object value2 = composer.rememberedValue();
            if (invalid || value2 == empty) {
                PopupWindowBackgroundLambda effect = new PopupWindowBackgroundLambda(window, gradientDrawable, offsetPx, shadowPx, marginPx, i, paddingPx);
                composer.updateRememberedValue(effect);
                value2 = effect;
            }
            // The disposable effect is keyed on window, offset, i, drawable and margin. A change
            // to any key disposes the previous run and starts a new one.
            Effects.disposableEffect(keys, (ValueTransform) value2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        updateBlock = new UpdateBlock(i, f, changed, 1);
        scope.updateScope(updateBlock);
    }

    /**
     * Integer.MAX_VALUE passes through unchanged, and other results are clamped at 0. So 10-3
     * gives 7 and 5-8 gives 0.
     */
    public static final int saturatingSubtract(int i, int i2) {
        if (i == Integer.MAX_VALUE) {
            return i;
        }
        int i3 = i - i2;
        return i3 < 0 ? 0 : i3;
    }

    /**
     * Delegates to the Compose runtime's updateChangedFlags.
     */
    public static final int spreadBitPairs(int i) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
    }

    /**
     * Places i in the upper 32 bits with zero low bits. So 3 gives 0x0000000300000000, and -1
     * gives 0xFFFFFFFF00000000.
     */
    public static final long packToHighBits(int i) {
        int unused = CommonUtils.DEFAULT_VALUE;
        return (long) i << 32;
    }

    /**
     * Never returns normally. It throws IllegalArgumentException naming the key, or
     * NullPointerException if the key is null.
     */
    public static final void throwMissingSavedState(String str) {
        str.getClass();
        throw new IllegalArgumentException(StringFormatter.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * A given transform takes priority, and its result must be a CharSequence. A null obj appends
     * "null", a Character is appended as a single char, and anything else goes through toString.
     */
    public static void appendValue(StringBuilder builder, Object obj, ValueTransform lpad) throws IOException {
        if (lpad != null) {
            builder.append((CharSequence) lpad.invoke(obj));
        } else if (obj == null) {
            builder.append((CharSequence) null);
        } else if (obj instanceof CharSequence) {
            builder.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            builder.append(((Character) obj).charValue());
        } else {
            builder.append((CharSequence) obj.toString());
        }
    }

    /**
     * Same packing as packToHighBits.
     */
    public static final long intToHighLong(int i) {
        return packToHighBits(i);
    }

    public static final boolean isTraceEnabled(Logger3 logger) {
        return logger.isTraceEnabled();
    }

    public static final String normalize(String s) {
        return collapseWhitespace(s);
    }

    public static final String normalizeWhitespace(String s) {
        return collapseWhitespace(s);
    }

    /**
     * Unlike normalize, this keeps inner whitespace runs, trims only ASCII-range whitespace via
     * String.trim, and gives "" for null.
     */
    public static final String stringKey(String s) {
        return toTrimmedLowerCase(s);
    }

    /**
     * Same byte order as readIntLittleEndian, so values from writeInt round-trip.
     */
    public static int readInt(int i, byte[] bytes) {
        return readIntLittleEndian(i, bytes);
    }

    public static void writeInt(byte[] bytes, int value, int offset) {
        writeIntLittleEndian(bytes, value, offset);
    }

    /**
     * Runs block in a database transaction: directly when this thread already holds one, else
     * through Room's withTransaction (its copy, executeTransaction, is in ComposeUiUtilsLibraryCopies).
     */
    public static final Object runInTransactionIfNeeded(kotlin.coroutines.Continuation continuation, ValueTransform block, androidx.room.RoomDatabase runner) {
        // Both checks are needed: inTransaction alone on a closed database does not mean the block
        // can run in place. The direct result may be the coroutine suspension marker, which the
        // caller passes on.
        if (runner.isOpen() && runner.inTransaction()) {
            return block.invoke(continuation);
        }
        return androidx.room.RoomDatabaseKt.withTransaction(runner, block, continuation);
    }

    /** The material3 Icon (image, content description, modifier, tint as a packed color), through Icons.icon. */
    public static final void icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icons.icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The restart flags of a recomposed call: the same spreading of the changed bits as spreadBitPairs. */
    public static final int updateChangedFlags(int i) {
        return spreadBitPairs(i);
    }
}
