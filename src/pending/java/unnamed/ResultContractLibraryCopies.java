package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Subclasses must supply the three abstract hooks, while every static member is used without an
 * instance.
 */
public abstract class ResultContractLibraryCopies {
    /**
     * Only clickHandler is checked for null here. callback is passed on unchecked.
     */
    public static final CanvasHolder createKey(String str, ClickHandler clickHandler, Callback callback) {
        // getClass is called only for its side effect: on a null clickHandler it throws
        // NullPointerException before any CanvasHolder is built.
        clickHandler.getClass();
        return new CanvasHolder(str, clickHandler, callback);
    }

    /**
     * Each subclass decides how obj becomes the Intent to launch from mainActivity.
     */
    public abstract Intent createIntent(MainActivity mainActivity, Object obj);

    public abstract Router createRouter(MainActivity mainActivity, Object obj);

    /**
     * Each subclass turns the returned Intent and int back into its own result type, and the
     * meaning of i is up to that subclass.
     */
    public abstract Object parseResult(Intent intent, int i);

    /**
     * Each array lists the android attributes for one kind of vector element: the root, a group, a
     * path and a clip path, with name first in every list. Code that reads these by position
     * depends on this order.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
    public static final DefaultEntry instance = new DefaultEntry();
    /**
     * These holders are built once at class load and shared by every caller. The int arguments are
     * fixed constants and are passed on as given.
     */
    public static final ComposableLambdaHolder firstLambda = new ComposableLambdaHolder(new ComposableBlocks(17), false, -559725749);
    public static final ComposableLambdaHolder secondLambda = new ComposableLambdaHolder(new ContentBlocks(16), false, 650116548);
    public static final ComposableLambdaHolder thirdLambda = new ComposableLambdaHolder(new ContentBlocks(17), false, 1745907262);
    public static final ComposableLambdaHolder fourthLambda = new ComposableLambdaHolder(new ContentBlocks(18), false, 1865013379);
    public static final ComposableLambdaHolder fifthLambda = new ComposableLambdaHolder(new ContentBlocks(19), false, -829595353);
    public static final ComposableLambdaHolder sixthLambda = new ComposableLambdaHolder(new ExtraBlocks(3), false, 1966186992);
    public static final ComposableLambdaHolder seventhLambda = new ComposableLambdaHolder(new ScreenBlocks(22), false, 927717508);
    public static final IndexedHolder defaultHolder = new IndexedHolder(5);
    public static final ColorRole containerColor = ColorRole.SurfaceContainerHighest;
    public static final ShapeToken cornerShape = ShapeToken.CornerMedium;
    public static final ColorRole surfaceVariantColor = ColorRole.SurfaceVariant;
    public static final float ratio = 0.38f;
    public static final float size = 6.0f;
    public static final float width = 1.0f;
    /**
     * Index k holds 10^k for k from 0 to 9. 10^9 is the largest power of ten that fits in an int.
     */
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /**
     * ruleIndices and bubbleIndices list 1 to 14 and 1 to 8 with every multiple of three left out,
     * and pageIndices holds the multiples of three, 3 and 6.
     */
    public static final int[] ruleIndices = {1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
    public static final int[] pageIndices = {3, 6};
    public static final int[] bubbleIndices = {1, 2, 4, 5, 7, 8};

    /**
     * A shared zero-length array, so callers that need an empty stack trace do not allocate a new
     * one each time.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static final MultiHolder multiHolder = new MultiHolder(new KeySelector(17), new ValueFactory(0), 17);

    /**
     * Each marker is equal only to itself, so these can only be matched by identity.
     */
    public static final Object firstMarker = new Object();
    public static final Object secondMarker = new Object();
    public static final Object thirdMarker = new Object();
    public static final Object fourthMarker = new Object();
    public static final Object fifthMarker = new Object();

    /**
     * A plain file reports true whether or not delete succeeds. A directory whose listing fails
     * reports false. Otherwise the result is true only if every child reported true; a child's
     * failure does not stop the remaining children from being visited.
     */
    public static boolean deleteRecursively(File file) {
        // A path that does not exist is not a directory either, so it also ends up here and
        // reports true.
        if (!file.isDirectory()) {
            file.delete();
            return true;
        }
        // listFiles gives null when the directory cannot be read, and that case is reported as
        // false instead of being treated as empty.
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return false;
        }
        // Starts true, so a directory with no children reports true.
        boolean z = true;
        // Children are handled depth first, so a subdirectory's contents are visited before the
        // loop moves on to the next sibling.
        for (File file2 : listFiles) {
            boolean deleteRecursively = deleteRecursively(file2);
            // Once z is false it stays false, but the loop still goes on through the rest of the
            // children.
            if (!deleteRecursively || !z) {
                z = false;
            }
        }
        return z;
    }
    /**
     * Asks the source to buffer j bytes, then skips whatever is buffered, up to j. Near the end of
     * the stream the returned count can be less than j.
     */
    public static final long skipUpTo(ByteSource byteSource, long j) {
        byteSource.getClass();
        // request may buffer fewer than j bytes if the stream ends first, and the min below then
        // keeps the skip within what is actually buffered.
        byteSource.request(j);
        // For example, j = 100 with 40 bytes buffered skips 40 and returns 40, and j = 10 with 40
        // buffered skips 10.
        long min = Math.min(j, byteSource.buffer().size);
        byteSource.buffer().skip(min);
        return min;
    }
    /**
     * Pads only values below 10 with a leading zero, so 7 appends "07" and 12 appends "12". The
     * output is exactly two digits only for i from 0 to 99. builder is not written to here, and
     * only target changes.
     */
    public static final void appendTwoDigits(StringBuilder builder, StringBuilder target, int i) {
        if (i < 10) {
            target.append('0');
        }
        target.append(i);
    }
    /**
     * Reports only bytes already buffered. Unlike skipUpTo, it makes no request for more data.
     */
    public static final long getBufferSize(ByteSource byteSource) {
        byteSource.getClass();
        return byteSource.buffer().size;
    }
    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Any other action, such as
     * ACTION_MULTIPLE, maps to 0.
     */
    public static final int actionToType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action == 0) {
            return 2;
        }
        return action != 1 ? 0 : 1;
    }

    /**
     * Only the key code is used. Meta state and action are ignored, so ACTION_DOWN and ACTION_UP
     * of the same key give the same long.
     */
    public static final long keyOf(KeyEvent keyEvent) {
        return KeyMapping.keyFromCode(keyEvent.getKeyCode());
    }
    /**
     * From API 34 the typed lookup is used. Below that the untyped getParcelable is used, and any
     * value that is not a ResultPayload is turned into null, so both paths give back either a
     * ResultPayload or null.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return ParcelableReader.read(key, bundle);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        return ResultPayload.class.isInstance(parcelable) ? parcelable : null;
    }

    public static CacheDirectives parseCacheControl(HeaderList headers) {
        headers.getClass();
        int size = headers.size();
        int i = 0;
        boolean z = true;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        // max-age, s-maxage, max-stale and min-fresh all start at -1, meaning the directive was
        // not seen.
        int i2 = -1;
        int i3 = -1;
        boolean z5 = false;
        boolean z6 = false;
        boolean z7 = false;
        int i4 = -1;
        int i5 = -1;
        boolean z8 = false;
        boolean z9 = false;
        // str keeps the first Cache-Control value only. Later values are still parsed but their
        // text is not kept.
        String str = null;
        while (i < size) {
            String name = headers.name(i);
            String value = headers.value(i);
            // Header names are compared without regard to case, so "cache-control" counts too.
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (str != null) {
                    z = false;
                } else {
                    str = value;
                }
            } else if (!name.equalsIgnoreCase("Pragma")) {
                // i has to be advanced here because continue skips the increment at the bottom of
                // the loop.
                i++;
                continue;
            } else {
                z = false;
            }
            int i6 = 0;
            // Walks the value one directive at a time. A directive name runs up to '=', ',' or
            // ';'. Only a name followed by '=' has an argument. For example "max-age=60, private"
            // gives max-age with argument 60 and then private with no argument.
            while (i6 < value.length()) {
                // Finds the end of the directive name. When none of '=', ',' or ';' follows, i7
                // ends at the length of the value.
                int length = value.length();
                int i7 = i6;
                while (true) {
                    if (i7 >= length) {
                        i7 = value.length();
                        break;
                    }
                    if (StringUtils.containsChar("=,;", value.charAt(i7))) {
                        break;
                    }
                    i7++;
                }
                String directive = StringUtils.trim(value.substring(i6, i7)).toString();
                String substring = null;
                // No '=' follows, so the directive has no argument, substring stays null, and
                // scanning resumes just past the separator or past the end.
                if (i7 == value.length() || value.charAt(i7) == ',' || value.charAt(i7) == ';') {
                    i6 = i7 + 1;
                } else {
                    // Skips spaces and tabs after '=' to reach the first char of the argument.
                    int i8 = i7 + 1;
                    byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
                    int length2 = value.length();
                    int i9 = i8;
                    while (true) {
                        if (i9 >= length2) {
                            i9 = value.length();
                            break;
                        }
                        char charAt = value.charAt(i9);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        i9++;
                    }
                    // An unquoted argument runs to the next ',' or ';'. When '=' is the last char,
                    // i9 equals the length and the argument is the empty string.
                    if (i9 >= value.length() || value.charAt(i9) != '\"') {
                        int length3 = value.length();
                        int i10 = i9;
                        while (true) {
                            if (i10 >= length3) {
                                i10 = value.length();
                                break;
                            }
                            if (StringUtils.containsChar(",;", value.charAt(i10))) {
                                break;
                            }
                            i10++;
                        }
                        substring = StringUtils.trim(value.substring(i9, i10)).toString();
                        // Leaves i6 on the ',' or ';' that ended the argument. The next pass reads
                        // an empty name there and steps over the separator, and an empty name
                        // matches none of the directives below.
                        i6 = i10;
                    } else {
                        // A quoted argument runs from just after the opening quote to the next
                        // quote, so a comma inside quotes stays part of the argument. i6 then
                        // resumes just past the closing quote.
                        int i11 = i9 + 1;
                        int closingQuote = StringUtils.indexOf(value, '\"', i11, 4);
                        substring = value.substring(i11, closingQuote);
                        i6 = closingQuote + 1;
                    }
                }
                // Directive names are compared without regard to case. For the numeric ones,
                // substring is null when the directive had no '=' argument.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    z2 = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    z3 = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    i2 = HttpUtil.toNonNegativeInt(-1, substring);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    i3 = HttpUtil.toNonNegativeInt(-1, substring);
                } else if ("private".equalsIgnoreCase(directive)) {
                    z4 = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    z5 = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    z6 = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // A bare max-stale with no number falls back to Integer.MAX_VALUE, so any
                    // staleness is accepted. The other numeric directives use -1 for absent or
                    // unparsable.
                    i4 = HttpUtil.toNonNegativeInt(Integer.MAX_VALUE, substring);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    i5 = HttpUtil.toNonNegativeInt(-1, substring);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    z7 = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    z8 = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    z9 = true;
                }
            }
            // Moves to the next header only after every directive in this value has been read.
            i++;
        }
        // The raw header text is returned only when z is still true, so callers get null whenever
        // it might not reflect every directive.
        return new CacheDirectives(z2, z3, i2, i3, z4, z5, z6, i4, i5, z7, z8, z9, z ? str : null);
    }

    /**
     * Returns null when the predicate accepts the char at i, and an error describing the position
     * otherwise. i must lie within str, or charAt throws.
     */
    public static final InstantParseFailure checkExpectedChar(String str, String str2, int i, Callback callback) {
        char charAt = str.charAt(i);
        // The predicate receives the boxed char and must return a Boolean, or the cast throws
        // ClassCastException.
        if (((Boolean) callback.invoke(Character.valueOf(charAt))).booleanValue()) {
            return null;
        }
        // For example, str2 = "digit" with 'x' at index 4 gives "Expected digit, but got 'x' at
        // position 4".
        return instantParseError(str, "Expected " + str2 + ", but got '" + charAt + "' at position " + i);
    }
    /**
     * The message is str2 followed by " when parsing an Instant from " and the quoted, shortened
     * input, so the message and the kept input can differ for long strings.
     */
    public static final InstantParseFailure instantParseError(String str, String str2) {
        // Only the first 64 chars of the input go into the message, while the full input is kept
        // on the failure.
        return new InstantParseFailure(StringFormatter.builderOf(str2, " when parsing an Instant from \"").append(truncateText(64, str)).append('\"').toString(), str, 0);
    }
    /**
     * Reads two ASCII digits starting at i with no validation, so "07" gives 7. A non-digit gives
     * a meaningless value, and fewer than two remaining chars throw.
     */
    public static final int parseTwoDigits(int i, String str) {
        return (str.charAt(i) - '0') * 10 + (str.charAt(i + 1) - '0');
    }
    /**
     * Builds a collector for requestSender.client and attaches a request handler and a response
     * handler that both refer back to it. The response handler also receives callback and the
     * response source.
     */
    public static StreamCollector createFlowCollector(RequestSender requestSender, Callback callback) {
        // The source is read before the null check below, so a null requestSender fails on this
        // line instead.
        ProjectionSource projectionSource = requestSender.response().source();
        requestSender.getClass();
        projectionSource.getClass();
        StreamCollector collector = new StreamCollector(requestSender.client);
        // The handlers are assigned after construction because each one needs the collector
        // instance it belongs to.
        collector.requestHandler = new RequestHandler(collector, requestSender.request(), 0);
        collector.responseHandler = new ResponseHandler(collector, requestSender.response(), callback, projectionSource);
        return collector;
    }
    /**
     * Binary search for i + 1 over the first entries.length elements of offsets, which must be
     * sorted ascending and at least that long. A hit returns its index. A miss returns the
     * insertion point, since ~(-lo - 1) == lo. With offsets {0, 5, 9}, i = 4 finds 5 at index 1,
     * and i = 6 looks for 7 and returns 2.
     */
    public static final int lookupOffset(OffsetTable offsetTable, int i) {
        int binarySearch;
        int[] iArr = offsetTable.offsets;
        int i2 = i + 1;
        int length = offsetTable.entries.length;
        iArr.getClass();
        int i4 = 0;
        int i5 = length - 1;
        while (true) {
            if (i4 > i5) {
                binarySearch = (-i4) - 1;
                break;
            }
            // The unsigned shift keeps the midpoint non-negative even if lo + hi overflows int.
            int i6 = (i4 + i5) >>> 1;
            int i7 = iArr[i6];
            // An equal value ends the search at once, so if offsets holds duplicates, any one of
            // the matching indices may be returned.
            if (i7 < i2) {
                i4 = i6 + 1;
            } else if (i7 <= i2) {
                binarySearch = i6;
                break;
            } else {
                i5 = i6 - 1;
            }
        }
        if (binarySearch >= 0) {
            return binarySearch;
        }
        return ~binarySearch;
    }
    public static final void setCollectionInfo(NodeInfoWrapper nodeInfo, ElementScope elementScope) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // An explicit collection shape takes priority. Only when none is set is the size derived
        // from selectable children.
        Object collection = elementScope.unmergedConfig().entries.get(AccessibilityKeyHolder.collectionInfoKey);
        CollectionShape collectionShape = (CollectionShape) (collection == null ? null : collection);
        if (collectionShape != null) {
            // The false and 0 arguments mark the collection as not hierarchical and set selection
            // mode 0. Row and column counts come straight from the shape.
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionShape.rowCount, collectionShape.columnCount, false, 0));
            return;
        }
        ArrayList selected = new ArrayList<>();
        Object group = elementScope.unmergedConfig().entries.get(AccessibilityKeyHolder.selectableGroupKey);
        // Only children of a selectable group that carry the selected key are counted. No group,
        // or no such child, leaves the collection info unset.
        if (group != null) {
            // The 4 is passed on as given, and children are then filtered by the selected key.
            List children = ElementScope.children(4, elementScope);
            int count = children.size();
            for (int i = 0; i < count; i++) {
                ElementScope child = (ElementScope) children.get(i);
                if (child.unmergedConfig().entries.contains(AccessibilityKeyHolder.selectedKey)) {
                    selected.add(child);
                }
            }
        }
        if (!selected.isEmpty()) {
            // laid out in a single row when the items are spread horizontally
            boolean inRow = isSpacingBelowThreshold(selected);
            // A row layout gives 1 row by n columns, and otherwise n rows by 1 column. Three
            // selected items spread horizontally give 1 x 3, and stacked vertically 3 x 1.
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(inRow ? 1 : selected.size(), inRow ? selected.size() : 1, false, 0));
        }
    }
    public static ThemeState createThemeState() {
        return new ThemeState(0);
    }
    /**
     * Each set bit in i replaces one argument with its default: bit 1 sets 1.0, bit 2 sets 1500
     * and bit 4 sets null. i = 3 keeps only obj.
     */
    public static SpringConfig createDefaultSpring(float f, float f2, Object obj, int i) {
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            f2 = 1500.0f;
        }
        return new SpringConfig(f, f2, (i & 4) != 0 ? null : obj);
    }
    /**
     * Strings of length i or less come back unchanged. Longer ones keep their first i chars and
     * gain "...". A 70-char string with i = 64 becomes 67 chars.
     */
    public static final String truncateText(int i, String str) {
        if (str.length() > i) {
            return str.subSequence(0, i).toString() + "...";
        } else {
            return str.toString();
        }
    }
    /**
     * Bit 1 sets a duration of 300, bit 2 a delay of 0 and bit 4 the standard easing. i3 = 0 keeps
     * all three arguments.
     */
    public static ScrollSpec createDefaultScrollSpec(int i, int i2, FloatConverter floatConverter, int i3) {
        if ((i3 & 1) != 0) {
            i = 300;
        }
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        if ((i3 & 4) != 0) {
            floatConverter = EasingDefaults.standard;
        }
        return new ScrollSpec(i, i2, floatConverter);
    }

    /**
     * Provides a single composition local to content. It remembers the entry's state in a slot,
     * works out which locals map content should see and whether that map changed, publishes the
     * map while content runs, and then restores the composer's provider fields.
     */
    public static final void provideLocal(ProvidedEntry providedEntry, TwoArgFunction content, Composer composer, int i) {
        // The restart group key is a fixed constant, so recomposition can match this call with the
        // slot data it wrote earlier.
        composer.startRestartGroup(-149765515);
        IntegerStack invalidStack = composer.providersInvalidStack;
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        composer.startGroup(201, GroupKeys.PROVIDER);
        // This slot holds the StateHolder from the previous composition. EMPTY means nothing has
        // been stored yet, so oldState is null.
        Object remembered = composer.rememberedValue();
        StateHolder oldState;
        if (Objects2.areEqual(remembered, ComposerConstants.EMPTY)) {
            oldState = null;
        } else {
            remembered.getClass();
            oldState = (StateHolder) remembered;
        }

        LocalKey key = (LocalKey) providedEntry.local;
        StateHolder newState = key.updatedStateOf(providedEntry, oldState);
        boolean equals = newState.equals(oldState);
        // The slot is rewritten only when the state differs, so the next recomposition compares
        // against the latest state.
        if (!equals) {
            composer.updateRememberedValue(newState);
        }
        boolean changed;
        if (composer.inserting) {
            // On first composition, a local that is already present is replaced only when the
            // entry may override it.
            if (providedEntry.canOverride || !compositionLocals.containsKey(key)) {
                compositionLocals = compositionLocals.put(key, newState);
            }
            composer.providerUpdatesSeen = true;
            changed = false;
        } else {
            SlotTableReader reader = composer.reader;
            int parent = reader.parent;
            // The parent group's aux slot holds the locals map that the previous composition
            // published through the provider group.
            Object slot = reader.groupAux(reader.groups, parent);
            slot.getClass();
            CompositionLocalMap oldLocals = (CompositionLocalMap) slot;
            // When recomposing, the previous map is kept if this is a skip with an equal value, or
            // if the key is already provided and may not be overridden. In that case the old map
            // instance is reused only while no outer provider is invalid.
            if (composer.getSkipping() && equals || !providedEntry.canOverride && compositionLocals.containsKey(key)) {
                // This condition reduces to !providersInvalid alone, since (equals && !invalid) ||
                // !invalid is true exactly when !invalid. When an outer provider is invalid, the
                // map built before is kept instead.
                if (equals && !composer.providersInvalid || !composer.providersInvalid) {
                    compositionLocals = oldLocals;
                }
            } else {
                compositionLocals = compositionLocals.put(key, newState);
            }
            // Reference inequality is used on purpose. A newly built map counts as a change even
            // when its contents are equal, and reuse always counts as a change.
            changed = composer.reusing || oldLocals != compositionLocals;
        }
        // Provider updates are recorded only when recomposing. On first insertion there is nothing
        // earlier to update.
        if (changed && !composer.inserting) {
            composer.recordProviderUpdate(compositionLocals);
        }
        // The outer providersInvalid is saved before this provider overrides it and restored after
        // the content has run. That way an invalidation set by a nested provider never leaks out
        // to siblings. The push and the pop must stay paired around content.invoke.
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = changed;
        // providerCache holds the published map only while content runs, and it is cleared again
        // right after.
        composer.providerCache = compositionLocals;
        composer.startProviderGroup(202, GroupKeys.PROVIDER_VALUES, compositionLocals, 0);
        // content receives bits of i shifted right by 3 and masked with 14. For example, i = 0x70
        // gives 14 and i = 0x08 gives 0.
        content.invoke(composer, (i >> 3) & 14);
        // Closes group 202 and then group 201 in reverse order of opening. Dropping either call
        // leaves the slot table unbalanced.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;
        // A non-null scope means this group can be restarted on its own. It gets a restarter that
        // reruns this call with the same entry, content and i.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ProviderRestarter(providedEntry, content, i, 3));
        }
    }

    /**
     * Follows the same flow as provideLocal, but merges an array of entries over the parent
     * locals. It also stores both the full result and the supplied values, so later passes can
     * compare only the supplied values.
     */
    public static final void provideLocals(ProvidedEntry[] providedEntries, TwoArgFunction content, Composer composer, int i) {
        boolean changed;
        CompositionLocalMap compositionLocals;
        composer.startRestartGroup(415205898);
        IntegerStack invalidStack = composer.providersInvalidStack;
        CompositionLocalMap parentLocals = composer.getCurrentCompositionLocalMap();
        composer.startGroup(201, GroupKeys.PROVIDER);
        if (composer.inserting) {
            // On first composition the entries are merged over the parent with an empty previous
            // map, and the provider map is built from that merge.
            compositionLocals = composer.updateProviderMap(parentLocals, ListUtils.mergeProvided(providedEntries, parentLocals, CompositionLocalMap.EMPTY));
            composer.providerUpdatesSeen = true;
            changed = false;
        } else {
            SlotTableReader reader = composer.reader;
            // Slot 0 of the provider group holds the full resulting locals, and slot 1 holds only
            // the values supplied here. These are written in that order by the provider group
            // opened below.
            Object slot = reader.groupSlot(reader.parent, 0);
            slot.getClass();
            CompositionLocalMap oldLocals = (CompositionLocalMap) slot;
            SlotTableReader reader2 = composer.reader;
            Object slot2 = reader2.groupSlot(reader2.parent, 1);
            slot2.getClass();
            CompositionLocalMap oldValues = (CompositionLocalMap) slot2;
            // The new supplied values are merged with the old ones as the base, so they can be
            // compared directly with oldValues below.
            CompositionLocalMap newValues = ListUtils.mergeProvided(providedEntries, parentLocals, oldValues);
            // When the supplied values are equal and nothing is being reused, the whole group is
            // skipped. nodeIndex must then be advanced by the number of nodes skipGroup reports,
            // so later node positions stay correct.
            if (composer.getSkipping() && !composer.reusing && oldValues.equals(newValues)) {
                int nodeIndex = composer.nodeIndex;
                composer.nodeIndex = composer.reader.skipGroup() + nodeIndex;
                // The skip path keeps the old map and reports no change, so the content below sees
                // the same locals instance.
                compositionLocals = oldLocals;
                changed = false;
            } else {
                // Unlike provideLocal, change is judged by areEqual on contents, so a rebuilt map
                // that is equal to the old one counts as unchanged unless the composer is reusing.
                compositionLocals = composer.updateProviderMap(parentLocals, newValues);
                changed = composer.reusing || !Objects2.areEqual(compositionLocals, oldLocals);
            }
        }
        if (changed && !composer.inserting) {
            composer.recordProviderUpdate(compositionLocals);
        }

        // As in provideLocal, the saved invalid flag must be pushed before providersInvalid is
        // overwritten and popped only after both groups close.
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = changed;
        composer.providerCache = compositionLocals;
        composer.startProviderGroup(202, GroupKeys.PROVIDER_VALUES, compositionLocals, 0);
        // The same shifted bits of i as in provideLocal go to content, and the same two groups
        // close after it in reverse order.
        content.invoke(composer, (i >> 3) & 14);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ProviderRestarter(providedEntries, content, i, 4));
        }
    }
    /**
     * The packed longs hold x in the high 32 bits and y in the low 32 bits: origin and j as float
     * bits, size as ints. Both edges are inclusive. With origin (10, 20) and size 100 x 50, a
     * point matches when x is in [10, 110] and y is in [20, 70].
     */
    public static final boolean containsPosition(KeyLayout keyLayout, long j) {
        // A detached node or a detached outer coordinator never contains a point, since
        // localToRoot would have no meaning.
        if (keyLayout.node.attached) {
            LayoutCoordinator coordinator = (LayoutCoordinator) NodeHelpers.requireLayoutNode(keyLayout).nodes.outer;
            if (coordinator.tail.attached) {
                // localToRoot(0L) maps the node's local origin (0, 0) into root coordinates, and
                // those coordinates are then split into float x and y.
                long origin = coordinator.localToRoot(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (origin >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (origin & 4294967295L));
                long j2 = keyLayout.size;
                // The size halves are ints and are added to the float origin, so bottom is origin
                // y plus height.
                float bottom = ((int) (j2 & 4294967295L)) + intBitsToFloat2;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
                // x is tested first, and y is unpacked and tested only when x is within range.
                if (intBitsToFloat <= intBitsToFloat3 && intBitsToFloat3 <= ((int) (j2 >> 32)) + intBitsToFloat) {
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
                    if (intBitsToFloat2 <= intBitsToFloat4 && intBitsToFloat4 <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    public static final void addPageActions(NodeInfoWrapper nodeInfo, ElementScope elementScope) {
        ElementContext elementContext = elementScope.config;
        KeyValueMap entries = elementContext.entries;
        Object role = elementContext.entries.get(AccessibilityKeyHolder.roleKey);
        RoleValue roleValue = (RoleValue) (role == null ? null : role);
        // Page actions are added only to scrollable nodes whose role is not 8. Each direction is
        // added only when the node supplies that action, and its label is carried over.
        if (ListUtils.isScrollable(elementScope) && (roleValue == null || roleValue.value != 8)) {
            // get returns null when the node has no action for this direction, and then no action
            // is added for it.
            Object pageUp = entries.get(ScaleKey.pageUp);
            LabeledAction pageUpAction = (LabeledAction) (pageUp == null ? null : pageUp);
            if (pageUpAction != null) {
                // Actions are added in the order up, down, left, right, each using the platform
                // page action id.
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageUp, pageUpAction.label, null));
            }
            Object pageDown = entries.get(ScaleKey.pageDown);
            LabeledAction pageDownAction = (LabeledAction) (pageDown == null ? null : pageDown);
            if (pageDownAction != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageDown, pageDownAction.label, null));
            }
            Object pageLeft = entries.get(ScaleKey.pageLeft);
            LabeledAction pageLeftAction = (LabeledAction) (pageLeft == null ? null : pageLeft);
            if (pageLeftAction != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageLeft, pageLeftAction.label, null));
            }
            Object pageRight = entries.get(ScaleKey.pageRight);
            LabeledAction pageRightAction = (LabeledAction) (pageRight == null ? null : pageRight);
            if (pageRightAction != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageRight, pageRightAction.label, null));
            }
        }
    }
    /**
     * Returns true only when i > 0 and all of the following hold. The previous range ends one past
     * range's end, has the same kind and starts one before range's start. The element at index
     * range.end + 1 starts one after range2's start. range.end + 1 must therefore be a valid list
     * index.
     */
    public static boolean isAdjacentPair(ArrayList arrayList, int i, int i2) {
        // Both elements are fetched before the i <= 0 check, so i and i2 must be valid indices
        // even when the result is false.
        DiffRange range = (DiffRange) arrayList.get(i);
        DiffRange range2 = (DiffRange) arrayList.get(i2);
        if (i <= 0) {
            return false;
        }
        int i3 = i - 1;
        // For example, with the previous range {start 4, end 8} and range {start 5, end 7}, the
        // first three checks pass, and the last one needs element 8 to start at range2.start + 1.
        if (((DiffRange) arrayList.get(i3)).end != range.end + 1 || ((DiffRange) arrayList.get(i3)).kind != range.kind || ((DiffRange) arrayList.get(i3)).start != range.start - 1 || ((DiffRange) arrayList.get(range.end + 1)).start != range2.start + 1) {
            return false;
        }
        return true;
    }
    /**
     * Returns true for fewer than two items. Otherwise it takes the absolute x and y distance
     * between each pair of neighbouring origins and reduces them with PackedOffset.combine. It
     * returns true only when the combined y is strictly less than the combined x, so a tie or a
     * NaN gives false.
     */
    public static final boolean isSpacingBelowThreshold(ArrayList arrayList) {
        if (arrayList.size() >= 2) {
            List deltas;
            // This branch cannot be taken, because size >= 2 was already checked above, so deltas
            // is always built by the loop.
            if (arrayList.size() <= 1) {
                deltas = EmptyListHolder.INSTANCE;
            } else {
                ArrayList offsets = new ArrayList<>();
                // obj trails obj2 by one position, so each delta is taken between items i and i +
                // 1. Three items give two deltas.
                Object obj = arrayList.get(0);
                int size = arrayList.size() - 1;
                for (int i = 0; i < size; i++) {
                    Object obj2 = arrayList.get(i + 1);
                    ElementScope elementScope = (ElementScope) obj2;
                    ElementScope elementScope2 = (ElementScope) obj;
                    // Reads x from the high 32 bits of each packed origin as float bits, and the
                    // absolute difference makes the order of the two items irrelevant.
                    float abs = Math.abs(Float.intBitsToFloat((int) (elementScope2.bounds().origin() >> 32)) - Float.intBitsToFloat((int) (elementScope.bounds().origin() >> 32)));
                    float abs2 = Math.abs(Float.intBitsToFloat((int) (elementScope2.bounds().origin() & 4294967295L)) - Float.intBitsToFloat((int) (elementScope.bounds().origin() & 4294967295L)));
                    // Packs |dx| into the high 32 bits and |dy| into the low 32 bits as raw float
                    // bits. The mask keeps the sign extension of dy out of the x half.
                    offsets.add(new PackedOffset((long) Float.floatToRawIntBits(abs) << 32 | Float.floatToRawIntBits(abs2) & 4294967295L));
                    obj = obj2;
                }
                deltas = offsets;
            }
            long j;
            // Two items give a single delta, which is used as it is without being combined.
            if (deltas.size() == 1) {
                j = ((PackedOffset) CollectionUtils.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    // This point is not reached with two or more items, because that always yields
                    // at least one delta.
                    Requirements.fail("Empty collection can't be reduced.");
                }
                Object accumulated = CollectionUtils.first(deltas);
                int last = deltas.size() - 1;
                // Folds from the left: combine(combine(d0, d1), d2) and so on, up to the last
                // delta.
                if (1 <= last) {
                    int index = 1;
                    while (true) {
                        long next = ((PackedOffset) deltas.get(index)).packed;
                        accumulated = new PackedOffset(PackedOffset.combine(((PackedOffset) accumulated).packed, next));
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                j = ((PackedOffset) accumulated).packed;
            }

            // Unpacks the combined x from the high half and y from the low half for the final
            // comparison.
            float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            if (!(Float.intBitsToFloat((int) (j & 4294967295L)) < intBitsToFloat)) {
                return false;
            }
        }
        return true;
    }
    /**
     * An existing CancellationException is passed on as it is. Any other cause, including null, is
     * wrapped in a new cancellation that keeps it as the cause.
     */
    public static final void closeChannelWithCause(ChannelSink channelSink, Throwable th) {
        CancellationException cancellation;
        if (th instanceof CancellationException) {
            cancellation = (CancellationException) th;
        } else {
            cancellation = null;
        }
        if (cancellation == null) {
            // The message and th are passed on, so a non-cancellation failure stays reachable as
            // the cause.
            cancellation = MiscHelpers.cancellation("Channel was consumed, consumer had failed", th);
        }
        channelSink.cancel(cancellation);
    }


    /**
     * Only the scrolling axis is checked. A maximum of Integer.MAX_VALUE means unbounded and fails
     * measurement, while the cross axis may be unbounded.
     */
    public static final void checkScrollConstraints(long j, ScrollAxis orientation) {
        if (orientation == ScrollAxis.Vertical) {
            // The maximum height is unpacked from the packed constraints j. A finite maximum
            // passes without any action.
            if (ConstraintBits.maxHeight(j) == Integer.MAX_VALUE) {
                Preconditions3.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
            return;
        }
        // Any orientation other than Vertical is checked as horizontal, against the maximum width.
        if (ConstraintBits.maxWidth(j) == Integer.MAX_VALUE) {
            Preconditions3.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }
}
