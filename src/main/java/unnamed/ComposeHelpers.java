/*
 * Shared Compose and Android helpers. Padding wrappers use int mask bits that reset chosen values
 * to zero, and updateNode, updateHash and runOnAttach write a value into the composer's slot and
 * apply it to the node only when inserting or when it changed. Other helpers unpack bit-packed
 * longs, build hashes and strings, set up an EditorInfo from ImeOptions, find a system emoji-font
 * provider, flush a byte channel and merge coroutine contexts. SettingsPanel turns view-model
 * flows into State and passes step, status and inputs to the scaffold lambdas. The other
 * composables draw each step's fields, status, progress and buttons, and each skips when no
 * parameter changed.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import io.ktor.utils.io.ByteChannel;
import kotlinx.io.Buffer;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.provider.FontRequest;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;

public abstract class ComposeHelpers {
    /**
     * Icon edge size. ICON_SIZE_OPTICAL is defined from it, so changing this value moves both.
     */
    public static final float ICON_SIZE = 24f;

    public static final float ICON_SIZE_OPTICAL = ICON_SIZE;
    public static final int ZERO_INT = 0;
    /**
     * Shared instances for -1 and 1, one pair wrapped as DpFixed and one pair as FractionFixed.
     * They are created once, when the class loads.
     */
    public static final DpFixed NEG_ONE_DP = new DpFixed(-1f);
    public static final DpFixed ONE_DP = new DpFixed(1f);
    public static final FractionFixed NEG_ONE_FRACTION = new FractionFixed(-1f);
    public static final FractionFixed ONE_FRACTION = new FractionFixed(1f);

    /**
     * Mutable static slots that start as null and hold whatever ImageVector is stored in them
     * last.
     */
    public static ImageVector sharedStoreA;

    public static ImageVector sharedStoreB;

    /**
     * A single shared monitor object. Code that synchronizes on it runs one holder at a time.
     */
    public static final Object LOCK = new Object();

    /**
     * Three separate constants hold 6 and one holds 8. They are independent, so editing one leaves
     * the others unchanged.
     */
    public static final float SPACING_6 = 6f;

    public static final float SPACING_6_B = 6f;

    public static final float SPACING_8 = 8f;

    public static final float SPACING_6_C = 6f;

    /**
     * HTML element-name lists follow. Every list is in ascending alphabetical order; keep new
     * names in order when editing.
     */
    public static final String[] TAGS_V = new String[]{
        "base", "basefont", "bgsound", "command", "link"
    };

    public static final String[] TAGS_W = new String[]{
        "noframes", "style"
    };

    /**
     * TAGS_X and TAGS_Y hold the same three names in two separate arrays, so a write to one does
     * not show in the other.
     */
    public static final String[] TAGS_X = new String[]{
        "body", "br", "html"
    };

    public static final String[] TAGS_Y = new String[]{
        "body", "br", "html"
    };

    public static final String[] TAGS_Z = new String[]{
        "body", "br", "head", "html"
    };

    public static final String[] TAGS_A0 = new String[]{
        "basefont", "bgsound", "link", "meta", "noframes", "style"
    };

    /**
     * Holds every name in TAGS_V, plus meta, noframes, script, style, template and title.
     */
    public static final String[] TAGS_B0 = new String[]{
        "base", "basefont", "bgsound", "command", "link", "meta", "noframes", "script", "style", "template", "title"
    };

    /**
     * Holds block-level container names. TAGS_J0 below holds the same names except p, and adds
     * button, listing and pre.
     */
    public static final String[] TAGS_C0 = new String[]{
        "address", "article", "aside", "blockquote", "center", "details", "dir", "div", "dl",
            "fieldset", "figcaption", "figure", "footer", "header", "hgroup", "menu", "nav", "ol",
            "p", "section", "summary", "ul"
    };

    /**
     * The six heading levels, h1 through h6.
     */
    public static final String[] TAGS_D0 = new String[]{
        "h1", "h2", "h3", "h4", "h5", "h6"
    };

    public static final String[] TAGS_E0 = new String[]{
        "address", "div", "p"
    };

    public static final String[] TAGS_F0 = new String[]{
        "dd", "dt"
    };

    public static final String[] TAGS_G0 = new String[]{
        "applet", "marquee", "object"
    };

    public static final String[] TAGS_H0 = new String[]{
        "param", "source", "track"
    };

    /**
     * Table-structure names together with frame and head.
     */
    public static final String[] TAGS_I0 = new String[]{
        "caption", "col", "colgroup", "frame", "head", "tbody", "td", "tfoot", "th", "thead", "tr"
    };

    public static final String[] TAGS_J0 = new String[]{
        "address", "article", "aside", "blockquote", "button", "center", "details", "dir", "div",
            "dl", "fieldset", "figcaption", "figure", "footer", "header", "hgroup",
            "listing", "menu", "nav", "ol", "pre", "section", "summary", "ul"
    };

    /**
     * Holds body, html and p, together with list, ruby, option and table-row/cell names.
     */
    public static final String[] TAGS_K0 = new String[]{
        "body", "dd", "dt", "html", "li", "optgroup", "option", "p", "rb", "rp", "rt", "rtc",
            "tbody", "td", "tfoot", "th", "thead", "tr"
    };

    /**
     * Fourteen inline formatting names, from a to u.
     */
    public static final String[] TAGS_L0 = new String[]{
        "a", "b", "big", "code", "em", "font", "i", "nobr", "s", "small", "strike", "strong", "tt",
            "u"
    };

    /**
     * Table section names; TAGS_B1 holds the same three in its own array.
     */
    public static final String[] TAGS_M0 = new String[]{
        "tbody", "tfoot", "thead"
    };

    public static final String[] TAGS_N0 = new String[]{
        "td", "th", "tr"
    };

    public static final String[] TAGS_O0 = new String[]{
        "script", "style", "template"
    };

    public static final String[] TAGS_P0 = new String[]{
        "td", "th"
    };

    public static final String[] TAGS_Q0 = new String[]{
        "body", "caption", "col", "colgroup", "html"
    };

    /**
     * TAGS_R0 and TAGS_U0 hold the same five names in separate arrays.
     */
    public static final String[] TAGS_R0 = new String[]{
        "table", "tbody", "tfoot", "thead", "tr"
    };

    public static final String[] TAGS_S0 = new String[]{
        "caption", "col", "colgroup", "tbody", "td", "tfoot", "th", "thead", "tr"
    };

    /**
     * Holds all of TAGS_Q0, plus the table section, row and cell names.
     */
    public static final String[] TAGS_T0 = new String[]{
        "body", "caption", "col", "colgroup", "html", "tbody", "td", "tfoot", "th", "thead", "tr"
    };

    public static final String[] TAGS_U0 = new String[]{
        "table", "tbody", "tfoot", "thead", "tr"
    };

    public static final String[] TAGS_V0 = new String[]{
        "caption", "col", "colgroup", "tbody", "tfoot", "thead"
    };

    /**
     * TAGS_Y0 is this list without tr.
     */
    public static final String[] TAGS_W0 = new String[]{
        "body", "caption", "col", "colgroup", "html", "td", "th", "tr"
    };

    /**
     * Holds TAGS_V0 plus tr.
     */
    public static final String[] TAGS_X0 = new String[]{
        "caption", "col", "colgroup", "tbody", "tfoot", "thead", "tr"
    };

    public static final String[] TAGS_Y0 = new String[]{
        "body", "caption", "col", "colgroup", "html", "td", "th"
    };

    public static final String[] TAGS_Z0 = new String[]{
        "input", "keygen", "textarea"
    };

    public static final String[] TAGS_A1 = new String[]{
        "caption", "table", "tbody", "td", "tfoot", "th", "thead", "tr"
    };

    public static final String[] TAGS_B1 = new String[]{
        "tbody", "tfoot", "thead"
    };

    public static final String[] TAGS_C1 = new String[]{
        "head", "noscript"
    };

    public static final String[] TAGS_D1 = new String[]{
        "body", "col", "colgroup", "html", "tbody", "td", "tfoot", "th", "thead", "tr"
    };

    /**
     * The same names as TAGS_B0 except command.
     */
    public static final String[] TAGS_E1 = new String[]{
        "base", "basefont", "bgsound", "link", "meta", "noframes", "script", "style", "template", "title"
    };

    public static final String[] TAGS_F1 = new String[]{
        "caption", "colgroup", "tbody", "tfoot", "thead"
    };

    /**
     * The longest list: inline and block formatting names, headings, lists and table, from b
     * through var.
     */
    public static final String[] TAGS_G1 = new String[]{
        "b", "big", "blockquote", "body", "br", "center", "code", "dd", "div", "dl", "dt", "em",
            "embed", "h1", "h2", "h3", "h4", "h5", "h6", "head", "hr", "i", "img", "li",
            "listing", "menu", "meta", "nobr", "ol", "p", "pre", "ruby", "s", "small", "span",
            "strike", "strong", "sub", "sup", "table", "tt", "u", "ul", "var"
    };

    /**
     * Markdown element types, one instance per name. The aliases further down (ORDERED_LIST,
     * heading1, LIST_ITEM and others) point at these same objects.
     */
    public static final EventListener TOKEN_MARKDOWN_FILE = new EventListener("MARKDOWN_FILE");

    public static final EventListener TOKEN_UNORDERED_LIST = new EventListener("UNORDERED_LIST");

    public static final EventListener TOKEN_ORDERED_LIST = new EventListener("ORDERED_LIST");

    public static final EventListener TOKEN_LIST_ITEM = new EventListener("LIST_ITEM");

    public static final EventListener TOKEN_BLOCK_QUOTE = new EventListener("BLOCK_QUOTE");

    public static final EventListener TOKEN_CODE_FENCE = new EventListener("CODE_FENCE");

    public static final EventListener TOKEN_CODE_BLOCK = new EventListener("CODE_BLOCK");

    public static final EventListener TOKEN_CODE_SPAN = new EventListener("CODE_SPAN");

    public static final EventListener TOKEN_HTML_BLOCK = new EventListener("HTML_BLOCK");

    /**
     * PARAGRAPH is built with the extra true argument, and so are LINK_LABEL, LINK_DESTINATION,
     * LINK_TITLE and LINK_TEXT. Every other type uses the one-argument constructor.
     */
    public static final EventListener TOKEN_PARAGRAPH = new EventListener("PARAGRAPH", true);

    public static final EventListener TOKEN_EMPH = new EventListener("EMPH");

    public static final EventListener TOKEN_STRONG = new EventListener("STRONG");

    public static final EventListener TOKEN_LINK_DEFINITION = new EventListener("LINK_DEFINITION");

    public static final EventListener TOKEN_LINK_LABEL = new EventListener("LINK_LABEL", true);

    public static final EventListener TOKEN_LINK_DESTINATION = new EventListener("LINK_DESTINATION", true);

    public static final EventListener TOKEN_LINK_TITLE = new EventListener("LINK_TITLE", true);

    public static final EventListener TOKEN_LINK_TEXT = new EventListener("LINK_TEXT", true);

    public static final EventListener TOKEN_INLINE_LINK = new EventListener("INLINE_LINK");

    public static final EventListener TOKEN_FULL_REFERENCE_LINK = new EventListener("FULL_REFERENCE_LINK");

    public static final EventListener TOKEN_SHORT_REFERENCE_LINK = new EventListener("SHORT_REFERENCE_LINK");

    public static final EventListener TOKEN_IMAGE = new EventListener("IMAGE");

    public static final EventListener TOKEN_AUTOLINK = new EventListener("AUTOLINK");

    /**
     * Setext headings come in two levels. ATX headings come in six, and heading1 to heading6 below
     * alias them.
     */
    public static final EventListener TOKEN_SETEXT_1 = new EventListener("SETEXT_1");

    public static final EventListener TOKEN_SETEXT_2 = new EventListener("SETEXT_2");

    public static final EventListener TOKEN_ATX_1 = new EventListener("ATX_1");

    public static final EventListener TOKEN_ATX_2 = new EventListener("ATX_2");

    public static final EventListener TOKEN_ATX_3 = new EventListener("ATX_3");

    public static final EventListener TOKEN_ATX_4 = new EventListener("ATX_4");

    public static final EventListener TOKEN_ATX_5 = new EventListener("ATX_5");

    public static final EventListener TOKEN_ATX_6 = new EventListener("ATX_6");

    // The list and quote element types under the names the markdown renderer (ComposeUiUtils) reads.
    public static final EventListener ORDERED_LIST = TOKEN_ORDERED_LIST;
    public static final EventListener UNORDERED_LIST = TOKEN_UNORDERED_LIST;
    public static final EventListener BLOCK_QUOTE = TOKEN_BLOCK_QUOTE;

    /**
     * Color-scheme roles; COLOR_ROLE_ON_SURFACE_ALIAS is the same enum constant under a second
     * name.
     */
    public static final ColorSchemeKeyTokens COLOR_ROLE_ON_SURFACE = ColorSchemeKeyTokens.OnSurface;

    public static final ColorSchemeKeyTokens COLOR_ROLE_ON_SURFACE_ALIAS = COLOR_ROLE_ON_SURFACE;

    public static final float SPACING_20 = 20f;

    public static final ColorSchemeKeyTokens COLOR_ROLE_PRIMARY = ColorSchemeKeyTokens.Primary;

    public static final ColorSchemeKeyTokens COLOR_ROLE_ON_SURFACE_VARIANT = ColorSchemeKeyTokens.OnSurfaceVariant;

    /**
     * One shared DispatchFunction4 built with selector 12.
     */
    public static final DispatchFunction4 DISPATCH_12 = new DispatchFunction4(12);

    /**
     * Flushes a ByteChannel only when needed. A closed channel rethrows its cause. Without
     * autoFlush, under 1048576 buffered bytes the call returns Unit at once; otherwise it flushes
     * and may suspend. For example, 4096 buffered bytes with autoFlush off return immediately,
     * while 2 MiB buffered trigger flush.
     */
    public static final Object drainChannel(ByteChannel channel, Continuation2 continuation) {
        try {
            // A recorded close cause means the channel has failed; rethrowing it here stops any
            // write from being flushed after the failure.
            Throwable e = channel.getClosedCause();
            if (e != null) {
                throw e;
            }
            if (!channel.getAutoFlush()) {
                Buffer writeBuffer = channel.getWriteBuffer().getBuffer();
                // The buffer size is a long narrowed to int before the compare against the 1 MiB
                // threshold.
                if ((int) writeBuffer.getSize() < 1048576) {
                    return UnitValue.INSTANCE;
                }
            }
            // flush may return the COROUTINE_SUSPENDED marker; passing it back unchanged lets the
            // caller's continuation resume when flushing ends.
            Object o = channel.flush(continuation);
            if (o == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return o;
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Folds each context with BoolLambda(22) starting from false and uses the two results to
     * choose how to combine them. When both results are false the contexts are simply added, with
     * t1's elements replacing t's under the same key.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext t, CoroutineContext t1, boolean z) {
        Object o = t1;
        Boolean b = Boolean.FALSE;
        boolean booleanValue = (Boolean) t.fold(b, new BoolLambda(22));
        boolean booleanValue1 = (Boolean) t1.fold(b, new BoolLambda(22));
        if (!booleanValue && !booleanValue1) {
            return t.plus(t1);
        }
        // Otherwise t is refolded with BoolLambda(23) into a new context. t1 is refolded with
        // BoolLambda(24) only when its own fold gave true; if not, it is added as it is.
        BoolLambda lambda = new BoolLambda(23);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) t.fold(empty, lambda)).plus((CoroutineContext) (booleanValue1 ? t1.fold(empty, new BoolLambda(24)) : o));
    }

    /**
     * Copies the wrapper's items into a new String array. The argument must really be a
     * StringListWrapper, or the cast throws ClassCastException.
     */
    public static final String[] toStringArray(StringArray x) {
        return (String[]) ((Collection) ((StringListWrapper) x).items).toArray(new String[0]);
    }

    /**
     * Reads the high 32 bits of l as raw float bits. For example, if l is
     * Float.floatToIntBits(2.5f) shifted left by 32, the result is 2.5f.
     */
    public static final float unpackFloatHigh(long l) {
        return Float.intBitsToFloat((int) (l >> 32));
    }

    public static final Modifier clipToBounds(Modifier modifier) {
        return withPointerHandler(modifier, new TransformLambda(20));
    }

    /**
     * True when bit 1 (value 2) of l is set.
     */
    public static final boolean isPackedFlagSet(long l) {
        return (l & 2) != 0;
    }

    /**
     * True when bit 0 (value 1) of l is set; compareFloatPairs orders by this bit first.
     */
    public static final boolean isPackedFlagUnset(long l) {
        return (l & 1) != 0;
    }

    /**
     * Merges the scope's context with t, then makes sure there is a dispatcher.
     */
    public static final CoroutineContext resolveContext(CoroutineScope scope, CoroutineContext t) {
        CoroutineContext t1 = mergeContexts(scope.getCoroutineContext(), t, true);
        CoroutineDispatcher a = DispatcherDefaults.DEFAULT;
        // DispatcherDefaults.DEFAULT is added only when the merged context is not already that
        // dispatcher and holds no ContinuationInterceptor. A context that already has a dispatcher
        // keeps it.
        return (t1 == a || t1.get(ContinuationInterceptor.Key) != null) ? t1 : t1.plus(a);
    }

    public static final Modifier padWithInsets(Modifier modifier, PaddingValues insets) {
        return ModifierExtensions.padding(modifier, insets);
    }

    /**
     * The same value on all four edges.
     */
    public static final Modifier padAll(Modifier modifier, float f) {
        return ModifierExtensions.padding(modifier, f, f, f, f);
    }

    /**
     * f goes in the first and third positions and f1 in the second and fourth, so the left/right
     * and top/bottom pairs stay equal.
     */
    public static final Modifier padHorizontalVertical(Modifier modifier, float f, float f1) {
        return ModifierExtensions.padding(modifier, f, f1, f, f1);
    }

    /**
     * Mask bit 1 resets f and bit 2 resets f1. For example, padDefaults(m, 20f, 0f, 2) gives 20
     * horizontally and 0 vertically, which is the call the composables below use for their side
     * padding.
     */
    public static Modifier padDefaults(Modifier modifier, float f, float f1, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f1 = 0.0f;
        }
        return padHorizontalVertical(modifier, f, f1);
    }

    public static final Modifier padEdges(Modifier modifier, float f, float f1, float f2, float f3) {
        return ModifierExtensions.padding(modifier, f, f1, f2, f3);
    }

    /**
     * Mask bits 1, 2, 4 and 8 reset the four values in order. For example, mask 5 zeroes the first
     * and third values and keeps the others.
     */
    public static Modifier padEdgesDefaults(Modifier modifier, float f, float f1, float f2, float f3, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f1 = 0.0f;
        }
        if ((i & 4) != 0) {
            f2 = 0.0f;
        }
        if ((i & 8) != 0) {
            f3 = 0.0f;
        }
        return padEdges(modifier, f, f1, f2, f3);
    }

    /**
     * Remembers one AndroidTextContextMenuToolbarProvider per View read from
     * AndroidLocals.LOCAL_VIEW and ties its lifetime to the composition through a disposable
     * effect. Its two remembered slots are read in a fixed order, which the slot table needs on
     * every recomposition.
     */
    public static final AndroidTextContextMenuToolbarProvider rememberViewHolder(ValueSource k, Composer composer, int i) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        boolean f = composer.changed(view);
        Object o = composer.rememberedValue();
        Object a = ComposerHolder.EMPTY;
        // The holder is rebuilt when the current View differs from the last composition, or on
        // first composition when the slot still holds ComposerHolder.EMPTY.
        if (f || o == a) {
            o = new AndroidTextContextMenuToolbarProvider(view, null, (kotlin.jvm.functions.Function0) k);
            composer.updateRememberedValue(o);
        }
        AndroidTextContextMenuToolbarProvider holder = (AndroidTextContextMenuToolbarProvider) o;
        // The callback is keyed on the holder instance, so a new holder gets a new callback and
        // the effect restarts with it.
        boolean h = composer.changedInstance(holder);
        Object o1 = composer.rememberedValue();
        if (h || o1 == a) {
            o1 = new ViewHolderCallback(holder, 3);
            composer.updateRememberedValue(o1);
        }
        ComparatorUtils.disposableEffect(holder, (ValueTransform) o1, composer);
        return holder;
    }

    /**
     * Fills an EditorInfo from ImeOptions in order: IME action, hint locales, input type,
     * multi-line and capitalization flags, initial selection, then stylus handwriting. An unknown
     * action or keyboard type goes to Failures.fail, and the method returns there.
     */
    public static final void applyImeConfig(EditorInfo info, CharSequence sequence, long l, ImeOptions config) {
        int e = config.imeAction;
        int d = config.keyboardType;
        boolean a = config.singleLine;
        int i;
        // Maps config.imeAction to Android IME action codes. Value 1 becomes 6 (IME_ACTION_DONE)
        // for a single-line field and 0 (unspecified) otherwise. The other values follow the
        // table: 0 gives 1, 6 gives 5, 5 gives 7 and 7 gives 6.
        if (e == 1) {
            i = (!a) ? 0 : 6;
        } else if (e == 0) {
            i = 1;
        } else if (e == 2) {
            i = 2;
        } else if (e == 6) {
            i = 5;
        } else if (e == 5) {
            i = 7;
        } else if (e == 3) {
            i = 3;
        } else if (e == 4) {
            i = 4;
        } else if (e == 7) {
            i = 6;
        } else {
            Failures.fail("invalid ImeAction");
            return;
        }
        info.imeOptions = i;
        HintLocales f = config.hintLocales;
        // Empty hint locales clear the field to null. Otherwise each locale is copied into an
        // array and wrapped in a LocaleList.
        if (Objects2.equal(f, HintLocales.EMPTY)) {
            info.hintLocales = null;
        } else {
            ArrayList list = new ArrayList<>(CollectionSizesKt.sizeOf(f.localeList, 10));
            for (Locale key : f.localeList) {
                list.add(key);
            }
            Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
            Locale[] locales1 = Arrays.copyOf(locales, locales.length);
            info.hintLocales = new LocaleList(locales1);
        }
        int i1;
        // Maps config.keyboardType to Android input types. For example, 5 gives 17 (text with URI
        // variation), 7 gives 129 (text password), 8 gives 18 (numeric password) and 9 gives 8194
        // (decimal number).
        if (d == 1) {
            i1 = 1;
        } else if (d == 2) {
            // Type 2 is still plain text, but it also sets IME_FLAG_FORCE_ASCII, the sign bit of
            // imeOptions.
            info.imeOptions |= Integer.MIN_VALUE;
            i1 = 1;
        } else if (d == 3) {
            i1 = 2;
        } else if (d == 4) {
            i1 = 3;
        } else if (d == 5) {
            i1 = 17;
        } else if (d == 6) {
            i1 = 33;
        } else if (d == 7) {
            i1 = 129;
        } else if (d == 8) {
            i1 = 18;
        } else if (d == 9) {
            i1 = 8194;
        } else {
            Failures.fail("Invalid Keyboard Type");
            return;
        }
        info.inputType = i1;
        // A multi-line text field gets TYPE_TEXT_FLAG_MULTI_LINE. If its action was value 1,
        // IME_FLAG_NO_ENTER_ACTION is also set, so the Enter key inserts a newline. For example,
        // type 1 and action 1 with singleLine false give inputType 131073.
        if (!a && (i1 & 1) == 1) {
            info.inputType = 131072 | i1;
            if (config.imeAction == 1) {
                info.imeOptions |= 1073741824;
            }
        }
        int inputType = info.inputType;
        // Capitalization and auto-correct flags are added only for text-class inputs, the ones
        // with bit 1 set. Number and phone types ignore these settings.
        if ((inputType & 1) == 1) {
            int b = config.capitalization;
            if (b == 1) {
                info.inputType = 4096 | inputType;
            } else if (b == 2) {
                info.inputType = 8192 | inputType;
            } else if (b == 3) {
                info.inputType = 16384 | inputType;
            }
            if (config.autoCorrect) {
                info.inputType |= 32768;
            }
        }
        int zeroRange = TextRanges.ZERO;
        // The selection is packed with the start in the high 32 bits and the end in the low 32.
        // For example, (3L << 32) | 7 gives start 3 and end 7.
        info.initialSelStart = (int) (l >> 32);
        info.initialSelEnd = (int) (l & 4294967295L);
        info.setInitialSurroundingSubText(sequence, 0);
        // IME_FLAG_NO_FULLSCREEN is always added, after the other action flags.
        info.imeOptions |= 33554432;
        // Stylus handwriting is turned on only when HandwritingFlags.ENABLED is set and the type
        // is neither password type (7 or 8). Seven gesture types are listed, and four of them also
        // support previews.
        if (HandwritingFlags.ENABLED && d != 7 && d != 8) {
            EditorInfoCompat.setStylusHandwritingEnabled(info, true);
            info.setSupportedHandwritingGestures(CollectionsKt.listOf(new Class[]{
                SelectGesture.class,
                DeleteGesture.class,
                SelectRangeGesture.class,
                DeleteRangeGesture.class,
                JoinOrSplitGesture.class,
                InsertGesture.class,
                RemoveSpaceGesture.class
            }));
            info.setSupportedHandwritingGesturePreviews(ArrayUtils.toSet(new Class[]{
                SelectGesture.class,
                DeleteGesture.class,
                SelectRangeGesture.class,
                DeleteRangeGesture.class
            }));
            return;
        }
        // Reached when handwriting is off or the field is a password, so any earlier handwriting
        // setting is cleared.
        EditorInfoCompat.setStylusHandwritingEnabled(info, false);
    }

    /**
     * Passes v to graphicsLayer as its block, so clipToBounds and any other caller get a graphics
     * layer configured by that transform.
     */
    public static final Modifier withPointerHandler(Modifier modifier, ValueTransform v) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) v);
    }

    /**
     * Draws a scrolling column with a title, a description, an optional OLLAMA note, a masked key
     * field, and a per-provider help link. The restart group lets the composer re-run only this
     * section later with the same arguments.
     */
    public static final void ProviderSection(ActionKind provider, String s, ValueTransform v, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1173370115);
        // Each parameter gets a 3-bit slot in the change mask: 2 means unchanged and 4 means
        // changed. The modifier's slot is fixed at 3 (0xc00).
        int i1 = i | (composer.changed(provider == null ? -1 : provider.ordinal()) ? 4 : 2) | (composer.changed(s) ? 32 : 16)
                | (composer.changedInstance(v) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // Skips only when bit 0 is clear and every slot reports its unchanged bit. For example,
        // unchanged arguments give 0xC92, and 0xC92 & 0x493 is 0x492 (1170), so the group is
        // skipped. A changed s gives 0x482 instead, so the group runs.
        if (composer.shouldExecute((i1 & 0x493) != 1170, i1 & 1)) {
            // Vertical scrolling fills the space, then padDefaults adds 20 horizontally and 0
            // vertically.
            Modifier padded = padDefaults(TokenCounterFactory.verticalScroll(DpKt.FILL_ELEMENT, TokenCounterFactory.rememberScroll(composer), true), 20f, 0.0f, 2);
            MeasurePolicy columnPolicy = LayoutPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeDefaults.companion.getClass();
            PlatformOptions factory = NodeKeys.CONSTRUCTOR;
            // Layout nodes are emitted in a fixed order: create the node when inserting, reuse it
            // otherwise, then set the policy, locals, key hash and modifier. Each setter writes
            // only when the value changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TextUtilsKt.update(composer, NodeKeys.SET_POLICY, columnPolicy);
            TextUtilsKt.update(composer, NodeKeys.SET_LOCALS, locals);
            TextUtilsKt.updateHash(composer, hashCode, NodeKeys.SET_HASH);
            TextUtilsKt.apply(composer, NodeKeys.APPLY);
            TextUtilsKt.update(composer, NodeKeys.SET_MODIFIER, materialized);
            // The semantics block is remembered once, with no keys, and reused on every
            // recomposition.
            Object o = composer.rememberedValue();
            if (o == ComposerHolder.EMPTY) {
                o = new DispatchFunction4(0);
                composer.updateRememberedValue(o);
            }
            ValueTransform v1 = (ValueTransform) o;
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier titleModifier = SemanticsModifiers.semantics(base, false, v1);
            // The title uses the same string resource as StepItem's second step label.
            ModelInfoBox.text(StringResources.string(2131559140, composer), titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, FlingUtils.typography(composer).titleStyle, composer, 0, 0, 131068);
            StringResources.spacer(composer, DpKt.height(base, 8f));
            String s1 = StringResources.string(2131558421, composer);
            TextStyle k = FlingUtils.typography(composer).bodyStyle;
            ModelInfoBox.text(s1, null, FlingUtils.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, k, composer, 0, 0, 131066);
            // Each branch opens its own replace group key, even when empty, so the slot table
            // stays aligned when the provider switches to or from ActionKind.OLLAMA.
            if (provider == ActionKind.OLLAMA) {
                composer.startReplaceGroup(-1130900948);
                StringResources.spacer(composer, DpKt.height(base, 8f));
                String s2 = StringResources.string(2131558423, composer);
                TextStyle l = FlingUtils.typography(composer).smallStyle;
                ModelInfoBox.text(s2, null, FlingUtils.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, l, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1130627063);
                composer.endReplaceGroup();
            }
            StringResources.spacer(composer, DpKt.height(base, 24f));
            Modifier fieldModifier = DpKt.fillMaxWidth(base, 1f);
            // The key field masks its text with PasswordVisualTransformation.
            PasswordVisualTransformation transformation = new PasswordVisualTransformation();
            ComposableContent label = SettingsContentSlots.keyFieldLabel;
            ComposableContent placeholder = SettingsContentSlots.keyFieldPlaceholder;
            ComposableContent icon = SettingsContentSlots.keyFieldIcon;
            // Shifting the change mask right by 3 moves s's slot (0x70) into the field's first
            // slot (0xe) and v's slot (0x380) into its second (0x70). The text field can then skip
            // when neither changed.
            int i2 = i1 >> 3;
            FieldKit.textField(s, v, fieldModifier, false, false, null, label, placeholder, null, icon, false, transformation, null, null, true, 0, 0, null, null, composer,
                    i2 & 0xe | 0xd80180 | i2 & 0x70, 12583296, 8236856);
            if (provider == null) {
                composer.startReplaceGroup(-1129970608);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1129970607);
                String url;
                // Picks a help link text by provider ordinal. Ordinals 0 to 5 each have one and
                // ordinal 6 has none. Any other ordinal goes to WhenErrors.noBranchMatched.
                switch (provider.ordinal()) {
                    case 0:
                        url = "https://platform.openai.com/account/api-keys";
                        break;
                    case 1:
                        url = "https://console.anthropic.com/settings/keys";
                        break;
                    case 2:
                        url = "https://aistudio.google.com/app/apikey";
                        break;
                    case 3:
                        url = "https://console.groq.com/keys";
                        break;
                    case 4:
                        url = "https://openrouter.ai/keys";
                        break;
                    case 5:
                        url = "https://ollama.com/blog/openai-compatibility";
                        break;
                    case 6:
                        url = null;
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return;
                }
                // With a link, a divider, a label and the link text in the primary color are
                // drawn, with 16 and 4 spacers between them.
                if (url != null) {
                    composer.startReplaceGroup(1948283842);
                    StringResources.spacer(composer, DpKt.height(base, 16f));
                    DividerKt.divider(0.0f, 0, 7, 0L, composer, null);
                    StringResources.spacer(composer, DpKt.height(base, 16f));
                    ModelInfoBox.text(StringResources.string(2131558930, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, FlingUtils.typography(composer).labelStyle, composer, 0, 0, 131070);
                    StringResources.spacer(composer, DpKt.height(base, 4f));
                    TextStyle l = FlingUtils.typography(composer).smallStyle;
                    ModelInfoBox.text(url, null, FlingUtils.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, l, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1948853715);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the column node that was opened before the title.
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing was read that could cause a recomposition.
        // Otherwise the lambda stores every argument, so this section can be re-run by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderSectionLambda(provider, s, v, usedModifier, i, 11));
        }
    }

    /**
     * The same column layout as ProviderSection, with two plain text fields instead of one masked
     * field. The title uses StepItem's first step label.
     */
    public static final void ProviderKeysSection(ActionKind provider, String s, ValueTransform v, String s1, ValueTransform v1, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1897500785);
        // Slots in order: provider, s, v, s1, v1, and the modifier fixed at 3 (0x30000). The skip
        // test compares against 74898 (0x12492) in the same way as ProviderSection.
        int i1 = i | (composer.changed(provider == null ? -1 : provider.ordinal()) ? 4 : 2) | (composer.changed(s) ? 32 : 16)
                | (composer.changedInstance(v) ? 256 : 128) | (composer.changed(s1) ? 2048 : 1024)
                | (composer.changedInstance(v1) ? 16384 : 8192) | 0x30000;
        Modifier usedModifier;
        if (composer.shouldExecute((i1 & 0x12493) != 74898, i1 & 1)) {
            Modifier padded = padDefaults(TokenCounterFactory.verticalScroll(DpKt.FILL_ELEMENT, TokenCounterFactory.rememberScroll(composer), true), 20f, 0.0f, 2);
            MeasurePolicy columnPolicy = LayoutPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeDefaults.companion.getClass();
            PlatformOptions factory = NodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TextUtilsKt.update(composer, NodeKeys.SET_POLICY, columnPolicy);
            TextUtilsKt.update(composer, NodeKeys.SET_LOCALS, locals);
            TextUtilsKt.updateHash(composer, hashCode, NodeKeys.SET_HASH);
            TextUtilsKt.apply(composer, NodeKeys.APPLY);
            TextUtilsKt.update(composer, NodeKeys.SET_MODIFIER, materialized);
            Object o = composer.rememberedValue();
            if (o == ComposerHolder.EMPTY) {
                o = new SecondaryLambda(29);
                composer.updateRememberedValue(o);
            }
            ValueTransform v2 = (ValueTransform) o;
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier titleModifier = SemanticsModifiers.semantics(base, false, v2);
            String s2 = StringResources.string(2131559141, composer);
            // Typography and colors are read from the UiStyle.LOCAL and LocalColors.LOCAL
            // composition locals.
            CompositionLocal typographyKey = UiStyle.LOCAL;
            ModelInfoBox.text(s2, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((UiStyle) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 131068);
            StringResources.spacer(composer, DpKt.height(base, 8f));
            String s3 = StringResources.string(2131558974, composer);
            TextStyle k = ((UiStyle) composer.consume(typographyKey)).bodyStyle;
            ModelInfoBox.text(s3, null, ((ColorTokens) composer.consume(LocalColors.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, k, composer, 0, 0, 131066);
            StringResources.spacer(composer, DpKt.height(base, 24f));
            Modifier firstFieldModifier = DpKt.fillMaxWidth(base, 1f);
            ComposableContent label = SettingsContentSlots.firstFieldLabel;
            ComposableContent placeholder = SettingsContentSlots.firstFieldPlaceholder;
            ComposableContent icon = SettingsContentSlots.firstFieldIcon;
            int i2 = i1 >> 3;
            FieldKit.textField(s, v, firstFieldModifier, false, false, null, label, placeholder, null, icon, false, null, null, null, true, 0, 0, null, null, composer,
                    i2 & 0xe | 0xd80180 | i2 & 0x70, 12583296, 8253240);
            StringResources.spacer(composer, DpKt.height(base, 20f));
            Modifier secondFieldModifier = DpKt.fillMaxWidth(base, 1f);
            // The second field is enabled for every provider except ActionKind.GOOGLE.
            boolean z1 = provider != ActionKind.GOOGLE;
            ComposableContent label2 = SettingsContentSlots.secondFieldLabel;
            ComposableContent placeholder2 = SettingsContentSlots.secondFieldPlaceholder;
            // The second field's icon is a remembered composable lambda that captures the
            // provider. The same key 832207709 keeps it as one instance whose block is updated.
            ComposableLambda icon2 = ComposableLambdas.remember(832207709, new LambdaDispatcher(2, provider), composer);
            // Shifting right by 9 moves s1's slot (0x1c00) to 0xe and v1's slot (0xe000) to 0x70
            // for the second field.
            int i3 = i1 >> 9;
            FieldKit.textField(s1, v1, secondFieldModifier, z1, false, null, label2, placeholder2, null, icon2, false, null, null, null, true, 0, 0, null, null, composer,
                    i3 & 0xe | 0xd80180 | i3 & 0x70, 12583296, 8253232);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderKeysSectionLambda(provider, s, v, s1, v1, usedModifier, i));
        }
    }

    /**
     * Wraps the single string as a one-element list in a StringListWrapper.
     */
    public static final StringListWrapper toStringWrapper(String s) {
        return new StringListWrapper(Lazies.asList(s));
    }

    /**
     * Symmetric padding values: f in the first and third positions, f1 in the second and fourth.
     */
    public static final PaddingValues paddingOf(float f, float f1) {
        return ModifierExtensions.paddingValues(f, f1, f, f1);
    }

    /**
     * Mask bit 1 resets f. The vertical value is not a parameter: it is 4 unless mask bit 2 is
     * set, in which case it is 0. For example, paddingOfOptional(0, 12f) gives (12, 4, 12, 4).
     */
    public static PaddingValues paddingOfOptional(int i, float f) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        float f1 = 0.0f;
        if ((i & 2) == 0) {
            f1 = 4.0f;
        }
        return ModifierExtensions.paddingValues(f, f1, f, f1);
    }

    public static final PaddingValues paddingOfFour(float f, float f1, float f2, float f3) {
        return ModifierExtensions.paddingValues(f, f1, f2, f3);
    }

    /**
     * The first value defaults to 8 and the third to 4. Bits 1 and 4 reset those to 0, while bits
     * 2 and 8 reset the passed-in second and fourth. For example, mask 0 with (2f, 3f) gives (8,
     * 2, 4, 3).
     */
    public static PaddingValues paddingOfDefaults(float f, float f1, int i) {
        float f2 = (i & 1) != 0 ? 0.0f : 8f;
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        float f3 = (i & 4) != 0 ? 0.0f : 4f;
        if ((i & 8) != 0) {
            f1 = 0.0f;
        }
        return ModifierExtensions.paddingValues(f2, f, f3, f1);
    }

    /**
     * Restart-group wrapper that forwards to ThemedSurfaceContent. Bit checks ask the composer
     * about a parameter only when the caller's mask left its slot empty.
     */
    public static final void ThemedSurface(Modifier modifier, ComposableContent content, Composer composer, int i) {
        int i1;
        composer.startRestartGroup(2064964257);
        // (i & 6) == 0 means the caller gave no change information for the modifier, so the
        // composer compares it here.
        if ((i & 6) == 0) {
            i1 = i | (composer.changed(modifier) ? 4 : 2);
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((i1 & 19) != 18, i1 & 1)) {
            // The content's bits move from slot 1 to slot 2 (shift left by 3, mask 896). The
            // modifier keeps slot 0, and 48 fills slot 1 for the inserted null argument.
            ThemedSurfaceContent(modifier, content, composer, (i1 << 3 & 896) | 48 | (i1 & 14));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposableSwitchLambda(modifier, content, i, 0, (byte) 0));
        }
    }

    /**
     * Remembers a null-initialised MutableState and a view-backed holder, then provides that
     * holder through ViewModelHolder.LOCAL to a remembered lambda that draws the content with the
     * modifier and state.
     */
    public static final void ThemedSurfaceContent(Modifier modifier, ComposableContent content, Composer composer, int i) {
        int i1;
        composer.startRestartGroup(771959668);
        if ((i & 6) == 0) {
            i1 = i | (composer.changed(modifier) ? 4 : 2);
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            // The middle slot checks the constant null in place of a real argument.
            i1 |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((i1 & 147) != 146, i1 & 1)) {
            // The state is created once, with structural equality, so setting an equal value does
            // not trigger recomposition.
            Object o = composer.rememberedValue();
            Object a = ComposerHolder.EMPTY;
            if (o == a) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState created = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(created);
                o = created;
            }
            MutableState state = (MutableState) o;
            Object o1 = composer.rememberedValue();
            if (o1 == a) {
                // The source given to rememberViewHolder wraps the same remembered state, so the
                // holder and the content share it.
                o1 = new StateHolderLambda(state, 1);
                composer.updateRememberedValue(o1);
            }
            AndroidTextContextMenuToolbarProvider holder = rememberViewHolder((ValueSource) o1, composer, 0);
            // The composable lambda is keyed by -291176396, so it keeps one instance across
            // recompositions and picks up the new modifier, state and content.
            ProviderHolder.provide(ViewModelHolder.LOCAL.provides(holder), ComposableLambdas.remember(-291176396, new RestartLambda(modifier, state, content, 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposableSwitchLambda(modifier, content, i, 1, (byte) 0));
        }
    }

    /**
     * Collects the view model's step, provider, three inputs and status as State. From them it
     * derives the busy and can-continue flags, then installs a status effect, a back handler and a
     * scaffold whose content lambda draws the current step.
     */
    public static final void SettingsPanel(Modifier modifier, ModelPickerViewModel viewModel, ValueSource k, ValueSource k1, Composer composer, int i) {
        Modifier usedModifier;
        composer.startRestartGroup(1552529917);
        // The value 6 fills the modifier's slot, and the other three slots come from instance
        // comparisons. The skip test matches the one in ProviderSection.
        int i1 = i | 6 | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(k) ? 256 : 128) | (composer.changedInstance(k1) ? 2048 : 1024);
        if (composer.shouldExecute((i1 & 1171) != 1170, i1 & 1)) {
            // In the defaults block, when the caller set bit 0 and the defaults are still valid,
            // the stored modifier is kept. Otherwise the default Modifier is used.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
            } else {
                usedModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            State stepState = FlingUtils.collectState(viewModel.step, composer);
            State providerState = FlingUtils.collectState(viewModel.provider, composer);
            State firstInputState = FlingUtils.collectState(viewModel.firstInput, composer);
            State secondInputState = FlingUtils.collectState(viewModel.secondInput, composer);
            State thirdInputState = FlingUtils.collectState(viewModel.thirdInput, composer);
            State statusState = FlingUtils.collectState(viewModel.status, composer);
            int intValue = ((Number) stepState.getValue()).intValue();
            ActionKind value = (ActionKind) providerState.getValue();
            UiStatus value1 = (UiStatus) statusState.getValue();
            // Busy while the status is loading or verifying. The user can continue after success,
            // or after an error whose canContinue is true. Any other status blocks it.
            boolean z = value1 instanceof UiStatusLoading || value1 instanceof UiStatusVerifying;
            boolean z1;
            if (!(value1 instanceof UiStatusSuccess)) {
                UiStatusError error = value1 instanceof UiStatusError ? (UiStatusError) value1 : null;
                z1 = error != null && error.canContinue;
            } else {
                z1 = true;
            }
            // These reads subscribe the panel to the three input States, so typing in any field
            // recomposes it even though the values are not used here.
            firstInputState.getValue();
            secondInputState.getValue();
            thirdInputState.getValue();
            Object o = composer.rememberedValue();
            Object a = ComposerHolder.EMPTY;
            if (o == a) {
                // The derived state is built once from step and the first two inputs, and updates
                // on its own when any of those three change.
                o = Lazies.derivedState(new ResumableTask(stepState, firstInputState, secondInputState, 24));
                composer.updateRememberedValue(o);
            }
            State derived = (State) o;
            boolean f = composer.changed(value1);
            int i2 = i1 & 0x380;
            // i2 == 256 means slot 2, the callback k, changed. The effect is rebuilt when the
            // status or k changes, and the launched effect restarts on each new status value.
            boolean z2 = f | i2 == 256;
            Object o1 = composer.rememberedValue();
            if (z2 || o1 == a) {
                o1 = new SettingsLambda(value1, k, null, 15);
                composer.updateRememberedValue(o1);
            }
            ComparatorUtils.launchedEffect(composer, (ActionBlock) o1, value1);
            // (i1 & 0x1c00) == 2048 means k1 changed. The back action is rebuilt when busy,
            // canContinue, k, step, the view model or k1 changes, so it never acts on stale
            // values.
            boolean z3 = (i1 & 0x1c00) == 2048 | (composer.changed(z) | composer.changed(z1) | i2 == 256
                    | composer.changed(intValue) | composer.changedInstance(viewModel));
            Object o2 = composer.rememberedValue();
            Object o3;
            if (!z3 && o2 != a) {
                o3 = o2;
            } else {
                o3 = new ResumeAction(z, z1, k, intValue, viewModel, k1, 1);
                composer.updateRememberedValue(o3);
            }
            ComposableLambdas.handleBack(0, 1, composer, (ValueSource) o3, false);
            // The first remembered lambda gets the navigation values, and the scaffold's content
            // lambda gets the step, status, view model, callbacks, provider and derived state.
            FieldKit.scaffold(usedModifier.then(DpKt.FILL_ELEMENT), ComposableLambdas.remember(1452277441, new PlatformFilterLambda(z, z1, k, intValue, viewModel, k1), composer), null, null, null, 0, 0L, 0L,
                    null, ComposableLambdas.remember(-1842024052, new WizardStepLambda(intValue, value1, viewModel, k, z, z1, k1, value, derived), composer), composer, 805306416,
                    508);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContentRenderer2(usedModifier, viewModel, k, k1, i, 2));
        }
    }

    /**
     * Draws the status. Idle draws nothing. Loading and verifying each show a progress row with
     * its own text. Success shows the message and one filled button. An error shows the message,
     * plus retry and continue buttons when the user may continue.
     */
    public static final void ProviderStatus(UiStatus status, ValueSource k, ValueSource k1, Composer composer, int i) {
        Alignment.Horizontal x = Alignments.START;
        composer.startRestartGroup(-1365948859);
        int i1 = i | (composer.changed(status) ? 4 : 2) | (composer.changedInstance(k) ? 32 : 16) | (composer.changedInstance(k1) ? 256 : 128);
        if (composer.shouldExecute((i1 & 147) != 146, i1 & 1)) {
            // Each status branch has its own replace group key, so switching status swaps its UI
            // without misaligning the slot table.
            if (status.equals(UiStatusIdle.INSTANCE)) {
                composer.startReplaceGroup(1583144233);
                composer.endReplaceGroup();
            } else if (status.equals(UiStatusLoading.INSTANCE)) {
                composer.startReplaceGroup(1583145392);
                ProgressMessage(StringResources.string(2131558983, composer), composer, 0);
                composer.endReplaceGroup();
            } else if (status.equals(UiStatusVerifying.INSTANCE)) {
                composer.startReplaceGroup(1583149083);
                ProgressMessage(StringResources.string(2131558982, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                boolean z = status instanceof UiStatusSuccess;
                Modifier base = ModifierCompanion.INSTANCE;
                Arrangement.Vertical columnSpacing = Arrangements.TOP;
                if (z) {
                    composer.startReplaceGroup(1833120261);
                    Modifier padded = padDefaults(DpKt.fillMaxWidth(base, 1f), 20f, 0.0f, 2);
                    MeasurePolicy columnPolicy = LayoutPolicies.columnPolicy(columnSpacing, x, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeDefaults.companion.getClass();
                    PlatformOptions factory = NodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TextUtilsKt.update(composer, NodeKeys.SET_POLICY, columnPolicy);
                    TextUtilsKt.update(composer, NodeKeys.SET_LOCALS, locals);
                    TextUtilsKt.updateHash(composer, hashCode, NodeKeys.SET_HASH);
                    TextUtilsKt.apply(composer, NodeKeys.APPLY);
                    TextUtilsKt.update(composer, NodeKeys.SET_MODIFIER, materialized);
                    // The success message is inserted into a formatted string resource.
                    String s = StringResources.stringWithArgs(2131558981, new Object[]{((UiStatusSuccess) status).message}, composer);
                    TextStyle k2 = ((UiStyle) composer.consume(UiStyle.LOCAL)).bodyStyle;
                    ModelInfoBox.text(s, null, ((ColorTokens) composer.consume(LocalColors.LOCAL)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, k2, composer, 0, 0, 131066);
                    StringResources.spacer(composer, DpKt.height(base, 12f));
                    // k1's slot (0x380) shifted right by 6 lands in the button's first slot.
                    Buttons.filled(k1, DpKt.fillMaxWidth(base, 1f), false, null, null, null, null, null, SettingsContentSlots.successButtonContent, composer,
                            i1 >> 6 & 0xe | 0x30000030, 508);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Any status other than idle, loading, verifying, success or error reaches
                    // ComposeErrors.groupMismatch here.
                    if (!(status instanceof UiStatusError)) {
                        throw ComposeErrors.groupMismatch(1583145313, composer, false);
                    }
                    composer.startReplaceGroup(1833899260);
                    Modifier padded = padDefaults(DpKt.fillMaxWidth(base, 1f), 20f, 0.0f, 2);
                    MeasurePolicy columnPolicy = LayoutPolicies.columnPolicy(columnSpacing, x, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeDefaults.companion.getClass();
                    PlatformOptions factory = NodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter f = NodeKeys.SET_POLICY;
                    TextUtilsKt.update(composer, f, columnPolicy);
                    ComposeSetter e = NodeKeys.SET_LOCALS;
                    TextUtilsKt.update(composer, e, locals);
                    ComposeSetter g = NodeKeys.SET_HASH;
                    TextUtilsKt.updateHash(composer, hashCode, g);
                    ComposeUpdater h = NodeKeys.APPLY;
                    TextUtilsKt.apply(composer, h);
                    ComposeSetter d = NodeKeys.SET_MODIFIER;
                    TextUtilsKt.update(composer, d, materialized);
                    UiStatusError error = (UiStatusError) status;
                    String message = error.message;
                    boolean canContinue = error.canContinue;
                    String s;
                    // canContinue picks between two formatted error strings, each in its own
                    // replace group. The text is drawn in the error color.
                    if (canContinue) {
                        composer.startReplaceGroup(1364227376);
                        s = StringResources.stringWithArgs(2131558980, new Object[]{message}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1364353112);
                        s = StringResources.stringWithArgs(2131558979, new Object[]{message}, composer);
                        composer.endReplaceGroup();
                    }
                    TextStyle k2 = ((UiStyle) composer.consume(UiStyle.LOCAL)).bodyStyle;
                    ModelInfoBox.text(s, null, ((ColorTokens) composer.consume(LocalColors.LOCAL)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, k2, composer, 0, 0, 131066);
                    if (canContinue) {
                        composer.startReplaceGroup(1364676349);
                        StringResources.spacer(composer, DpKt.height(base, 12f));
                        Modifier rowModifier = DpKt.fillMaxWidth(base, 1f);
                        // The buttons share a row spaced 12 apart, and fillWeight splits its width
                        // evenly between the two buttons.
                        MeasurePolicy rowPolicy = RowLayouts.rowPolicy(ModifierExtensions.spacedBy(12f), Alignments.TOP, composer, 6);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TextUtilsKt.update(composer, f, rowPolicy);
                        TextUtilsKt.update(composer, e, locals1);
                        // Sets the key hash, then applies the node, the same two steps done
                        // separately for the outer column.
                        HashRotate.updateHashThenApply(hashCode1, composer, g, composer, h);
                        TextUtilsKt.update(composer, d, materialized1);
                        // k's slot (0x70) shifted right by 3 lands in the outlined button's first
                        // slot.
                        Buttons.outlined(k, NavigationScope.fillWeight(), false, null, null, null, null, SettingsContentSlots.retryButtonContent, composer, i1 >> 3 & 0xe | 0x30000000, 508);
                        Buttons.filled(k1, NavigationScope.fillWeight(), false, null, null, null, null, null, SettingsContentSlots.continueButtonContent, composer, i1 >> 6 & 0xe | 0x30000000,
                                508);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1365456681);
                        composer.endReplaceGroup();
                    }
                    // Closes the error column. When canContinue is true, the inner row was already
                    // closed above.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(status, k, k1, i, 27));
        }
    }

    /**
     * A full-width row, padded 20 horizontally, holding a progress spinner and the text s,
     * centered vertically and spaced 12 apart.
     */
    public static final void ProgressMessage(String s, Composer composer, int i) {
        composer.startRestartGroup(-1496611571);
        int i1 = i | (composer.changed(s) ? 4 : 2);
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Modifier padded = padDefaults(DpKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1f), 20f, 0.0f, 2);
            Alignment.Vertical v = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(ModifierExtensions.spacedBy(12f), v, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeDefaults.companion.getClass();
            PlatformOptions factory = NodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TextUtilsKt.update(composer, NodeKeys.SET_POLICY, rowPolicy);
            TextUtilsKt.update(composer, NodeKeys.SET_LOCALS, locals);
            TextUtilsKt.updateHash(composer, hashCode, NodeKeys.SET_HASH);
            TextUtilsKt.apply(composer, NodeKeys.APPLY);
            TextUtilsKt.update(composer, NodeKeys.SET_MODIFIER, materialized);
            DividerKt.circularProgress(null, 0L, 2f, 0L, 0, 0.0f, composer, 384, 59);
            TextStyle k = ((UiStyle) composer.consume(UiStyle.LOCAL)).bodyStyle;
            // i1 & 14 passes s's change slot straight to the text, so the text can skip when s is
            // unchanged.
            ModelInfoBox.text(s, null, ((ColorTokens) composer.consume(LocalColors.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, k, composer, i1 & 14, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionTitleLambda(s, i, 15));
        }
    }

    /**
     * A row of an optional 14-size done icon followed by the label. z marks the step as done and
     * z1 as current.
     */
    public static final void StepLabel(String s, boolean z, boolean z1, Modifier modifier, Composer composer, int i) {
        Modifier usedModifier;
        composer.startRestartGroup(1408165064);
        int i1 = i | (composer.changed(s) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changed(z1) ? 256 : 128) | 0xc00;
        if (composer.shouldExecute((i1 & 1171) != 1170, i1 & 1)) {
            Alignment.Vertical v = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(ModifierExtensions.spacedBy(4f), v, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, base);
            NodeDefaults.companion.getClass();
            PlatformOptions factory = NodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TextUtilsKt.update(composer, NodeKeys.SET_POLICY, rowPolicy);
            TextUtilsKt.update(composer, NodeKeys.SET_LOCALS, locals);
            TextUtilsKt.updateHash(composer, hashCode, NodeKeys.SET_HASH);
            TextUtilsKt.apply(composer, NodeKeys.APPLY);
            TextUtilsKt.update(composer, NodeKeys.SET_MODIFIER, materialized);
            if (z) {
                composer.startReplaceGroup(1062767035);
                ImageVector icon = Objects2.doneIcon();
                long tint = ((ColorTokens) composer.consume(LocalColors.LOCAL)).primary;
                CircularIndicator.icon(icon, null, DpKt.size(base, 14f), tint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1062987414);
                composer.endReplaceGroup();
            }
            TextStyle o = ((UiStyle) composer.consume(UiStyle.LOCAL)).stepLabelStyle;
            long a;
            // The current step or a done step uses the primary color, and every other step uses
            // onSurfaceVariant. Each of the three cases has its own group key.
            if (z1) {
                composer.startReplaceGroup(-519893677);
                a = ((ColorTokens) composer.consume(LocalColors.LOCAL)).primary;
                composer.endReplaceGroup();
            } else if (z) {
                composer.startReplaceGroup(-519891597);
                a = ((ColorTokens) composer.consume(LocalColors.LOCAL)).primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-519889732);
                a = ((ColorTokens) composer.consume(LocalColors.LOCAL)).onSurfaceVariant;
                composer.endReplaceGroup();
            }
            ModelInfoBox.text(s, null, a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, o, composer, i1 & 14, 0, 131066);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusLabelLambda(s, z, z1, usedModifier, i, 3));
        }
    }

    /**
     * Two equal-weight buttons in a padded row. The outlined k is enabled by z1, and the filled k1
     * only when both z1 and z are true. The button labels depend on i and z2.
     */
    public static final void NavigationButtons(int i, boolean z, boolean z1, ValueSource k, ValueSource k1, boolean z2, Modifier modifier, Composer composer, int i1) {
        Modifier usedModifier;
        composer.startRestartGroup(1666218616);
        // Seven slots: i, z, z1, k, k1, z2, and the modifier fixed at 3 (0x180000). The skip test
        // compares against 599186 (0x92492).
        int i2 = i1 | (composer.changed(i) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changed(z1) ? 256 : 128)
                | (composer.changedInstance(k) ? 2048 : 1024) | (composer.changedInstance(k1) ? 16384 : 8192)
                | (composer.changed(z2) ? 131072 : 65536) | 0x180000;
        if (composer.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier padded = padAll(DpKt.fillMaxWidth(base, 1f), 20f);
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(ModifierExtensions.spacedBy(12f), Alignments.TOP, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeDefaults.companion.getClass();
            PlatformOptions factory = NodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TextUtilsKt.update(composer, NodeKeys.SET_POLICY, rowPolicy);
            TextUtilsKt.update(composer, NodeKeys.SET_LOCALS, locals);
            TextUtilsKt.updateHash(composer, hashCode, NodeKeys.SET_HASH);
            TextUtilsKt.apply(composer, NodeKeys.APPLY);
            TextUtilsKt.update(composer, NodeKeys.SET_MODIFIER, materialized);
            // k's slot (0x1c00) shifted right by 9 becomes the first slot. z1's slot (0x380) is
            // passed unshifted, because the enabled flag is the third argument in both places.
            Buttons.outlined(k, NavigationScope.fillWeight(), z1, null, null, null, null, ComposableLambdas.remember(-619661086, new OptionRowLambda(i), composer), composer,
                    i2 >> 9 & 0xe | 0x30000000 | i2 & 0x380, 504);
            // k1's slot (0xe000) shifted right by 12 becomes the button's first slot.
            Buttons.filled(k1, NavigationScope.fillWeight(), z1 && z, null, null, null, null, null, ComposableLambdas.remember(573481124, new ObserveLambda(z2, 1), composer), composer,
                    i2 >> 12 & 0xe | 0x30000000, 504);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionRowLambda2(i, z, z1, k, k1, z2, usedModifier, i1));
        }
    }

    /**
     * Draws a step header for step index i: a caption, a linear progress bar, and a row with two
     * step labels. i1 holds the caller's change bits, not a step value.
     */
    public static final void StepItem(int i, int i1, Composer composer, Modifier modifier) {
        Modifier usedModifier;
        composer.startRestartGroup(-439201684);
        // Only i is compared. 0x180 fills slot 2, which is the modifier's.
        int i2 = i1 | (composer.changed(i) ? 4 : 2) | 0x180;
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier padded = padHorizontalVertical(DpKt.fillMaxWidth(base, 1f), 20f, 16f);
            MeasurePolicy columnPolicy = LayoutPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeDefaults.companion.getClass();
            PlatformOptions factory = NodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter f = NodeKeys.SET_POLICY;
            TextUtilsKt.update(composer, f, columnPolicy);
            ComposeSetter e = NodeKeys.SET_LOCALS;
            TextUtilsKt.update(composer, e, locals);
            ComposeSetter g = NodeKeys.SET_HASH;
            TextUtilsKt.updateHash(composer, hashCode, g);
            ComposeUpdater h = NodeKeys.APPLY;
            TextUtilsKt.apply(composer, h);
            ComposeSetter d = NodeKeys.SET_MODIFIER;
            TextUtilsKt.update(composer, d, materialized);
            // The caption formats i + 1 with the fixed total 2. For example, i = 0 gives the
            // arguments 1 and 2.
            String s = StringResources.stringWithArgs(2131559143, new Object[]{i + 1, 2}, composer);
            TextStyle n = ((UiStyle) composer.consume(UiStyle.LOCAL)).captionStyle;
            long s2 = ((ColorTokens) composer.consume(LocalColors.LOCAL)).onSurfaceVariant;
            usedModifier = base;
            ModelInfoBox.text(s, null, s2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, n, composer, 0, 0, 131066);
            StringResources.spacer(composer, DpKt.height(usedModifier, 8f));
            // (i2 & 0xe) == 4 means i changed, so the progress lambda is rebuilt around the new
            // step.
            int i3 = (i2 & 0xe) == 4 ? 1 : 0;
            Object o = composer.rememberedValue();
            if (i3 != 0 || o == ComposerHolder.EMPTY) {
                o = new StepItemLambda(i, 1);
                composer.updateRememberedValue(o);
            }
            DividerKt.linearProgress((ValueSource) o, DpKt.fillMaxWidth(usedModifier, 1f), 0L, 0L, 0, 0.0f, null, composer, 48);
            StringResources.spacer(composer, DpKt.height(usedModifier, 8f));
            Modifier rowModifier = DpKt.fillMaxWidth(usedModifier, 1f);
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignments.TOP, composer, 6);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TextUtilsKt.update(composer, f, rowPolicy);
            TextUtilsKt.update(composer, e, locals1);
            HashRotate.updateHashThenApply(hashCode1, composer, g, composer, h);
            TextUtilsKt.update(composer, d, materialized1);
            // For step i, a label is done when i is past its index and current when i equals it.
            // For example, i = 1 marks the first label done and the second current.
            StepLabel(StringResources.string(2131559141, composer), i > 0, i == 0, null, composer, 0);
            StepLabel(StringResources.string(2131559140, composer), i > 1, i == 1, null, composer, 0);
            // Two endNode calls: the first closes the label row and the second closes the outer
            // column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new DispatchLambda2(i, usedModifier, i1));
        }
    }

    public static final Modifier withBackground(Modifier modifier, long l, Shape shape) {
        return ModifierExtensions.background(modifier, l, shape);
    }

    /**
     * Start is the left inset in left-to-right layouts and the right inset in right-to-left ones.
     * endInset below is its mirror.
     */
    public static final float startInset(PaddingValues insets, LayoutDirection f) {
        if (f == LayoutDirection.Ltr) {
            return ModifierExtensions.leftInset(insets, f);
        } else {
            return ModifierExtensions.rightInset(insets, f);
        }
    }

    public static final float endInset(PaddingValues insets, LayoutDirection f) {
        if (f == LayoutDirection.Ltr) {
            return ModifierExtensions.rightInset(insets, f);
        } else {
            return ModifierExtensions.leftInset(insets, f);
        }
    }

    /**
     * Closes the resource with try-with-resources rules. With no primary error e, a failure from
     * close propagates unchanged. With e set, a failure from close is added to e as suppressed and
     * the method returns normally.
     */
    public static final void closeQuietly(Closeable closeable, Throwable e) {
        try {
            if (closeable != null) {
                if (e == null) {
                    closeable.close();
                    return;
                }
                // Closing here must not hide e. For example, if close throws an IOException while
                // e is an IllegalStateException, the IOException appears in e.getSuppressed().
                try {
                    closeable.close();
                } catch (Throwable e1) {
                    ExceptionsKt.addSuppressed(e, e1);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Orders two packed longs. First, the one with bit 0 set sorts before the one without. Then
     * they are compared by the float in the high 32 bits, and bit 1 can override that order.
     */
    public static final int compareFloatPairs(long l, long l1) {
        boolean z = isPackedFlagUnset(l);
        boolean z1 = isPackedFlagUnset(l1);
        if (z != z1) {
            if (z) {
                return -1;
            } else {
                return 1;
            }
        }
        // Math.signum of the difference gives -1, 0 or 1. A NaN difference casts to 0.
        int signum = (int) Math.signum(unpackFloatHigh(l) - unpackFloatHigh(l1));
        // When both floats are non-negative and bit 1 differs, the long with bit 1 set sorts
        // first, whatever the float order. For example, l (1.5, bit 1 set) against l1 (0.5, bit 1
        // clear) gives -1. With a negative float, only the float order counts: -2 against 3 gives
        // -1.
        if (Math.min(unpackFloatHigh(l), unpackFloatHigh(l1)) < 0.0f || isPackedFlagSet(l) == isPackedFlagSet(l1)) {
            return signum;
        }
        if (isPackedFlagSet(l)) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Subclasses supply the mapping from a string and a list to a new list.
     */
    public abstract List translateList(String s, List list);

    /**
     * Builds an emoji font config from the first content provider that answers the emoji-font
     * intent and belongs to a system app. The provider's signing certificates go into a
     * FontRequest. It returns null when no such provider exists or when the package lookup fails.
     */
    public static FontRequestEmojiCompatConfig findEmojiFontProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Lazies.requireNonNull("Package manager required to locate emoji font provider", packageManager);
        // Flags 0 applies no extra filtering to the content-provider query.
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo info;
        while (true) {
            if (!it.hasNext()) {
                info = null;
                break;
            }
            info = it.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Flag value 1 is ApplicationInfo.FLAG_SYSTEM. Providers from other apps, and entries
            // without providerInfo, are skipped, so info ends as null when no system provider is
            // found.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequest request = null;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array that
                // is read next.
                Signature[] signatures = packageManager.getPackageInfo(packageName, 64).signatures;
                ArrayList<byte[]> list = new ArrayList<>();
                int length = signatures.length;
                for (int i = 0; i < length; i++) {
                    list.add(signatures[i].toByteArray());
                }
                // FontRequest takes a list of certificate sets, so the single set of all the
                // package's signatures is wrapped in a one-element list.
                List list1 = Collections.singletonList(list);
                request = new FontRequest(authority, packageName, "emojicompat-emoji-font", list1);
            } catch (PackageManager.NameNotFoundException e) {
                // A vanished package is logged, and request stays null, so the method returns
                // null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (request != null) {
            return new FontRequestEmojiCompatConfig(context, request);
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable, including a checked one,
        // is thrown without a throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(x).
        throw (T) thrown;
    }

    // === members the other parts call ===

    public static final EventListener FENCED_BLOCK = TOKEN_CODE_FENCE;
    /**
     * ATX heading levels under heading names; each one is the same instance as its TOKEN_ATX
     * field.
     */
    public static final EventListener heading1 = TOKEN_ATX_1;
    public static final EventListener heading2 = TOKEN_ATX_2;
    public static final EventListener heading3 = TOKEN_ATX_3;
    public static final EventListener heading4 = TOKEN_ATX_4;
    public static final EventListener heading5 = TOKEN_ATX_5;
    public static final EventListener heading6 = TOKEN_ATX_6;
    /** The list-item node type: a list is loose when it, or one of its items, has blank lines between children. */
    public static final EventListener PRIMARY_SOURCE = TOKEN_LIST_ITEM;
    /**
     * LIST_ITEM and PRIMARY_SOURCE are both the TOKEN_LIST_ITEM instance.
     */
    public static final EventListener LIST_ITEM = TOKEN_LIST_ITEM;
    /** Window-edge alignments of a dropdown menu: its left edge to the window's left, its right edge to the window's right. */
    public static final Alignment.Horizontal alignStart = Alignments.start;
    /**
     * Alignments.end, the counterpart of alignStart.
     */
    public static final Alignment.Horizontal alignEnd = Alignments.end;
    /** The cached Rounded.ArrowDownward vector, built on first use. */
    public static ImageVector arrowDownIcon;
    /** Window-inset sides: left and right in both layout directions (8 | 4 | 2 | 1); callers add Top (16) or Bottom (32). */
    public static final int baseFlags = 15;

    /**
     * One step of a 31-style hash chain, used like the other int helpers below. For example, c(5,
     * 7, 31) is (7 + 5) * 31, which is 372. Overflow wraps silently, as int arithmetic does.
     */
    public static final int c(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Same arithmetic as c. hashInt, hashWithInt and combineHash below compute the identical
     * value.
     */
    public static final int hashCombine(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static final int hashInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static final int hashWithInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static final int combineHash(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Appends value and end, then returns the whole builder text; appendAndBuild does the work.
     */
    public static final String o(StringBuilder sb, int value, char end) {
        return appendAndBuild(sb, value, end);
    }

    /**
     * Starts a builder from the prefix, text, label, value and label2 through describe.
     */
    public static final StringBuilder r(int value, String prefix, Object text, String label, String label2) {
        return describe(value, prefix, text, label, label2);
    }

    /** A string resource read in composition (the real stringResource). */
    public static final String string(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * Mask bits reset the horizontal and vertical values through paddingSymmetric.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Adds value's hash before multiplying. value must not be null, or hashCode throws
     * NullPointerException.
     */
    public static final int hashWith(int result, int multiplier, Object value) {
        return (result + value.hashCode()) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. For example, hashBoolean(0, 31,
     * true) is 38161.
     */
    public static final int hashBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Float.hashCode uses the raw bits, so 0.0f and -0.0f hash differently. hashWithFloat below is
     * identical.
     */
    public static final int hashFloat(int result, int multiplier, float value) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    public static final int hashWithFloat(int result, int multiplier, float value) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    /**
     * Mutates sb and returns its full text. For example, a builder holding "Size(width=" with 3
     * and ')' gives "Size(width=3)".
     */
    public static final String appendAndBuild(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * appendClose and appendWithChar are both the same as appendAndBuild.
     */
    public static final String appendClose(StringBuilder sb, int value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static final String appendWithChar(StringBuilder sb, int value, char end) {
        return appendAndBuild(sb, value, end);
    }

    /**
     * Two overloads, for an Object value and an int value. Both append the value, then end, and
     * return the builder's full text.
     */
    public static final String appendLast(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static final String appendLast(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Appends value, label, value2 and label2, then returns the same builder for further appends;
     * appendPair below delegates here.
     */
    public static final StringBuilder appendInts(StringBuilder sb, int value, String label, int value2, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(label2);
        return sb;
    }

    public static final StringBuilder appendPair(StringBuilder sb, int value, String label, int value2, String label2) {
        return appendInts(sb, value, label, value2, label2);
    }

    /** Appends text, then label, then the long: "hash, generation=5". */
    public static final StringBuilder appendThenLong(long value, String text, String label, StringBuilder sb) {
        sb.append(text);
        sb.append(label);
        sb.append(value);
        return sb;
    }

    /**
     * Appends the two values and two strings in argument order and returns the builder's text.
     */
    public static final String finishWith(StringBuilder sb, Object value, String label, Object value2, String end) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(end);
        return sb.toString();
    }

    /** Starts "prefix + text + label + number + label2", e.g. "Event(itemId=x, outputIndex=1, summaryIndex=". */
    public static final StringBuilder describe(int value, String prefix, Object text, String label, String label2) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(text);
        sb.append(label);
        sb.append(value);
        sb.append(label2);
        return sb;
    }

    /**
     * Same result as describe.
     */
    public static final StringBuilder startBuilder(int value, String prefix, Object text, String label, String label2) {
        return describe(value, prefix, text, label, label2);
    }

    /**
     * Joins three strings; a null piece becomes "null".
     */
    public static final String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Only builds the exception; the caller must throw it.
     */
    public static final IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Puts a JSON string primitive under key and returns the value it replaced. */
    public static final Object putPrimitive(String value, String key, Map map) {
        return map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /**
     * The composer's compound key hash for the current position, which the node setters write
     * through updateHash.
     */
    public static final int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /**
     * The tracked flag is true, and the key lets the same lambda instance be reused across
     * recompositions, with its block replaced each time.
     */
    public static final ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** A string resource read inside its own replace group keyed by key. */
    public static final String groupedString(Composer composer, int key, int id, Composer composer2, boolean unused) {
        // The replace group keeps the slot read by stringResource separate, so a branch that reads
        // it in one composition and skips it in the next stays aligned.
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer2, 0);
        composer.endReplaceGroup();
        return text;
    }

    /**
     * The args are substituted into the resource's format string.
     */
    public static final String formattedString(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** The compound key hash of a node: written when inserting or when it changed, then applied to the node. */
    public static final void setKeyHash(int hash, Composer composer, int hash2, Function2 setter) {
        // Stores hash in the current slot so the next composition can compare against it, then
        // applies hash2 to the node through setter.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(hash2), setter);
    }

    /**
     * The write and the node update happen only on first insertion or when the stored hash
     * differs. For example, an unchanged hash 42 does nothing.
     */
    public static final void updateHash(Composer composer, int hash, Function2 setter) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(hash))) {
            setKeyHash(hash, composer, hash, setter);
        }
    }

    /** Sets a node property when inserting or when its value changed. */
    public static final void updateNode(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Sets the key hash, then runs the node's apply step. The order matches the separate
     * updateHash and apply calls in the composables.
     */
    public static final void updateNode(int hash, Composer composer, Function2 setter, Composer composer2, Object applyNode) {
        updateHash(composer, hash, setter);
        runOnAttach(composer2, applyNode);
    }

    /** Runs block on the current node each time the group is applied (the node's reconcile step). */
    public static final void runOnAttach(Composer composer, Object block) {
        // A node function (ComposeUiNode.Fn) answers to both forms: its arity tells which it wraps.
        if (block instanceof Function2 && !(block instanceof kotlin.jvm.internal.FunctionBase && ((kotlin.jvm.internal.FunctionBase) block).getArity() == 1)) {
            // A two-argument block is applied directly, with Unit as its value.
            composer.apply(Unit.INSTANCE, (Function2) block);
        } else {
            // A one-argument block is wrapped so the composer can pass the node and a Unit value,
            // which the wrapper ignores.
            Function1 f = (Function1) block;
            composer.apply(Unit.INSTANCE, new Function2() {
                public Object invoke(Object node, Object unit) {
                    return f.invoke(node);
                }
            });
        }
    }

    /** Invokes a node's content, then closes the node. */
    public static final void invokeContent(int changed, Function2 content, Composer composer, boolean isNode) {
        // The change bits are boxed and passed as the content's second argument.
        content.invoke(composer, Integer.valueOf(changed));
        if (isNode) {
            composer.endNode();
        }
    }

    /** After an element update: re-measure, redraw and refresh the semantics of the node, as far as it takes part in each. */
    public static final void invalidate(Object node) {
        // Independent if blocks, not else-if: one node can be a layout, draw and semantics node at
        // once, and each role it has gets invalidated.
        if (node instanceof LayoutModifierNode) {
            LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
        }
        if (node instanceof DrawModifierNode) {
            DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
        }
        if (node instanceof SemanticsModifierNode) {
            SemanticsModifierNodeKt.invalidateSemantics((SemanticsModifierNode) node);
        }
    }

    /**
     * The shape is passed through untyped to ModifierExtensions.background.
     */
    public static final Modifier background(Modifier modifier, long color, Object shape) {
        return ModifierExtensions.background(modifier, color, shape);
    }

    /**
     * Horizontal padding goes in the first and third positions and vertical in the second and
     * fourth, as in padHorizontalVertical.
     */
    public static final Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierExtensions.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /**
     * Same as the padding method above it.
     */
    public static final Modifier pad(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** Mask bits 1 and 2 reset the horizontal and vertical values to 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0f;
        }
        return padding(modifier, horizontal, vertical);
    }

    /** Mask bits 1, 2, 4 and 8 reset start, top, end and bottom to 0. */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0f;
        }
        if ((mask & 2) != 0) {
            top = 0.0f;
        }
        if ((mask & 4) != 0) {
            end = 0.0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0.0f;
        }
        return ModifierExtensions.padding(modifier, start, top, end, bottom);
    }

    /**
     * paddingWithDefaults and padEdgesWithDefaults both forward to paddingEdges with the same mask
     * rules.
     */
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padEdgesWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * Applies a prepared PaddingValues to the modifier.
     */
    public static final Modifier paddingValues(Modifier modifier, androidx.compose.foundation.layout.PaddingValues values) {
        return ModifierExtensions.padding(modifier, values);
    }

    /** The same padding on all four edges; mask bit 1 resets it to 0. */
    public static androidx.compose.foundation.layout.PaddingValues paddingAll(int mask, float all) {
        if ((mask & 1) != 0) {
            all = 0.0f;
        }
        return ModifierExtensions.paddingValues(all, all, all, all);
    }
}
