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

public abstract class ResultContract {
    /**
     * Only clickHandler is checked for null here. callback is passed on unchecked.
     */
    public static final CanvasHolder createKey(String str, ClickHandler clickHandler, Callback callback) {
        clickHandler.getClass();
        return new CanvasHolder(str, clickHandler, callback);
    }

    public abstract Intent createIntent(MainActivity mainActivity, Object obj);

    public abstract Router createRouter(MainActivity mainActivity, Object obj);

    public abstract Object parseResult(Intent intent, int i);

    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
    public static final DefaultEntry instance = new DefaultEntry();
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

    public static final int[] ruleIndices = {1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
    public static final int[] pageIndices = {3, 6};
    public static final int[] bubbleIndices = {1, 2, 4, 5, 7, 8};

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
        if (!file.isDirectory()) {
            file.delete();
            return true;
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return false;
        }
        boolean z = true;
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
        byteSource.request(j);
        long min = Math.min(j, byteSource.buffer().size);
        byteSource.buffer().skip(min);
        return min;
    }
    public static final void appendTwoDigits(StringBuilder builder, StringBuilder target, int i) {
        if (i < 10) {
            builder.append('0');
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
    public static final boolean isErrorMessage(String str) {
        str.getClass();
        // Leading whitespace is removed first, so an indented prefix still counts.
        String string = StringUtils.trimStart(str).toString();

        // Either the Chinese-language prefix or the English "Error: " prefix marks an error
        // message.
        return StringMatching.startsWith(string, "错误：", false) || StringMatching.startsWith(string, "Error: ", false);
    }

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
        int i2 = -1;
        int i3 = -1;
        boolean z5 = false;
        boolean z6 = false;
        boolean z7 = false;
        int i4 = -1;
        int i5 = -1;
        boolean z8 = false;
        boolean z9 = false;
        String str = null;
        while (i < size) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (str != null) {
                    z = false;
                } else {
                    str = value;
                }
            } else if (!name.equalsIgnoreCase("Pragma")) {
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
                if (i7 == value.length() || value.charAt(i7) == ',' || value.charAt(i7) == ';') {
                    i6 = i7 + 1;
                } else {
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
        if (((Boolean) callback.invoke(Character.valueOf(charAt))).booleanValue()) {
            return null;
        }
        return instantParseError(str, "Expected " + str2 + ", but got '" + charAt + "' at position " + i);
    }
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
    public static StreamCollector createFlowCollector(RequestSender requestSender, Callback callback) {
        ProjectionSource projectionSource = requestSender.response().source();
        requestSender.getClass();
        projectionSource.getClass();
        StreamCollector collector = new StreamCollector(requestSender.client);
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
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionShape.rowCount, collectionShape.columnCount, false, 0));
            return;
        }
        ArrayList selected = new ArrayList<>();
        Object group = elementScope.unmergedConfig().entries.get(AccessibilityKeyHolder.selectableGroupKey);
        // Only children of a selectable group that carry the selected key are counted. No group,
        // or no such child, leaves the collection info unset.
        if (group != null) {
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
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(inRow ? 1 : selected.size(), inRow ? selected.size() : 1, false, 0));
        }
    }
    /**
     * Combines the identifier, a label for one of four source kinds and a label for one of two
     * scopes into one formatted string. Any other ordinal throws.
     */
    public static final String buildSubtitle(RegisteredTextSkillVariant registeredTextSkillVariant, Composer composer) {
        int i;
        int i2;
        String str = registeredTextSkillVariant.identifier;
        int ordinal = registeredTextSkillVariant.sourceKind.ordinal();
        if (ordinal == 0) {
            i = 2084475222;
            i2 = 2131559120;
        } else if (ordinal == 1) {
            i = 2084478175;
            i2 = 2131559103;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                throw ComposeErrors.noWhenBranch(2084473917, composer, false);
            }
            i = 2084484858;
            i2 = 2131559116;
        } else {
            i = 2084481407;
            i2 = 2131559097;
        }
        String sourceLabel = ComposeHelpers.groupedString(composer, i, i2, composer, false);
        int ordinal2 = registeredTextSkillVariant.scope.ordinal();
        if (ordinal2 == 0) {
            i = -1130451448;
            i2 = 2131559121;
        } else if (ordinal2 != 1) {
            throw ComposeErrors.noWhenBranch(-1130453264, composer, false);
        } else {
            i = -684135091;
            i2 = 2131559122;
        }
        return StringResources.format(2131559125, new Object[]{str, sourceLabel, ComposeHelpers.groupedString(composer, i, i2, composer, false)}, composer);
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
     * Removes a trailing stop marker, checking the Chinese marker before the English one. For
     * example, "Hello\n\n[Response stopped: user]" becomes "Hello". The marker is removed only
     * when it is found and the whole string ends with "]". Otherwise the input is returned
     * unchanged.
     */
    public static final String stripStoppedSuffix(String str) {
        String substring;
        String substring2;
        str.getClass();
        int index = StringUtils.lastIndexOf(str, 6, "\n\n[响应已停止：");
        if (index < 0 || !StringMatching.endsWith(str, "]", false)) {
            substring = null;
        } else {
            substring = str.substring(0, index);
        }
        if (substring != null) {
            return substring;
        }
        int index2 = StringUtils.lastIndexOf(str, 6, "\n\n[Response stopped: ");
        if (index2 < 0 || !StringMatching.endsWith(str, "]", false)) {
            substring2 = null;
        } else {
            substring2 = str.substring(0, index2);
        }
        return substring2 == null ? str : substring2;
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

    public static final void provideLocal(ProvidedEntry providedEntry, TwoArgFunction content, Composer composer, int i) {
        composer.startRestartGroup(-149765515);
        IntegerStack invalidStack = composer.providersInvalidStack;
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        composer.startGroup(201, GroupKeys.PROVIDER);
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
            Object slot = reader.groupAux(reader.groups, parent);
            slot.getClass();
            CompositionLocalMap oldLocals = (CompositionLocalMap) slot;
            // When recomposing, the previous map is kept if this is a skip with an equal value, or
            // if the key is already provided and may not be overridden. In that case the old map
            // instance is reused only while no outer provider is invalid.
            if (composer.getSkipping() && equals || !providedEntry.canOverride && compositionLocals.containsKey(key)) {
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
        composer.providerCache = compositionLocals;
        composer.startProviderGroup(202, GroupKeys.PROVIDER_VALUES, compositionLocals, 0);
        content.invoke(composer, (i >> 3) & 14);
        // Closes group 202 and then group 201 in reverse order of opening. Dropping either call
        // leaves the slot table unbalanced.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        composer.providersInvalid = invalidStack.pop() != 0;
        composer.providerCache = null;
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ProviderRestarter(providedEntry, content, i, 3));
        }
    }

    public static final void provideLocals(ProvidedEntry[] providedEntries, TwoArgFunction content, Composer composer, int i) {
        boolean changed;
        CompositionLocalMap compositionLocals;
        composer.startRestartGroup(415205898);
        IntegerStack invalidStack = composer.providersInvalidStack;
        CompositionLocalMap parentLocals = composer.getCurrentCompositionLocalMap();
        composer.startGroup(201, GroupKeys.PROVIDER);
        if (composer.inserting) {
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
    public static final void contextInfoSheet(SyntaxBlock syntaxBlock, Callback callback, ClickHandler clickHandler, Composer composer, int i) {
        callback.getClass();
        clickHandler.getClass();
        composer.startRestartGroup(2087586037);
        int i2 = i | (composer.changedInstance(syntaxBlock) ? 4 : 2) | (composer.changedInstance(callback) ? 32 : 16) | (composer.changedInstance(clickHandler) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            // The scrim is onSurface at 32% alpha. (i2 >> 6) & 14 moves clickHandler's bits (7-9)
            // to bits 1-3, the sheet's first parameter; for example 256 >> 6 = 4.
            BottomSheets.modalSheet(clickHandler, null, null, 0.0f, false, null, colors.surface, colors.onSurface, ColorUtils.withAlpha(0.32f, colors.onSurface), null, null, null,
                    ComposableLambdas.remember(-732344237, new SheetContent(syntaxBlock, callback, 0), composer), composer, (i2 >> 6) & 14, 7486);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ArgsLambda(syntaxBlock, callback, clickHandler, i, 6));
        }
    }

    public static final void contextInfoContent(SyntaxBlock syntaxBlock, Composer composer, int i) {
        composer.startRestartGroup(1308774043);
        int i2 = i | (composer.changedInstance(syntaxBlock) ? 4 : 2);
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            AlignmentConstants empty = AlignmentConstants.INSTANCE;
            ContentAlignment padded = LayoutModifiers.padding(empty, 24.0f, 8.0f, 24.0f, 16.0f);
            ColumnPolicy policy = ColumnPolicies.measurePolicy(Animations.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ContentAlignment materialized = NodeHelpers.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            String title = StringResources.string(2131558497, composer);
            PlatformFilter typography = TypographyLocals.TYPOGRAPHY;
            TextStyleSpec titleStyle = ((LocalStyle) composer.consume(typography)).titleLarge;
            ShapeProvider.text(title, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            StringResources.spacer(composer, SizeModifiers.height(empty, 8.0f));
            Object[] titleArgs = {syntaxBlock.title};
            List turns = syntaxBlock.turns;
            ContextStrategy strategy = syntaxBlock.strategy;
            String titleLine = StringResources.format(2131558507, titleArgs, composer);
            TextStyleSpec bodyStyle = ((LocalStyle) composer.consume(typography)).bodyMedium;
            ShapeProvider.text(titleLine, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            String strategyLine = StringResources.format(2131558508, new Object[]{StringResources.string(ListUtils.titleRes(strategy), composer)}, composer);
            TextStyleSpec bodyStyle2 = ((LocalStyle) composer.consume(typography)).bodyMedium;
            ShapeProvider.text(strategyLine, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer, 0, 0, 131066);
            String description = StringResources.string(ListUtils.descriptionRes(strategy), composer);
            TextStyleSpec smallStyle = ((LocalStyle) composer.consume(typography)).bodySmall;
            ShapeProvider.text(description, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            // The range line appears only for strategies that support ranges, when the block is
            // not collapsed and has at least one turn.
            if (strategy.supportsRanges && (!syntaxBlock.collapsed && !turns.isEmpty())) {
                composer.startReplaceGroup(944783040);
                StringResources.spacer(composer, SizeModifiers.height(empty, 8.0f));
                Integer startTurnId = syntaxBlock.startTurnId;
                int size;
                // Counts the turns from startTurnId to the end of the list. With 10 turns and the
                // start at index 3, the line reads 7 of 10. An id that is missing from the list,
                // or a null id, counts all turns.
                if (startTurnId != null) {
                    int intValue = startTurnId;
                    Iterator it = turns.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((ContextRangeTurn) it.next()).id == intValue) {
                            break;
                        }
                        index++;
                    }
                    size = turns.size();
                    if (index >= 0) {
                        size -= index;
                    }
                } else {
                    size = turns.size();
                }
                String rangeLine = StringResources.format(2131558509, new Object[]{size, turns.size()}, composer);
                TextStyleSpec rangeStyle = ((LocalStyle) composer.consume(TypographyLocals.TYPOGRAPHY)).bodyMedium;
                ShapeProvider.text(rangeLine, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rangeStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(945168401);
                composer.endReplaceGroup();
            }
            if (syntaxBlock.droppedCount > 0) {
                composer.startReplaceGroup(945209135);
                StringResources.spacer(composer, SizeModifiers.height(empty, 8.0f));
                String droppedLine = StringResources.string(2131558499, composer);
                TextStyleSpec droppedStyle = ((LocalStyle) composer.consume(TypographyLocals.TYPOGRAPHY)).bodySmall;
                ShapeProvider.text(droppedLine, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, droppedStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(945487825);
                composer.endReplaceGroup();
            }
            Integer valueOf = null;
            // Ordinal 0 shows no status line, and 1 and 2 each show an error-coloured line. Any
            // other value ends here without closing the open groups.
            int ordinal = syntaxBlock.status.ordinal();
            if (ordinal == 1) {
                valueOf = 2131558500;
            } else if (ordinal == 2) {
                valueOf = 2131558501;
            } else if (ordinal != 0) {
                ComposeFallback.noWhenBranch();
                return;
            }
            // Null and non-null use keys that differ by one, so the slot table can tell the two
            // layouts apart.
            if (valueOf == null) {
                composer.startReplaceGroup(945550289);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(945550290);
                int intValue2 = valueOf.intValue();
                StringResources.spacer(composer, SizeModifiers.height(empty, 8.0f));
                String statusLine = StringResources.string(intValue2, composer);
                TextStyleSpec statusStyle = ((LocalStyle) composer.consume(TypographyLocals.TYPOGRAPHY)).bodySmall;
                ShapeProvider.text(statusLine, null, ((ColorPalette) composer.consume(ColorTokens.COLOR_PALETTE)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            StringResources.spacer(composer, SizeModifiers.height(empty, 16.0f));
            Dividers.horizontalDivider(0.5f, 48, 1, colors.outline, composer, null);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new BlockRestarter(i, 7, syntaxBlock));
        }
    }

    public static final void sectionLabel(String str, Composer composer, int i) {
        composer.startRestartGroup(-989961809);
        int i2 = i | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ShapeProvider.text(str, LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(AlignmentConstants.INSTANCE, 1.0f), 24.0f, 12.0f), AppThemeDefaults.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalStyle) composer.consume(TypographyLocals.TYPOGRAPHY)).bodyMedium, composer, (i2 & 14) | 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TextRestarter(str, i, 6));
        }
    }


    public static final void labeledBlock(String str, String str2, Composer composer, int i) {
        composer.startRestartGroup(-28767857);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            RoundedShape shape = Shapes.rounded(10.0f);
            AlignmentConstants alignmentConstants = AlignmentConstants.INSTANCE;
            ContentAlignment padded = LayoutModifiers.paddingMasked(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
            ColumnPolicy policy = ColumnPolicies.measurePolicy(Animations.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ContentAlignment materialized = NodeHelpers.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            PlatformFilter typography = TypographyLocals.TYPOGRAPHY;
            TextStyleSpec labelStyle = ((LocalStyle) composer.consume(typography)).labelMedium;
            long primary = colors.primary;
            FontWeightValue weight = FontWeights.MEDIUM;
            ShapeProvider.text(str, null, primary, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, i2 & 14, 0, 130938);
            ContentAlignment boxed = LayoutModifiers.background(LayoutModifiers.paddingMasked(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13), colors.surfaceVariant, shape);
            long outline = colors.outline;
            SolidBrush brush = new SolidBrush(outline);
            ContentAlignment bordered = LayoutModifiers.paddingAll(boxed.then(new BorderElement(0.5f, brush, shape)), 12.0f);
            TextStyleSpec bodyStyle = ((LocalStyle) composer.consume(typography)).bodySmall;
            ShapeProvider.text(str2, bordered, colors.onSurface, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, (i2 >> 3) & 14, 0, 130936);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PairRestarter(str, str2, i, 22));
        }
    }

    public static final void skillPreviewDialog(SkillPreviewState skillPreviewState, ClickHandler clickHandler, Composer composer, int i) {
        composer.startRestartGroup(-867508118);
        int i2 = i | (composer.changedInstance(skillPreviewState) ? 4 : 2) | (composer.changedInstance(clickHandler) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            SpacingLayouts clipboard = (SpacingLayouts) composer.consume(LocalConstants.CLIPBOARD);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = EffectRunner.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            TaskScope taskScope = (TaskScope) remembered;

            boolean previewChanged = composer.changed(skillPreviewState);
            Object remembered2 = composer.rememberedValue();
            // The copied flag is recreated as false whenever a different preview arrives, so a new
            // preview never opens showing "copied".
            if (previewChanged || remembered2 == empty) {
                remembered2 = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }

            MutableValue copied = (MutableValue) remembered2;
            Boolean value = (Boolean) copied.getValue();
            value.getClass();
            boolean copiedChanged = composer.changed(copied);
            Object remembered3 = composer.rememberedValue();
            // Rebuilt whenever the flag state object changes. The effect below is keyed on the
            // flag's value, so it runs again each time the flag flips.
            if (copiedChanged || remembered3 == empty) {
                remembered3 = new DelayedFlagReset(copied, null, 1);
                composer.updateRememberedValue(remembered3);
            }
            EffectRunner.launchEffect(composer, (TwoArgFunction) remembered3, value);
            RegisteredTextSkillVariant variant = skillPreviewState.variant;
            String name = variant.name;
            String subtitle = buildSubtitle(variant, composer);
            String closeLabel = StringResources.string(2131558489, composer);
            String copyLabel = ((Boolean) copied.getValue()).booleanValue()
                    ? ComposeHelpers.groupedString(composer, -1115393316, 2131558493, composer, false)
                    : ComposeHelpers.groupedString(composer, -1115327906, 2131558528, composer, false);
            // The copy action captures four inputs, so it must be rebuilt when any of them
            // changes. Otherwise it would write a stale preview or set an old flag.
            boolean z = composer.changedInstance(skillPreviewState) | composer.changedInstance(taskScope) | composer.changedInstance(clipboard) | composer.changed(copied);
            Object remembered4 = composer.rememberedValue();
            if (z || remembered4 == empty) {
                remembered4 = new CopyAction(skillPreviewState, taskScope, clipboard, copied);
                composer.updateRememberedValue(remembered4);
            }
            // clickHandler serves as both confirm and dismiss, so closing and the primary button
            // behave the same. The flag shifts move clickHandler's bits (4-6) to bits 10-12 and
            // 13-15. For a changed handler, 32 becomes 2048 and 16384.
            Parser.confirmDialog(name,
                    subtitle,
                    closeLabel,
                    clickHandler,
                    clickHandler,
                    null,
                    null,
                    copyLabel,
                    (ClickHandler) remembered4,
                    false,
                    false,
                    0L,
                    0L,
                    ComposableLambdas.remember(2058638203, new ClickableParams(skillPreviewState, colors, 17), composer),
                    composer,
                    (i2 << 6) & 7168 | (i2 << 9) & 57344,
                    3072,
                    7776
                    );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PairRestarter(skillPreviewState, clickHandler, i, 21));
        }
    }

    public static final void importConfirmDialog(ImportPreviewState importPreviewState, ClickHandler clickHandler, ClickHandler clickHandler2, Composer composer, int i) {
        composer.startRestartGroup(-321024316);
        int i2 = i | (composer.changedInstance(importPreviewState) ? 4 : 2) | (composer.changedInstance(clickHandler) ? 32 : 16) | (composer.changedInstance(clickHandler2) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            Parser.confirmDialog(
                    StringResources.string(2131559113, composer),
                    importPreviewState.result.skillPackage.name,
                    StringResources.string(2131558496, composer),
                    clickHandler,
                    clickHandler2,
                    null,
                    null,
                    StringResources.string(2131558454, composer),
                    clickHandler2,
                    false,
                    false,
                    0L,
                    0L,
                    ComposableLambdas.remember(-1196465963, new ClickableParams(importPreviewState, colors, 16), composer)
                    , composer, (i2 << 6) & 64512 | (i2 << 18) & 234881024, 3072, 7776);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ImportDialogRestarter(importPreviewState, clickHandler, clickHandler2, i, 0));
        }
    }

    public static final void themedPlaceholder(int i, Composer composer) {
        composer.startRestartGroup(2074047031);
        // With no parameters, the body is skipped only when no flag bit is set at all.
        if (composer.shouldExecute(i != 0, i & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            AppThemeDefaults.themedSurface(null, null, ComposableLambdas.remember(-1835582642, new ThemedContent(colors, 8), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new IntRestarter(i, 0));
        }
    }

    public static final void packageDetail(InstalledSkillPackage installedSkillPackage, Callback callback, ClickHandler clickHandler, Composer composer, int i) {
        composer.startRestartGroup(-110761193);
        int i2 = (composer.changedInstance(installedSkillPackage) ? 4 : 2) | i | (composer.changedInstance(callback) ? 32 : 16) | (composer.changedInstance(clickHandler) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            // The title comes from the first variant's name and falls back to the package name
            // when there is no variant or its name is null. The summary is null when there is no
            // variant.
            RegisteredTextSkillVariant registeredTextSkillVariant = (RegisteredTextSkillVariant) CollectionUtils.firstOrNull(installedSkillPackage.variants);
            String str;
            if (registeredTextSkillVariant == null || (str = registeredTextSkillVariant.name) == null) {
                str = installedSkillPackage.name;
            }
            String str2 = registeredTextSkillVariant != null ? registeredTextSkillVariant.summary : null;
            AppThemeDefaults.themedSurface(null, null, ComposableLambdas.remember(-262853906, new PackageContent(registeredTextSkillVariant, callback, installedSkillPackage, clickHandler, colors, str, str2), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ArgsLambda(installedSkillPackage, callback, clickHandler, i, 28));
        }
    }

    public static final void infoHint(int i, Composer composer) {
        composer.startRestartGroup(-1308119690);
        if (composer.shouldExecute(i != 0, i & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            AlignmentConstants alignmentConstants = AlignmentConstants.INSTANCE;
            ContentAlignment padded = LayoutModifiers.paddingMasked(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), 16.0f, 0.0f, 16.0f, 12.0f, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy policy = RowPolicies.measurePolicy(Animations.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ContentAlignment materialized = NodeHelpers.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            ComposeUiUtils.icon(MiscHelpers.infoIcon(), null, SizeModifiers.size(alignmentConstants, 16.0f), colors.primary, composer, 432, 0);
            StringResources.spacer(composer, SizeModifiers.size(alignmentConstants, 6.0f));
            ShapeProvider.text(StringResources.string(2131559123, composer), null, colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalStyle) composer.consume(TypographyLocals.TYPOGRAPHY)).bodySmall, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new IntRestarter(i, 1));
        }
    }

    public static final void variantRow(RegisteredTextSkillVariant registeredTextSkillVariant, ClickHandler clickHandler, Composer composer, int i) {
        composer.startRestartGroup(1468311467);
        int i2 = i | (composer.changedInstance(registeredTextSkillVariant) ? 4 : 2) | (composer.changedInstance(clickHandler) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            AlignmentConstants alignmentConstants = AlignmentConstants.INSTANCE;
            ContentAlignment padded = LayoutModifiers.padding(SizeModifiers.heightIn(Clickables.clickable(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), false, null, null, clickHandler, 15), 0.0f, 48.0f, 1), 64.0f, 10.0f, 16.0f, 10.0f);
            ColumnPolicy policy = ColumnPolicies.measurePolicy(Animations.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ContentAlignment materialized = NodeHelpers.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            PlatformFilter typography = TypographyLocals.TYPOGRAPHY;
            ShapeProvider.text(registeredTextSkillVariant.name, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((LocalStyle) composer.consume(typography)).bodyMedium, composer, 0, 24960, 110586);
            // A blank summary shows nothing, and the spacer is left out too, so the row keeps just
            // the name.
            if (!StringUtils.isBlank(registeredTextSkillVariant.summary)) {
                composer.startReplaceGroup(-1538221293);
                StringResources.spacer(composer, SizeModifiers.height(alignmentConstants, 2.0f));
                ShapeProvider.text(registeredTextSkillVariant.summary, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((LocalStyle) composer.consume(typography)).bodySmall, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1537900319);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PairRestarter(registeredTextSkillVariant, clickHandler, i, 19));
        }
    }

    public static final void emptyState(ClickHandler clickHandler, Composer composer, int i) {
        composer.startRestartGroup(-470811322);
        int i2 = i | (composer.changedInstance(clickHandler) ? 4 : 2);
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            AlignmentConstants alignmentConstants = AlignmentConstants.INSTANCE;
            ContentAlignment padded = LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), 32.0f, 28.0f);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy policy = ColumnPolicies.measurePolicy(Animations.TOP, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ContentAlignment materialized = NodeHelpers.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            ComposeUiUtils.icon(IconSet.emptyIcon(), null, SizeModifiers.size(alignmentConstants, 28.0f), colors.primary, composer, 432, 0);
            PlatformFilter typography = TypographyLocals.TYPOGRAPHY;
            ShapeProvider.text(StringResources.string(2131559128, composer), LayoutModifiers.paddingMasked(alignmentConstants, 0.0f, 10.0f, 0.0f, 0.0f, 13), colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalStyle) composer.consume(typography)).titleMedium, composer, 48, 0, 131064);
            ShapeProvider.text(StringResources.string(2131559129, composer), LayoutModifiers.paddingMasked(alignmentConstants, 0.0f, 4.0f, 0.0f, 0.0f, 13), colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalStyle) composer.consume(typography)).bodySmall, composer, 48, 0, 131064);
            Buttons.button(clickHandler, null, false, null, AppThemeDefaults.buttonColors(composer), null, ButtonContents.ACTION_CONTENT, composer, (i2 & 14) | 805306368, 494);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ClickRestarter(i, 25, clickHandler));
        }
    }

    public static final void skillImportScreen(ImportScreenState importScreenState, ClickHandler clickHandler, Composer composer, int i) {
        ImportScreenState screenState;
        clickHandler.getClass();
        composer.startRestartGroup(-645485752);
        int i2 = i | 2 | (composer.changedInstance(clickHandler) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.startDefaults();
            ImportScreenState importScreenState2;
            // Bit 0 set with valid defaults means this is a restart that keeps the state passed in
            // earlier. Otherwise a view model is fetched from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                importScreenState2 = importScreenState;
            } else {
                ValueProvider owner = EffectRunnerHelper.current(composer);
                if (owner != null) {
                    ScopedViewModelFactory factory = ViewModelFactories.defaultFactory(owner, composer);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                    importScreenState2 = (ImportScreenState) CommonUtils.obtain(TypeReflector.kotlinClass(ImportScreenState.class), owner, factory, extras, composer);
                } else {
                    // With no owner in scope, composition stops here. The restart callback is not
                    // registered for this pass.
                    Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            }
            composer.endDefaults();
            MutableValue packages = DatabaseUtil.collectAsValue(importScreenState2.packages, composer);
            MutableValue loading = DatabaseUtil.collectAsValue(importScreenState2.loading, composer);
            ReadValue statusMessage = DatabaseUtil.collectAsValue(importScreenState2.statusMessage, composer);
            ReadValue importPreview = DatabaseUtil.collectAsValue(importScreenState2.importPreview, composer);
            ReadValue pendingDelete = DatabaseUtil.collectAsValue(importScreenState2.pendingDelete, composer);
            ReadValue contentPreview = DatabaseUtil.collectAsValue(importScreenState2.contentPreview, composer);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new ExclusiveRunner();
                composer.updateRememberedValue(remembered);
            }
            ExclusiveRunner exclusiveRunner = (ExclusiveRunner) remembered;
            Function2Wrapper pickContract = new Function2Wrapper(1);
            boolean stateChanged = composer.changedInstance(importScreenState2);
            Object remembered2 = composer.rememberedValue();
            if (stateChanged || remembered2 == empty) {
                remembered2 = new PickResultHandler(2, importScreenState2);
                composer.updateRememberedValue(remembered2);
            }
            LauncherHandle launcher = Dividers.rememberLauncher(pickContract, (Callback) remembered2, composer);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object remembered3 = composer.rememberedValue();
            if (launcherChanged || remembered3 == empty) {
                remembered3 = new LaunchPicker(launcher, 4);
                composer.updateRememberedValue(remembered3);
            }
            ClickHandler pickFile = (ClickHandler) remembered3;

            String message = (String) statusMessage.getValue();
            boolean messageChanged = composer.changed(statusMessage) | composer.changedInstance(importScreenState2);
            Object remembered4 = composer.rememberedValue();
            // The effect is keyed on the message text, so each new status message relaunches it.
            if (messageChanged || remembered4 == empty) {
                remembered4 = new ConnectLambda(statusMessage, exclusiveRunner, importScreenState2, null, 26);
                composer.updateRememberedValue(remembered4);
            }
            EffectRunner.launchEffect(composer, (TwoArgFunction) remembered4, message);
            screenState = importScreenState2;
            Scaffolds.scaffold(
                    AppThemeDefaults.screenModifier(composer, SizeModifiers.FILL_MAX_SIZE),
                    ComposableLambdas.remember(
                            -2078865908,
                            new ArgsLambda(clickHandler, pickFile, loading, 29),
                            composer
                    ),
                    null,
                    ComposableLambdas.remember(
                            -1715399410,
                            new ContentLambda3(
                                    exclusiveRunner,
                                    2
                            ),
                            composer
                    ),
                    null,
                    0,
                    ColorUtils.TRANSPARENT,
                    0L,
                    null,
                    ComposableLambdas.remember(
                            1664712023,
                            new StatusIconHolder(
                                    loading,
                                    packages,
                                    pickFile,
                                    screenState,
                                    3
                            ),
                            composer
                    ),
                    composer,
                    806882352,
                    436
            );
            ImportPreviewState importPreviewState = (ImportPreviewState) importPreview.getValue();

            // Each branch opens its own replace group with a distinct key, even when empty, so
            // showing or hiding a dialog does not shift the slots that follow.
            if (importPreviewState == null) {
                composer.startReplaceGroup(-1094366256);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1094366255);
                boolean confirmChanged = composer.changedInstance(screenState);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new SuspendSwitch(0, screenState, ImportScreenState.class, "confirmImport", "confirmImport()V", 0, 0, 16);
                    composer.updateRememberedValue(confirm);
                }
                ClickHandler confirmImport = (ClickHandler) (CallableRef) confirm;
                boolean cancelChanged = composer.changedInstance(screenState);
                Object cancel = composer.rememberedValue();
                if (cancelChanged || cancel == empty) {
                    cancel = new SuspendSwitch(0, screenState, ImportScreenState.class, "cancelImport", "cancelImport()V", 0, 0, 17);
                    composer.updateRememberedValue(cancel);
                }
                importConfirmDialog(importPreviewState, confirmImport, (ClickHandler) (CallableRef) cancel, composer, 0);
                composer.endReplaceGroup();
            }

            ImportPreviewState2 deleteState = (ImportPreviewState2) pendingDelete.getValue();

            if (deleteState == null) {
                composer.startReplaceGroup(-1094128052);
                composer.endReplaceGroup();
            } else {
                int nodeCount = deleteState.affectedCount;
                composer.startReplaceGroup(-1094128051);
                String deleteTitle = StringResources.string(2131559106, composer);
                String deleteSubtitle;

                // With a positive affected count the subtitle shows that count. Otherwise it names
                // the package.
                if (nodeCount > 0) {
                    composer.startReplaceGroup(875642126);
                    deleteSubtitle = StringResources.format(2131559105, new Object[] { nodeCount }, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(875759182);
                    deleteSubtitle = StringResources.format(2131559107, new Object[] { deleteState.skillPackage.name }, composer);
                    composer.endReplaceGroup();
                }

                String deleteBody = StringResources.string(2131558536, composer);
                boolean confirmChanged = composer.changedInstance(screenState);
                Object confirm = composer.rememberedValue();

                if (confirmChanged || confirm == empty) {
                    confirm = new SuspendSwitch(0, screenState, ImportScreenState.class, "confirmDelete", "confirmDelete()V", 0, 0, 18);
                    composer.updateRememberedValue(confirm);
                }
                ClickHandler confirmDelete = (ClickHandler) (CallableRef) confirm;

                boolean cancelChanged = composer.changedInstance(screenState);
                Object cancel = composer.rememberedValue();

                if (cancelChanged || cancel == empty) {
                    cancel = new SuspendSwitch(0, screenState, ImportScreenState.class, "cancelDelete", "cancelDelete()V", 0, 0, 19);
                    composer.updateRememberedValue(cancel);
                }
                ClickHandler cancelDelete = (ClickHandler) (CallableRef) cancel;

                String cancelLabel = StringResources.string(2131558454, composer);

                // Calls the same cancelDelete as the cancel button, but it keeps its own
                // remembered slot. Remembered values are read back in call order, so removing or
                // reordering any of these calls misaligns every later slot in the group.
                boolean dismissChanged = composer.changedInstance(screenState);
                Object dismiss = composer.rememberedValue();

                if (dismissChanged || dismiss == empty) {
                    dismiss = new SuspendSwitch(0, screenState, ImportScreenState.class, "cancelDelete", "cancelDelete()V", 0, 0, 20);
                    composer.updateRememberedValue(dismiss);
                }

                Parser.confirmDialog(deleteTitle, deleteSubtitle, deleteBody, confirmDelete, cancelDelete, null, null, cancelLabel, (ClickHandler) (CallableRef) dismiss, false, false, AppThemeDefaults.DANGER_COLOR, 0L, null, composer, 0, 48, 13920);
                composer.endReplaceGroup();
            }

            SkillPreviewState skillPreview = (SkillPreviewState) contentPreview.getValue();

            if (skillPreview == null) {
                composer.startReplaceGroup(-1093350944);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1093350943);
                boolean closeChanged = composer.changedInstance(screenState);
                Object close = composer.rememberedValue();
                if (closeChanged || close == empty) {
                    close = new SuspendSwitch(0, screenState, ImportScreenState.class, "closeContentPreview", "closeContentPreview()V", 0, 0, 21);
                    composer.updateRememberedValue(close);
                }

                skillPreviewDialog(skillPreview, (ClickHandler) (CallableRef) close, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            screenState = importScreenState;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PairRestarter(screenState, clickHandler, i, 20));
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
                long origin = coordinator.localToRoot(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (origin >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (origin & 4294967295L));
                long j2 = keyLayout.size;
                float bottom = ((int) (j2 & 4294967295L)) + intBitsToFloat2;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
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
            Object pageUp = entries.get(ScaleKey.pageUp);
            LabeledAction pageUpAction = (LabeledAction) (pageUp == null ? null : pageUp);
            if (pageUpAction != null) {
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
        DiffRange range = (DiffRange) arrayList.get(i);
        DiffRange range2 = (DiffRange) arrayList.get(i2);
        if (i <= 0) {
            return false;
        }
        int i3 = i - 1;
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
            if (arrayList.size() <= 1) {
                deltas = EmptyListHolder.INSTANCE;
            } else {
                ArrayList offsets = new ArrayList<>();
                Object obj = arrayList.get(0);
                int size = arrayList.size() - 1;
                for (int i = 0; i < size; i++) {
                    Object obj2 = arrayList.get(i + 1);
                    ElementScope elementScope = (ElementScope) obj2;
                    ElementScope elementScope2 = (ElementScope) obj;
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
            cancellation = MiscHelpers.cancellation("Channel was consumed, consumer had failed", th);
        }
        channelSink.cancel(cancellation);
    }

    /**
     * Each component kind maps to its own label string inside its own keyed group. An ordinal
     * outside 0-4 throws. The labels keep the order of the list.
     */
    public static final String joinLabels(List list, Composer composer) {
        ArrayList arrayList = new ArrayList(list.size());
        composer.startReplaceGroup(-1605286895);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int ordinal = ((SkillComponent) it.next()).kind.ordinal();
            int i;
            int i2;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw ComposeErrors.noWhenBranch(2012553090, composer, false);
                            }
                            i2 = 2012566945;
                            i = 2131559099;
                        } else {
                            i2 = 2012563779;
                            i = 2131559100;
                        }
                    } else {
                        i2 = 2012560671;
                        i = 2131559101;
                    }
                } else {
                    i2 = 2012557788;
                    i = 2131559098;
                }
            } else {
                i2 = 2012554656;
                i = 2131559102;
            }
            arrayList.add(ComposeHelpers.groupedString(composer, i2, i, composer, false));
        }
        composer.endReplaceGroup();
        return CollectionUtils.joinToString(arrayList, null, null, null, null, 63);
    }

    /**
     * Only the scrolling axis is checked. A maximum of Integer.MAX_VALUE means unbounded and fails
     * measurement, while the cross axis may be unbounded.
     */
    public static final void checkScrollConstraints(long j, ScrollAxis orientation) {
        if (orientation == ScrollAxis.Vertical) {
            if (ConstraintBits.maxHeight(j) == Integer.MAX_VALUE) {
                Preconditions3.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
            return;
        }
        if (ConstraintBits.maxWidth(j) == Integer.MAX_VALUE) {
            Preconditions3.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }
}
