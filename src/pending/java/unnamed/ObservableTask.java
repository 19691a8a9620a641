/*
 * Static helpers that do unrelated jobs side by side: placing text-selection anchors on word or
 * character breaks, reading HTTP headers and status lines, describing a TLS session, finding
 * serializers, and building Compose UI for a list of libraries and for autofill view structures. A
 * few methods feed each other: boundarySelection builds both anchors through boundaryAnchor,
 * expandCollapsedSelection moves anchors with changeAnchorOffset, librariesContainer gets its
 * default colours from colorPair, wrapFileError ends in describeFileError, requireSerializer wraps
 * serializerOrNullFor, and the two schema converters share one key layout. The only shared mutable
 * state is the pair of static icon caches. Composable methods open a restart group, test their
 * change bits, then either run or skip, and always register a restart lambda that holds the values
 * they resolved.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.FloatState;
import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.LazyThreadSafetyMode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

import android.os.Bundle;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.ExtractedText;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Every member is static apart from the abstract execute, so subclasses supply only that one
 * method and the helpers can be called without an instance.
 */
public abstract class ObservableTask {
    /**
     * Stays null until the first roundedKeyboardArrowDown call and is handed back unchanged by
     * every call after it.
     */
    public static VectorIcon cachedKeyboardArrowDown;
    public static VectorIcon cachedVector;

    /**
     * Works out where the moving handle's anchor goes while a drag is in progress. The raw
     * position is kept unless the handle stays in the same selectable and on the same line as
     * before and is growing the selection from a word edge. In that case the word-snapped anchor
     * built by SelectionOffset is used. Returns previous itself when the raw offset has not moved.
     */
    public static final TextSelection snapAnchorToWord(TextLayoutSource layout, TextLayoutInfo info, TextSelection previous) {
        int offset = layout.isActive() ? info.rawStartOffset : info.rawEndOffset;
        int index = layout.isActive() ? layout.getStartIndex() : layout.getEndIndex();
        int slot = info.slot;
        TextLayoutResult layoutResult = info.layoutResult;
        int previousOffset = info.rawPreviousOffset;
        // If the handle is not in the selectable this info describes, no snapping is tried and the
        // raw offset becomes the anchor.
        if (index != slot) {
            return info.anchorForOffset(offset);
        }
        boolean crossed = false;
        // NONE mode adds no locking, so each lazy is worked out at most once and only on the paths
        // that read it. anchorLazy gets currentLineLazy so that the line is computed only once
        // even when both are needed.
        TaskRunner3 currentLine = new TaskRunner3(offset, 0, info);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy currentLineLazy = Lazies.lazy(mode, currentLine);
        int otherOffset = layout.isActive() ? info.rawEndOffset : info.rawStartOffset;
        Lazy anchorLazy = Lazies.lazy(mode, new SelectionOffset(info, offset, otherOffset, layout, currentLineLazy));
        // Moving into a different selectable always produces the snapped anchor, because the
        // previous anchor's offsets say nothing about this text.
        if (info.selectableId != previous.selectableId) {
            return (TextSelection) anchorLazy.getValue();
        }
        // If the raw offset has not changed, the same previous object is returned so callers can
        // spot that nothing happened.
        if (offset == previousOffset) {
            return previous;
        }
        int previousLine = layoutResult.multiParagraph.getLineForOffset(previousOffset);
        // A change of line since the previous offset also produces the snapped anchor.
        if (((Number) currentLineLazy.getValue()).intValue() != previousLine) {
            return (TextSelection) anchorLazy.getValue();
        }
        int previousAnchorOffset = previous.offset;
        long wordBoundary = layoutResult.getWordBoundary(previousAnchorOffset);
        boolean active = layout.isActive();
        // The local crossed is never set, so the ternary depends only on whether the raw cross
        // status is CROSSED. With isActive() true and no crossing, the branch runs when the offset
        // moved down, say from 9 to 4. A previousOffset of -1 always enters the branch.
        if (previousOffset == -1 || offset != previousOffset && (active ^ (info.getRawCrossStatus() == TextDirection.CROSSED ? true : crossed) ? offset < previousOffset : offset > previousOffset)) {
            int zero = TextRanges.zero;
            // A previous anchor that sat inside a word, not on either edge, keeps following the
            // raw offset; one on an edge snaps to the new word.
            if (previousAnchorOffset != (int) (wordBoundary >> 32) && previousAnchorOffset != (int) (wordBoundary & 0xffffffffL)) {
                return info.anchorForOffset(offset);
            }
            return (TextSelection) anchorLazy.getValue();
        }
        // Movement the other way, which shrinks the selection, never snaps and uses the raw
        // offset.
        return info.anchorForOffset(offset);
    }

    /**
     * Builds one side's anchor by widening its raw offset to the boundary that boundaryFunction
     * returns. The high half is taken when crossed differs from isStart, otherwise the low half.
     * With no crossing, the start side gets the high half (the boundary's start) and the end side
     * gets the low half (its end), so the selection grows outward. When the handles are crossed,
     * the halves swap.
     */
    public static final TextSelection boundaryAnchor(TextLayoutInfo info, boolean crossed, boolean isStart, int slot, BoundaryFunction boundaryFunction) {
        int offset;
        if (isStart) {
            offset = info.rawStartOffset;
        } else {
            offset = info.rawEndOffset;
        }
        // Sides whose slot differs from the info's own slot are not widened.
        if (slot != info.slot) {
            return info.anchorForOffset(offset);
        }
        long boundary = boundaryFunction.boundary(info, offset);
        long chosen;
        if (crossed ^ isStart) {
            int zero = TextRanges.zero;
            chosen = boundary >> 32;
        } else {
            int zero = TextRanges.zero;
            // The mask keeps only the low 32 bits; the cast on the return line then turns them
            // into the int offset.
            chosen = 0xffffffffL & boundary;
        }
        return info.anchorForOffset((int) chosen);
    }

    /**
     * Wraps e as the cause of a new IOException. The message adds the file's canonical path and
     * free space so the failure can be read without the original path. If reading that metadata
     * throws an IOException, a fixed phrase goes in its place and e is still wrapped.
     */
    public static IOException describeFileError(File file, IOException e) {
        StringBuilder builder = new StringBuilder("Inoperable file:");
        try {
            // Both values go into one append, so when getCanonicalPath throws, the free space is
            // left out as well.
            builder.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException metadataError) {
            builder.append(" failed to attach additional metadata");
        }
        String message = builder.toString();
        return new IOException(message, e);
    }

    /**
     * Reads the parent directory's state through exists, isFile, canRead and canWrite, but each
     * combination, and the null-parent case, returns the same describeFileError(file, e). The
     * caller therefore gets one message form whatever the checks find.
     */
    public static IOException wrapFileError(File file, IOException e) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return describeFileError(file, e);
        }
        if (parentFile.exists()) {
            if (parentFile.isFile()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return describeFileError(file, e);
                    }
                    return describeFileError(file, e);
                }
                if (parentFile.canWrite()) {
                    return describeFileError(file, e);
                }
                return describeFileError(file, e);
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return describeFileError(file, e);
                }
                return describeFileError(file, e);
            }
            if (parentFile.canWrite()) {
                return describeFileError(file, e);
            }
            return describeFileError(file, e);
        }
        return describeFileError(file, e);
    }

    /**
     * Moves an anchor to a new offset while keeping its selectableId. The text direction is looked
     * up again through getBidiRunDirection at that offset, because the old anchor's direction may
     * not hold there.
     */
    public static final TextSelection changeAnchorOffset(TextSelection anchor, TextLayoutInfo info, int offset) {
        ResolvedTextDirection direction = info.layoutResult.getBidiRunDirection(offset);
        long selectableId = anchor.selectableId;
        return new TextSelection(direction, offset, selectableId);
    }

    /**
     * Bit 1 of defaults swaps container for the theme palette's primary colour. Bit 2 swaps
     * content for contentColorFor(container), worked out after bit 1 has been applied. So defaults
     * 3 gives primary and its content colour, 2 keeps the given container but derives content from
     * it, and 0 returns both arguments as passed.
     */
    public static final ColorPair colorPair(long container, long content, Composer composer, int defaults) {
        if ((defaults & 1) != 0) {
            container = ((Palette) composer.consume(ColorSchemes.local)).primary;
        }
        long resolvedContent = (defaults & 2) != 0 ? ColorSchemes.contentColorFor(container, composer) : content;
        return new ColorPair(container, resolvedContent);
    }

    /**
     * Returns a remembered boolean state holder that a launched effect keeps up to date from
     * source's interactions. The holder starts at false and survives recomposition. Two remembered
     * slots are read in a fixed order, holder first and then effect, and the composer matches
     * slots by position, so this order must not change.
     */
    public static final StateHolder collectInteractionState(InteractionFlow source, Composer composer, int changed) {
        // The empty sentinel means this call site has never stored anything, so the state is
        // created only on first composition.
        Object state = composer.rememberedValue();
        Object empty = ComposerDefaults.empty;
        if (state == empty) {
            state = Lazies.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        StateHolder holder = (StateHolder) state;
        // The source is treated as changed either when the caller's change bits already say so or,
        // when those bits leave it open, when composer.changed(source) reports a difference from
        // the stored value.
        int sourceChanged = (changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4 ? 1 : 0;
        Object effect = composer.rememberedValue();
        // A new effect object is made for a new source, so the launch on the next line uses the
        // current source rather than one held from an earlier composition.
        if (sourceChanged != 0 || effect == empty) {
            effect = new CollectInteractionsEffect(source, holder, null, 0);
            composer.updateRememberedValue(effect);
        }
        Effects.launch(composer, (TwoArgFunction) effect, source);
        return holder;
    }

    public static final Long contentLength(HttpMessageHead message) {
        // getClass() is called only so that a null message throws NullPointerException here
        // instead of later.
        message.getClass();
        // A header that is missing gives null, and a value that is not a whole number also gives
        // null through toLongOrNull. For example, "512" gives 512L and "abc" gives null.
        String value = message.headers().get("Content-Length");
        if (value != null) {
            return StringParsing.toLongOrNull(value);
        }
        return null;
    }

    /**
     * Parses the request's Content-Type header into a MimeType, or returns null when the header is
     * absent.
     */
    public static final MimeType requestContentType(HttpRequestHead message) {
        message.getClass();
        String value = message.headers().get("Content-Type");
        if (value != null) {
            MimeType companion = MimeType.companion;
            return MimeTypes.parse(value);
        }
        return null;
    }

    /**
     * Same as requestContentType but reads the first Content-Type value of a call's headers
     * through firstValue.
     */
    public static final MimeType responseContentType(HttpCallHead message) {
        message.getClass();
        String value = message.headers().firstValue("Content-Type");
        if (value != null) {
            MimeType companion = MimeType.companion;
            return MimeTypes.parse(value);
        }
        return null;
    }

    /**
     * Replaces every existing Content-Type value on the builder with the single string form of
     * type. The value is validated before the stored list is changed, and the list is cleared in
     * place instead of being rebuilt, so the builder keeps the same list object.
     */
    public static final void setContentType(RequestBuilder builder, MimeType type) {
        builder.getClass();
        type.getClass();
        HeaderBuilder headers = builder.headers;
        String value = type.toString();
        headers.getClass();
        value.getClass();
        headers.validateValue(value);
        List list = headers.valuesFor("Content-Type");
        list.clear();
        list.add(value);
    }

    /**
     * Builds an enum serializer whose descriptor has one element per constant, in the order of
     * values. Each element is named from names at the same index when one is given, otherwise from
     * the constant's own name(). Annotations from the same index of annotations are attached to
     * it. The built descriptor is then set as the serializer's overriddenDescriptor.
     */
    public static final EnumValueSerializer createEnumSerializer(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        values.getClass();
        GeneratedDescriptor descriptor = new EnumDescriptor(serialName, values.length);
        int index = 0;
        for (Enum value : values) {
            int nextIndex = index + 1;
            // A null from getOrNull, whether from a short names array or a null entry, falls back
            // to value.name().
            String name = (String) CommonUtils.getOrNull(index, names);
            if (name == null) {
                name = value.name();
            }
            descriptor.addElement(name, false);
            Annotation[] elementAnnotations = (Annotation[]) CommonUtils.getOrNull(index, annotations);
            if (elementAnnotations != null) {
                for (Annotation annotation : elementAnnotations) {
                    annotation.getClass();
                    // elementIndex is read after addElement, and annotationLists is indexed by it,
                    // so annotations land in the slot of the element just added. Each slot's list
                    // is created lazily with room for one entry.
                    int elementIndex = descriptor.elementIndex;
                    List[] annotationLists = descriptor.elementAnnotations;
                    List list = annotationLists[elementIndex];
                    if (list == null) {
                        list = new ArrayList<>(1);
                        annotationLists[descriptor.elementIndex] = list;
                    }
                    list.add(annotation);
                }
            }
            index = nextIndex;
        }
        EnumValueSerializer serializer = new EnumValueSerializer(serialName, values);
        // The descriptor is put in place after construction, so the serializer reports the custom
        // names and annotations instead of what its constructor builds.
        serializer.overriddenDescriptor = descriptor;
        return serializer;
    }

    /**
     * Fills an outline with one solid colour, choosing by its subtype: rectangle, rounded shape (a
     * ready path first, else a rounded rectangle) or generic path. Any other subtype reaches
     * noWhenBranchMatched.
     */
    public static void drawOutline(DrawingScope scope, ShapeOutline outline, long color) {
        if (outline instanceof RectangleOutline) {
            BoundsRect rect = ((RectangleOutline) outline).rect;
            float left = rect.left;
            float top = rect.top;
            // Two floats are packed into one long, x in the high 32 bits and y in the low. The low
            // int's bits are masked first because sign extension would otherwise fill the high
            // half with ones when those bits read as negative.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = rect.right - rect.left;
            float height = rect.bottom - rect.top;
            // The size is packed the same way; for a rect from (10,20) to (50,80) that is width 40
            // in the high half and height 60 in the low.
            scope.drawRect(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height), 1.0F, 3);
            return;
        }
        boolean rounded = outline instanceof RoundedOutline;
        FillStyle fill = FillStyle.INSTANCE;
        if (rounded) {
            RoundedOutline roundedOutline = (RoundedOutline) outline;
            GraphicsPath path = roundedOutline.path;
            // A precomputed path is used when the rounded outline has one, and the
            // rounded-rectangle route runs only when it is null.
            if (path != null) {
                scope.drawPath(path, color, fill);
                return;
            }
            RoundedRect roundRect = roundedOutline.roundRect;
            // Only the x radius of the corner, the high 32 bits of cornerRadius read back as a
            // float, is used, and it is packed as both the x and y radius of the drawn corners.
            float radius = Float.intBitsToFloat((int) (roundRect.cornerRadius >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.width();
            float height = roundRect.height();
            scope.drawRoundRect(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(radius), fill);
            return;
        }
        if (outline instanceof GenericOutline) {
            scope.drawPath(((GenericOutline) outline).path, color, fill);
            return;
        }
        Errors.noWhenBranchMatched();
    }

    /**
     * When the selection is collapsed, meaning zero width or missing, it is widened by one
     * character break around the current raw start so that there is something to show. Widening
     * happens only with at most one info, a previous selection present and non-empty current text.
     * In any other case the selection comes back unchanged.
     */
    public static final TextSelectionPair expandCollapsedSelection(TextSelectionPair selection, TextLayoutSource layout) {
        boolean crossed = false;
        boolean collapsed;
        if (selection != null) {
            TextSelection start = selection.start;
            long startId = start.selectableId;
            TextSelection end = selection.end;
            // Within one selectable, the selection counts as collapsed only when start and end
            // offsets are equal.
            if (startId == end.selectableId) {
                if (start.offset == end.offset) {
                    collapsed = true;
                } else {
                    collapsed = false;
                }
            } else {
                boolean handlesCrossed = selection.handlesCrossed;
                // Across selectables, the leading anchor (start, or end when the handles are
                // crossed) must sit at 0 and the trailing one at the last info's full text length.
                // Even then, collapse is decided by the check run on every middle info.
                if ((handlesCrossed ? start : end).offset == 0) {
                    TextSelection other = handlesCrossed ? end : start;
                    if (layout.getLastInfo().layoutResult.layoutInput.text.text.length() == other.offset) {
                        // allEmpty starts true and is handed to MiddleInfoCheck through
                        // forEachMiddleInfo, so with no middle infos the selection counts as
                        // collapsed.
                        BooleanHolder allEmpty = new BooleanHolder(0);
                        allEmpty.value = true;
                        layout.forEachMiddleInfo(new MiddleInfoCheck(allEmpty, 1));
                        collapsed = allEmpty.value;
                    } else {
                        collapsed = false;
                    }
                } else {
                    collapsed = false;
                }
            }
        } else {
            // A null selection is treated as collapsed.
            collapsed = true;
        }
        if (collapsed) {
            String currentText = layout.getCurrentInfo().layoutResult.layoutInput.text.text;
            if (layout.getSize() <= 1 && layout.getPreviousSelection() != null && (currentText.length() == 0 ? 1 : 0) == 0) {
                TextLayoutInfo info = layout.getCurrentInfo();
                String text = info.layoutResult.layoutInput.text.text;
                int rawStart = info.rawStartOffset;
                int length = text.length();
                // At offset 0 the only way to widen is forward, to the break after 0. The moved
                // anchor is start when isActive() is true and end otherwise. The crossed flag is
                // set so that the two anchors stay in a valid order.
                if (rawStart == 0) {
                    int following = CharBreaks.following(0, text);
                    if (layout.isActive()) {
                        return TextSelectionPair.copy$default(selection, changeAnchorOffset(selection.start, info, following), null, true, 2);
                    }
                    return TextSelectionPair.copy$default(selection, null, changeAnchorOffset(selection.end, info, following), false, 1);
                }
                // At the end of the text the anchor steps back to the preceding break, and the
                // crossed flag is the opposite of the offset-0 case.
                if (rawStart == length) {
                    int preceding = CharBreaks.preceding(length, text);
                    if (layout.isActive()) {
                        return TextSelectionPair.copy$default(selection, changeAnchorOffset(selection.start, info, preceding), null, false, 2);
                    }
                    return TextSelectionPair.copy$default(selection, null, changeAnchorOffset(selection.end, info, preceding), true, 1);
                }
                TextSelectionPair previousSelection = layout.getPreviousSelection();
                // In the middle of the text, the previous selection's crossing picks the direction
                // together with isActive(). For example, if the start is active and there was no
                // crossing, the start moves to the preceding break.
                if (previousSelection != null && previousSelection.handlesCrossed) {
                    crossed = true;
                }
                int newOffset;
                if (layout.isActive() ^ crossed) {
                    newOffset = CharBreaks.preceding(rawStart, text);
                } else {
                    newOffset = CharBreaks.following(rawStart, text);
                }
                if (layout.isActive()) {
                    return TextSelectionPair.copy$default(selection, changeAnchorOffset(selection.start, info, newOffset), null, crossed, 2);
                }
                // Only the end anchor changes here; copy$default with the mask keeps the start as
                // it was.
                selection = TextSelectionPair.copy$default(selection, null, changeAnchorOffset(selection.end, info, newOffset), crossed, 1);
            }
        }
        return selection;
    }

    /**
     * Builds constraints for laying out text of the given measured width. Height always runs from
     * 0 to the incoming maxHeight. Width is left unbounded when the incoming width is unbounded,
     * or when soft wrap is off and overflow is none of 2, 4 or 5.
     */
    public static final long textConstraints(float width, int overflow, long constraints, boolean softWrap) {
        int maxWidth;
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !ConstraintsOps.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = ConstraintsOps.maxWidth(constraints);
        }
        // A fixed width, where min equals max, is used as it is. Otherwise the width is rounded up
        // and clamped: 57.2 with min 0 and max 100 gives 58, and 120.3 gives 100.
        return ConstraintsFactory.create(0, ConstraintsOps.minWidth(constraints) != maxWidth ? KotlinHelpers.coerceIn(MathHelpers.ceilToInt(width), ConstraintsOps.minWidth(constraints), maxWidth) : maxWidth, 0, ConstraintsOps.maxHeight(constraints));
    }

    /**
     * Walks the sequence that starts at start and steps through NextInChain, and returns the last
     * element it yields. The whole chain is walked each call, so the cost grows with its length.
     */
    public static ChainItem lastInChain(ChainStart start) {
        Iterator iterator = Sequences.generate(start, new NextInChain(0)).iterator();
        if (iterator.hasNext()) {
            Object last = iterator.next();
            while (iterator.hasNext()) {
                last = iterator.next();
            }
            return (ChainItem) last;
        }
        // An empty sequence is reported through noSuchElement rather than returning a value.
        Failures.noSuchElement("Sequence is empty.");
        return null;
    }

    /**
     * Turns a finished SSL session into a TlsHandshake holding the protocol version, the cipher,
     * the local certificates and the peer certificates. A null cipher suite or protocol is
     * reported as an illegal state. The null-cipher suite names and the protocol "NONE" are
     * reported as illegal arguments.
     */
    public static TlsHandshake handshakeOf(SSLSession session) {
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite != null) {
            // The two TLS_NULL / SSL_NULL suite names are rejected before the cipher lookup.
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSpec cipher = CipherSpec.companion.forJavaName(cipherSuite);
                String protocol = session.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        ProtocolVersion.companion.getClass();
                        ProtocolVersion version = ProtocolVersions.forJavaName(protocol);
                        List list;
                        // An unverified peer is not an error here: SSLPeerUnverifiedException
                        // becomes an empty peer certificate list.
                        try {
                            list = CertificateLists.immutableListOf(session.getPeerCertificates());
                        } catch (SSLPeerUnverifiedException e) {
                            list = EmptyListHolder.instance;
                        }
                        return new TlsHandshake(version, cipher, CertificateLists.immutableListOf(session.getLocalCertificates()), new CertificatesSupplier(list, 1));
                    }
                    Errors.illegalArgument("tlsVersion == NONE");
                    return null;
                }
                Checks.illegalState("tlsVersion == null");
                return null;
            }
            Errors.illegalArgument("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        Checks.illegalState("cipherSuite == null");
        return null;
    }

    /**
     * Builds the rounded keyboard-arrow-down vector on a 24 by 24 viewport the first time it is
     * asked for and caches it in cachedKeyboardArrowDown. Every later call returns the cached
     * object instead of building again.
     */
    public static final VectorIcon roundedKeyboardArrowDown() {
        VectorIcon cached = ObservableTask.cachedKeyboardArrowDown;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Rounded.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush brush = new SolidBrush(ColorConstants.black);
        PathBuilder path = new PathBuilder(6, (byte) 0);
        // The path draws a down-pointing chevron with its point near (12, 13.17). The short
        // relative curves round off the stroke ends and the point.
        path.moveTo(8.12F, 9.29F);
        path.lineTo(12.0F, 13.17F);
        path.lineToRelative(3.88F, -3.88F);
        path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
        path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(-4.59F, 4.59F);
        path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
        path.lineTo(6.7F, 10.7F);
        path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
        path.curveToRelative(0.39F, -0.38F, 1.03F, -0.39F, 1.42F, 0.0F);
        path.close();
        // The path nodes are added with the solid black brush at full alpha; the path builder is
        // no longer used after this.
        VectorIconBuilder.addPath(builder, path.nodes, brush, 1.0F, 2, 1.0F);
        // The built icon is stored and returned in one expression, so the field is set only after
        // build() has finished.
        return ObservableTask.cachedKeyboardArrowDown = builder.build();
    }

    /**
     * Fetches the frame clock element stored under FrameClockKeys.key in the coroutine context. If
     * there is none, illegalState is raised with the message below.
     */
    public static final FrameClock monotonicFrameClock(CoroutineCtx context) {
        FrameClock clock = (FrameClock) context.get(FrameClockKeys.key);
        if (clock != null) {
            return clock;
        }
        Checks.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Maps a built-in generic container type to a serializer made from its type-argument
     * serializers, which must be given in declaration order. Collection and List-like types use
     * CollectionSerializer kind 0. HashSet uses kind 1, and Set or LinkedHashSet kind 2. HashMap
     * uses MapSerializer kind 0, and Map or LinkedHashMap kind 1. Map.Entry and KeyValuePair use
     * PairSerializer kinds 0 and 1, Triplet uses TripletSerializer, and arrays use
     * ArraySerializer. Anything else goes to UtilityFunctions.serializerFor.
     */
    public static final SerialAdapter builtinParametrizedSerializer(ClassRef type, ArrayList serializers, NoArgFunction elementClassProvider) {
        type.getClass();
        SerialAdapter serializer;
        if (!type.equals(Reflection.classOf(Collection.class)) && !type.equals(Reflection.classOf(List.class)) && !type.equals(Reflection.classOf(List.class))
                && !type.equals(Reflection.classOf(ArrayList.class))) {
            if (type.equals(Reflection.classOf(HashSet.class))) {
                // Single-argument containers read only serializers.get(0); map and pair cases read
                // indexes 0 and 1, and Triplet reads 0 to 2.
                serializer = new CollectionSerializer((SerialAdapter) serializers.get(0), 1);
            } else if (!type.equals(Reflection.classOf(Set.class)) && !type.equals(Reflection.classOf(Set.class))
                    && !type.equals(Reflection.classOf(LinkedHashSet.class))) {
                if (type.equals(Reflection.classOf(HashMap.class))) {
                    serializer = new MapSerializer((SerialAdapter) serializers.get(0), (SerialAdapter) serializers.get(1), 0);
                } else if (!type.equals(Reflection.classOf(Map.class)) && !type.equals(Reflection.classOf(Map.class))
                        && !type.equals(Reflection.classOf(LinkedHashMap.class))) {
                    if (type.equals(Reflection.classOf(Map.Entry.class))) {
                        SerialAdapter keySerializer = (SerialAdapter) serializers.get(0);
                        SerialAdapter valueSerializer = (SerialAdapter) serializers.get(1);
                        keySerializer.getClass();
                        valueSerializer.getClass();
                        serializer = new PairSerializer(keySerializer, valueSerializer, 0);
                    } else if (type.equals(Reflection.classOf(KeyValuePair.class))) {
                        SerialAdapter firstSerializer = (SerialAdapter) serializers.get(0);
                        SerialAdapter secondSerializer = (SerialAdapter) serializers.get(1);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        serializer = new PairSerializer(firstSerializer, secondSerializer, 1);
                    } else if (type.equals(Reflection.classOf(Triplet.class))) {
                        SerialAdapter firstSerializer = (SerialAdapter) serializers.get(0);
                        SerialAdapter secondSerializer = (SerialAdapter) serializers.get(1);
                        SerialAdapter thirdSerializer = (SerialAdapter) serializers.get(2);
                        firstSerializer.getClass();
                        secondSerializer.getClass();
                        thirdSerializer.getClass();
                        serializer = new TripletSerializer(firstSerializer, secondSerializer, thirdSerializer);
                    } else if (KotlinHelpers.javaClassOf(type).isArray()) {
                        Object elementClass = elementClassProvider.invoke();
                        elementClass.getClass();
                        ClassRef elementType = (ClassRef) elementClass;
                        SerialAdapter elementSerializer = (SerialAdapter) serializers.get(0);
                        elementSerializer.getClass();
                        serializer = new ArraySerializer(elementType, elementSerializer);
                    } else {
                        serializer = null;
                    }
                } else {
                    serializer = new MapSerializer((SerialAdapter) serializers.get(0), (SerialAdapter) serializers.get(1), 1);
                }
            } else {
                serializer = new CollectionSerializer((SerialAdapter) serializers.get(0), 2);
            }
        } else {
            serializer = new CollectionSerializer((SerialAdapter) serializers.get(0), 0);
        }
        // For a type that is none of the above, the serializer list is copied into an array and
        // passed on with the type.
        if (serializer == null) {
            SerialAdapter[] array = (SerialAdapter[]) serializers.toArray(new SerialAdapter[0]);
            return UtilityFunctions.serializerFor(type, Arrays.copyOf(array, array.length));
        }
        return serializer;
    }

    /**
     * Parses an HTTP status line into protocol, code and message. "HTTP/1.1 200 OK" gives
     * HTTP_1_1, code 200 and message "OK". "ICY 200 OK" keeps HTTP_1_0 with the code starting at
     * index 4. "SOURCETABLE 200 OK" uses HTTP_1_1 with the code at 12. Every malformed input
     * throws ProtocolException with the whole line in the message.
     */
    public static StatusLine parseStatusLine(String line) throws ProtocolException {
        boolean http1 = StringParsing.startsWith(line, "HTTP/1.", false);
        HttpProtocol protocol = HttpProtocol.HTTP_1_0;
        HttpProtocol http11 = HttpProtocol.HTTP_1_1;
        int codeStart;
        if (http1) {
            // "HTTP/1." is 7 characters, so index 7 holds the minor version and index 8 must be
            // the space before the code.
            if (line.length() < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }
            // Subtracting 48, the value of '0', turns the digit into a number; only 0 and 1 are
            // accepted.
            int minorVersion = line.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(line));
                }
                protocol = http11;
            }
            codeStart = 9;
        } else if (StringParsing.startsWith(line, "ICY ", false)) {
            codeStart = 4;
        } else {
            if (!StringParsing.startsWith(line, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }
            codeStart = 12;
            protocol = http11;
        }
        int length = line.length();
        // The code is always exactly three characters, so "HTTP/1.1 20" (length 11, needing 12) is
        // rejected.
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(line));
        }
        // Characters that do not parse as an int, as in "2x0", make toIntOrNull return null and
        // the line is rejected.
        Integer parsedCode = StringParsing.toIntOrNull(line.substring(codeStart, codeEnd));
        if (parsedCode == null) {
            throw new ProtocolException("Unexpected status line: ".concat(line));
        }
        int code = parsedCode;
        String message;
        // A code with nothing after it gives an empty message. Anything after it must begin with a
        // space, which is skipped, so "HTTP/1.1 200 OK" gives "OK".
        if (line.length() > codeEnd) {
            if (line.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(line));
            }
            message = line.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new StatusLine(protocol, code, message, 9);
    }

    /**
     * Fills an autofill ViewStructure for one layout node in three passes. The node's own
     * semantics are read first: some flags are set on the structure at once, and the other values
     * are held in locals. Next, a merged configuration is built from descendants, and only the
     * disabled flag and text are read from it. Last come ids, autofill type and value, hints,
     * bounds, selection or check state, sensitivity, visibility, text and class name. The order of
     * the setClassName calls decides which name wins.
     */
    public static final void populateViewStructure(ViewStructure structure, LayoutNodeRef node, AutofillId id, String packageName, AutofillBoundsTracker tracker) {
        SemanticsKey contentDescriptionKey = SemanticsProperties.contentDescription;
        SemanticsKey textLayoutKey = SemanticsActions.textLayout;
        SemanticsConfig config = node.getSemantics();
        ScatterData props;
        boolean sensitive;
        DataTypeHolder dataType;
        int hasSetText;
        ContentHints contentType;
        Boolean selected;
        int isPassword;
        Number maxLength;
        ToggleState toggleState;
        AnnotatedText editableText;
        AutofillValueHolder autofillValue;
        RoleValue role;
        // With no semantics, or no property map, every local keeps its default and sensitive is
        // true.
        if (config != null && (props = config.props) != null) {
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            // The metadata array has one long per group of eight slots plus one more, so lastGroup
            // is the index of the final real group.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // sensitive starts true, so data counts as sensitive unless an isSensitiveData
                // entry sets it to false.
                sensitive = true;
                int group = 0;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                autofillValue = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
                while (true) {
                    long word = metadata[group];
                    // each metadata byte below 0x80 marks an occupied slot
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // The shift is 0 while group is below lastGroup and 1 at lastGroup, so
                        // earlier groups scan 8 slots and the last scans 7.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((word & 0xffL) < 128L) {
                                // Eight slots per group: slot 5 of group 2 is index 21 in both
                                // keys and values.
                                int index = (group << 3) + slot;
                                Object rawKey = keys[index];
                                Object value = values[index];
                                SemanticsKey key = (SemanticsKey) rawKey;
                                if (Equality.areEqual(key, SemanticsProperties.contentDataType)) {
                                    value.getClass();
                                    dataType = (DataTypeHolder) value;
                                } else if (Equality.areEqual(key, SemanticsProperties.contentDescription)) {
                                    value.getClass();
                                    // Only the first description in the list is used, and an empty
                                    // list leaves the structure's description unset.
                                    String description = (String) ListHelpers.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (Equality.areEqual(key, SemanticsProperties.contentType)) {
                                    value.getClass();
                                    contentType = (ContentHints) value;
                                } else if (Equality.areEqual(key, SemanticsProperties.autofillValue)) {
                                    value.getClass();
                                    autofillValue = (AutofillValueHolder) value;
                                } else if (Equality.areEqual(key, SemanticsProperties.editableText)) {
                                    value.getClass();
                                    editableText = (AnnotatedText) value;
                                } else if (Equality.areEqual(key, SemanticsProperties.focused)) {
                                    value.getClass();
                                    structure.setFocused((Boolean) value);
                                } else if (Equality.areEqual(key, SemanticsProperties.maxTextLength)) {
                                    value.getClass();
                                    maxLength = (Integer) value;
                                } else if (Equality.areEqual(key, SemanticsProperties.password)) {
                                    // The password entry is noted only as present; its value is
                                    // not read.
                                    isPassword = 1;
                                } else if (Equality.areEqual(key, SemanticsProperties.isSensitiveData)) {
                                    value.getClass();
                                    sensitive = (Boolean) value;
                                } else if (Equality.areEqual(key, SemanticsProperties.role)) {
                                    value.getClass();
                                    role = (RoleValue) value;
                                } else if (Equality.areEqual(key, SemanticsProperties.selected)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Equality.areEqual(key, SemanticsProperties.toggleableState)) {
                                    value.getClass();
                                    toggleState = (ToggleState) value;
                                } else if (Equality.areEqual(key, SemanticsActions.onClick)) {
                                    structure.setClickable(true);
                                } else if (Equality.areEqual(key, SemanticsActions.onLongClick)) {
                                    structure.setLongClickable(true);
                                } else if (Equality.areEqual(key, SemanticsActions.requestFocus)) {
                                    structure.setFocusable(true);
                                } else if (Equality.areEqual(key, SemanticsActions.setText)) {
                                    hasSetText = 1;
                                }
                            }
                            // Shifting by 8 brings the next slot's metadata byte into the low bits
                            // for the check above.
                            word >>= 8;
                        }
                        // A shorter count means the last group has just been scanned, so the walk
                        // ends.
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitive = true;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                autofillValue = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
            }
        } else {
            sensitive = true;
            toggleState = null;
            editableText = null;
            autofillValue = null;
            role = null;
            dataType = null;
            hasSetText = 0;
            contentType = null;
            selected = null;
            isPassword = 0;
            maxLength = null;
        }
        SemanticsConfig mergedConfig = node.getSemantics();
        // Descendants are merged only when this node merges them and does not clear them. The
        // node's config is copied first so the merge does not change it.
        if (mergedConfig != null && mergedConfig.isMergingDescendants && !mergedConfig.isClearing) {
            mergedConfig = mergedConfig.copy();
            NodeStack stack = new NodeStack(((ObjectVector) ((NodeChildren) node.getChildren()).vector).size);
            stack.addAll(node.getChildren());
            while (stack.isNotEmpty()) {
                // The stack is popped from the end, so the walk is depth first. Children without
                // semantics, or that merge their own descendants, are left out along with their
                // subtrees.
                LayoutNodeRef child = (LayoutNodeRef) stack.removeAt(stack.size - 1);
                SemanticsConfig childConfig = child.getSemantics();
                if (childConfig != null && !childConfig.isMergingDescendants) {
                    mergedConfig.mergeChild(childConfig);
                    // A child that clears its descendants is merged itself, but its children are
                    // not pushed.
                    if (!childConfig.isClearing) {
                        stack.addAll(child.getChildren());
                    }
                }
            }
        }
        List list;
        // The labelled block gives list one value on every path: the text list found in the merged
        // map, or null when there is no merged map.
        collectText: {
            if (mergedConfig != null) {
                ScatterData mergedProps = mergedConfig.props;
                if (mergedProps != null) {
                    Object[] keys = mergedProps.keys;
                    Object[] values = mergedProps.values;
                    long[] metadata = mergedProps.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        list = null;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object rawKey = keys[index];
                                        Object value = values[index];
                                        SemanticsKey key = (SemanticsKey) rawKey;
                                        // A disabled entry anywhere in the merged config turns the
                                        // structure off, even when it comes from a descendant.
                                        if (Equality.areEqual(key, SemanticsProperties.disabled)) {
                                            structure.setEnabled(false);
                                        } else if (Equality.areEqual(key, SemanticsProperties.text)) {
                                            value.getClass();
                                            list = (List) value;
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        break collectText;
                    }
                }
            }
            list = null;
        }
        Integer semanticsId = node.semanticsId;
        // The root, which has no layout parent, never gets its semantics id; -1 is used as its
        // virtual id in its place.
        if (node.getLayoutParent() == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        structure.setAutofillId(id, virtualId);
        structure.setId(virtualId, packageName, null, null);
        Number autofillType;
        // An explicit content data type takes priority, then a set-text action, then a toggle
        // state; with none of these, no autofill type is set.
        if (dataType != null) {
            autofillType = dataType.dataType;
        } else if (hasSetText != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(editableText.text));
        }
        // autofillValue is written after editableText, so when both exist it is the last value set
        // on the structure.
        if (autofillValue != null) {
            structure.setAutofillValue(autofillValue.value);
        }
        if (contentType != null) {
            String[] hints = SharedComposables.hintsOf(contentType);
            if (hints != null) {
                structure.setAutofillHints(hints);
            }
        }
        // The bounds callback is registered under the raw semanticsId, which can be null;
        // virtualId above is not used here.
        tracker.registry.update(node.semanticsId, new StructureBoundsCallback(structure));
        if (selected != null) {
            structure.setSelected(selected);
        }
        int invisible = 4;
        // A toggle state makes the structure checkable and checked only when it is On. Without
        // one, selected is used unless the role's value is 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        ContentHints.companion.getClass();
        // Password detection compares against the first hint string of the password content type.
        // An empty hint array skips every step in this block and ends in noSuchElement below.
        String[] passwordHints = SharedComposables.hintsOf(ContentHintValues.password);
        passwordHints.getClass();
        if (passwordHints.length != 0) {
            String passwordHint = passwordHints[0];
            String[] hints;
            int hasPasswordHint;
            // A content type whose hints include that password hint marks the field as a password,
            // just as the password property does.
            if (contentType != null && (hints = SharedComposables.hintsOf(contentType)) != null && CommonUtils.indexOf(hints, passwordHint) >= 0) {
                hasPasswordHint = 1;
            } else {
                hasPasswordHint = 0;
            }
            int passwordField;
            if (isPassword == 0 && hasPasswordHint == 0) {
                passwordField = 0;
            } else {
                passwordField = 1;
            }
            // sensitive defaults to true, so only an explicit isSensitiveData false on a
            // non-password field leaves the data unmarked.
            structure.setDataIsSensitive(passwordField != 0 || sensitive);
            // A transparent outer coordinator gives the value in invisible; otherwise the
            // visibility is 0.
            structure.setVisibility(!((Coordinator) node.nodes.outer).isTransparent() ? 0 : invisible);
            if (list != null) {
                int size = list.size();
                String joined = "";
                for (int index = 0; index < size; index++) {
                    AnnotatedText part = (AnnotatedText) list.get(index);
                    // The text parts are joined in list order with '\n' between them, starting
                    // from an empty string.
                    joined = StringHelpers.appendWithSeparator(new StringBuilder().append(joined), part.text, '\n');
                }
                structure.setText(joined);
                structure.setClassName("android.widget.TextView");
            }
            // A leaf with a role can replace the TextView class name with one for its role.
            if (((NodeChildren) node.getChildren()).isEmpty() && role != null) {
                String className = RoleHelpers.classNameForRole(role.value);
                if (className != null) {
                    structure.setClassName(className);
                }
            }
            // A set-text action wins over both earlier class names; the max length and input type
            // apply only in this case.
            if (hasSetText != 0) {
                structure.setClassName("android.widget.EditText");
                if (maxLength != null) {
                    structure.setMaxTextLength(maxLength.intValue());
                }
                if (passwordField != 0) {
                    structure.setInputType(129);
                }
            }
            return;
        }
        Failures.noSuchElement("Array is empty.");
    }

    /**
     * A bundle stores only ArrayList, so any other list is copied into a new one. An ArrayList
     * argument is passed as it is, without copying.
     */
    public static final void putStringList(Bundle bundle, String key, List list) {
        bundle.putStringArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
    }

    /**
     * A zero elevation returns the modifier unchanged, adding no graphics layer; any other value
     * sets the sixth graphicsLayer argument to it.
     */
    public static final Modifier withShadowElevation(Modifier modifier, float elevation) {
        if (elevation == 0.0F) {
            return modifier;
        }
        return CommonUtils.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, elevation, null, 524031);
    }

    /**
     * Same lookup as serializerOrNullFor, but a missing serializer goes to serializerNotFound with
     * the type, so callers get a non-null result or an error.
     */
    public static final SerialAdapter requireSerializer(ClassRef type) {
        type.getClass();
        SerialAdapter serializer = serializerOrNullFor(type);
        if (serializer == null) {
            PlatformHelpers.serializerNotFound(type);
            throw null;
        }
        return serializer;
    }

    /**
     * The type's own serializer is tried first; only when that is null is the built-in map
     * searched.
     */
    public static final SerialAdapter serializerOrNullFor(ClassRef type) {
        type.getClass();
        SerialAdapter serializer = UtilityFunctions.serializerFor(type);
        if (serializer == null) {
            return (SerialAdapter) BuiltinSerializers.map.get(type);
        }
        return serializer;
    }

    /**
     * Looks up a serializer for each type in order and returns them in a list of the same order.
     * With failOnMissing, the first type without a serializer goes to serializerNotFound with its
     * class.
     */
    public static final ArrayList serializersForTypes(SerialModule module, List types, boolean failOnMissing) {
        module.getClass();
        types.getClass();
        if (failOnMissing) {
            ArrayList result = new ArrayList<>(Iterables.collectionSizeOrDefault(types, 10));
            for (TypeRef type : (List<TypeRef>) types) {
                type.getClass();
                SerialAdapter serializer = TypeSupport.serializerOrNull(module, type, true);
                if (serializer == null) {
                    PlatformHelpers.serializerNotFound(PlatformHelpers.classOfType(type));
                    throw null;
                }
                result.add(serializer);
            }
            return result;
        }
        // Without failOnMissing the result is all or nothing: one missing serializer returns null
        // for the whole list instead of a partial one.
        ArrayList result = new ArrayList<>(Iterables.collectionSizeOrDefault(types, 10));
        for (TypeRef type : (List<TypeRef>) types) {
            type.getClass();
            SerialAdapter serializer = TypeSupport.serializerOrNull(module, type, false);
            if (serializer == null) {
                return null;
            }
            result.add(serializer);
        }
        return result;
    }

    /**
     * Writes the int as four bytes, most significant first: 258 goes out as 00 00 01 02. The
     * unsigned shift keeps a negative value's sign bits from changing the bytes.
     */
    public static void writeInt(int value, ByteSink sink) {
        sink.writeByte((byte) (value >>> 24));
        sink.writeByte((byte) (value >>> 16));
        sink.writeByte((byte) (value >>> 8));
        sink.writeByte((byte) value);
    }

    /**
     * Shows the libraries list and, once a library is picked, its license dialog. On first
     * composition, or when defaults are invalid, every optional parameter is replaced with a
     * default built from the theme palette and composition locals. Otherwise the values passed in
     * are used. The restart lambda at the end gets the resolved values, so a recomposition started
     * by the runtime passes them back in.
     */
    public static final void librariesContainer(LibrariesState state, Modifier modifier, Modifier itemModifier, ListState listState, Padding contentPadding, boolean showAuthor, boolean showVersion, boolean showLicenseBadges, LinkOpener linkOpener,
            LibraryColors colors, LibraryPadding padding, LibraryDimensions dimensions, LibraryTextStyles textStyles, LibraryShapes shapes, ComposableLambda nameSlot, ComposableLambda versionSlot, ComposableLambda authorSlot, ComposableLambda descriptionSlot, ComposableLambda licenseSlot, ComposableLambda fundingSlot, ComposableLambda licenseDialogBody, String confirmText,
            Composer composer, int changed) {
        composer.startRestartGroup(-1273023922);
        // Only state is compared here; the other parameters get fixed bits ORed in, and change
        // tracking for the body rests on that combination.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | 0x36db6580;
        String resolvedConfirmText;
        ComposableLambda resolvedDialogBody;
        LibraryTextStyles resolvedTextStyles;
        ComposableLambda resolvedVersionSlot;
        ComposableLambda resolvedFundingSlot;
        LibraryPadding resolvedPadding;
        LinkOpener resolvedLinkOpener;
        ComposableLambda resolvedAuthorSlot;
        ComposableLambda resolvedLicenseSlot;
        ListState resolvedListState;
        Padding resolvedContentPadding;
        LibraryDimensions resolvedDimensions;
        ComposableLambda resolvedDescriptionSlot;
        Modifier resolvedItemModifier;
        ComposableLambda resolvedNameSlot;
        LibraryShapes resolvedShapes;
        LibraryColors resolvedColors;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // Bit 1 of changed means the defaults were already resolved by an earlier pass, so the
            // defaults group is skipped and the arguments are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedItemModifier = itemModifier;
                resolvedContentPadding = contentPadding;
                resolvedLinkOpener = linkOpener;
                resolvedColors = colors;
                resolvedPadding = padding;
                resolvedDimensions = dimensions;
                resolvedTextStyles = textStyles;
                resolvedShapes = shapes;
                resolvedNameSlot = nameSlot;
                resolvedVersionSlot = versionSlot;
                resolvedAuthorSlot = authorSlot;
                resolvedDescriptionSlot = descriptionSlot;
                resolvedLicenseSlot = licenseSlot;
                resolvedFundingSlot = fundingSlot;
                resolvedDialogBody = licenseDialogBody;
                resolvedConfirmText = confirmText;
                resolvedListState = listState;
            } else {
                // The defaults branch overrides every optional argument, including the three show
                // flags set to true further down, whatever the caller passed.
                resolvedListState = ListStates.remember(0, 3, composer);
                resolvedContentPadding = new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F);
                resolvedLinkOpener = (LinkOpener) composer.consume(LinkLocals.opener);
                CompositionLocalRef paletteLocal = ColorSchemes.local;
                long background = ((Palette) composer.consume(paletteLocal)).background;
                long content = ColorSchemes.contentColorFor(background, composer);
                // Passing defaults 2 keeps background as the container and derives its content
                // colour; 3 uses primary for both roles; 0 keeps the secondary pair as given.
                ColorPair badgeColors = colorPair(background, 0L, composer, 2);
                ColorPair chipColors = colorPair(0L, 0L, composer, 3);
                ColorPair dialogColors = colorPair(((Palette) composer.consume(paletteLocal)).secondary, ColorSchemes.contentColorFor(((Palette) composer.consume(paletteLocal)).secondary, composer), composer, 0);
                long dialogContent = ColorSchemes.contentColorFor(background, composer);
                long primary = ((Palette) composer.consume(paletteLocal)).primary;
                resolvedColors = new LibraryColors(background, content, badgeColors, chipColors, dialogColors, background, dialogContent, primary);
                resolvedPadding = PaddingDefaults.create(0);
                resolvedDimensions = new LibraryDimensions(16.0F);
                resolvedTextStyles = new LibraryTextStyles();
                CornerRadius corner = new CornerRadius(50.0F);
                RoundedShape defaultShape = Shapes.defaultShape;
                RoundedShape badgeShape = new RoundedShape(corner, corner, corner, corner);
                resolvedShapes = new LibraryShapes(badgeShape);
                ComposableLambda nameContent = ComposableLambdas.remember(1413045025, new LibraryTextSlot(resolvedTextStyles, resolvedColors, resolvedLinkOpener, 0), composer);
                LibraryColors slotColors;
                LibraryTextStyles slotTextStyles;
                ComposableLambda versionContent = ComposableLambdas.remember(1772986656, new LibraryVersionSlot(slotTextStyles = resolvedTextStyles, slotColors = resolvedColors, resolvedLinkOpener, resolvedPadding, resolvedDimensions, resolvedShapes), composer);
                ComposableLambda authorContent = ComposableLambdas.remember(290506849, new LibraryTextSlot(resolvedTextStyles, resolvedColors, resolvedLinkOpener, 1), composer);
                ComposableLambda descriptionContent = ComposableLambdas.remember(-933075260, new LibraryBadgeSlot(resolvedTextStyles, resolvedColors, resolvedLinkOpener), composer);
                LibraryPadding slotPadding;
                LibraryDimensions slotDimensions;
                LibraryShapes slotShapes;
                ComposableLambda licenseContent = ComposableLambdas.remember(389827426, new LibraryDescriptionSlot(slotTextStyles, slotColors, slotPadding = resolvedPadding, slotDimensions = resolvedDimensions, slotShapes = resolvedShapes, 1), composer);
                ComposableLambda fundingContent = ComposableLambdas.remember(214292962, new LibraryBadgeSlot(slotTextStyles, slotColors, slotPadding, slotDimensions, slotShapes), composer);
                ComposableLambda dialogBody = ComposableLambdas.remember(-694452475, new LicenseConfirmSlot(1, resolvedColors), composer);
                resolvedItemModifier = EmptyModifier.INSTANCE;
                resolvedFundingSlot = fundingContent;
                resolvedDialogBody = dialogBody;
                resolvedLicenseSlot = licenseContent;
                resolvedConfirmText = "OK";
                showVersion = true;
                showAuthor = true;
                resolvedAuthorSlot = authorContent;
                resolvedDescriptionSlot = descriptionContent;
                resolvedNameSlot = nameContent;
                resolvedVersionSlot = versionContent;
                showLicenseBadges = true;
            }
            composer.endDefaults();
            LibraryCollection libraries;
            // A null state, or a state without libraries, shows an empty list rather than failing.
            if (state == null || (libraries = state.libraries) == null) {
                libraries = EmptyCollections.libraryList;
            }
            // The selected library is a remembered state that starts at null, meaning no dialog;
            // the list's select callback writes to it.
            Object selectedState = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (selectedState == empty) {
                selectedState = Lazies.mutableStateOf(null);
                composer.updateRememberedValue(selectedState);
            }
            StateHolder selectedLibrary = (StateHolder) selectedState;
            Modifier listModifier = SharedComposables.background(resolvedItemModifier, resolvedColors.background, ShapeDefaults.rectangle);
            // The select and dismiss callbacks are remembered once, in a fixed slot order after
            // the selection state, so the same objects are reused across recompositions.
            Object onSelect = composer.rememberedValue();
            if (onSelect == empty) {
                onSelect = new LibrarySelectionSetter(selectedLibrary, 29);
                composer.updateRememberedValue(onSelect);
            }
            ShapeOutline.libraryList(libraries, modifier, listModifier, resolvedListState, resolvedContentPadding, resolvedPadding, resolvedDimensions, resolvedNameSlot, resolvedVersionSlot, resolvedAuthorSlot, resolvedDescriptionSlot, resolvedLicenseSlot, resolvedFundingSlot, (OneArgFunction) onSelect, composer, 918577200, 1797558);
            Library library = (Library) selectedLibrary.getValue();
            // The dialog appears only when a library is selected and a dialog body exists. Its
            // dismiss callback puts the selection back to null, which removes the dialog on the
            // next composition.
            if (library != null && resolvedDialogBody != null) {
                // The two replace groups have different keys, so moving between showing and hiding
                // the dialog swaps the group rather than reusing its slots.
                composer.startReplaceGroup(-90764856);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new LibrarySelectionReset(selectedLibrary, 14);
                    composer.updateRememberedValue(onDismiss);
                }
                LicenseScreens.licenseDialog(library, resolvedColors, resolvedPadding, resolvedConfirmText, resolvedDialogBody, (NoArgFunction) onDismiss, composer, 224256);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-90507308);
                composer.endReplaceGroup();
            }
        } else {
            // When nothing changed, the body is skipped and the arguments are carried into the
            // restart lambda as they are.
            composer.skipToGroupEnd();
            resolvedItemModifier = itemModifier;
            resolvedListState = listState;
            resolvedContentPadding = contentPadding;
            resolvedLinkOpener = linkOpener;
            resolvedColors = colors;
            resolvedPadding = padding;
            resolvedDimensions = dimensions;
            resolvedTextStyles = textStyles;
            resolvedShapes = shapes;
            resolvedNameSlot = nameSlot;
            resolvedVersionSlot = versionSlot;
            resolvedAuthorSlot = authorSlot;
            resolvedDescriptionSlot = descriptionSlot;
            resolvedLicenseSlot = licenseSlot;
            resolvedFundingSlot = fundingSlot;
            resolvedDialogBody = licenseDialogBody;
            resolvedConfirmText = confirmText;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LibrariesContainerRestart(state, modifier, resolvedItemModifier, resolvedListState, resolvedContentPadding, showAuthor, showVersion, showLicenseBadges, resolvedLinkOpener, resolvedColors, resolvedPadding, resolvedDimensions, resolvedTextStyles, resolvedShapes, resolvedNameSlot, resolvedVersionSlot, resolvedAuthorSlot, resolvedDescriptionSlot, resolvedLicenseSlot, resolvedFundingSlot,
                    resolvedDialogBody, resolvedConfirmText, changed));
        }
    }

    /**
     * Emits one layout node whose children are tagged Name, Version, Author, Description and
     * Actions, and which is measured by RowMeasurePolicy for the given padding. The first four
     * slots each get a top-start box, with the name filling the width inside its own padding. The
     * two action slots go into a flow row. Only modifier and padding add change bits here.
     */
    public static final void libraryRow(ComposableLambda nameContent, ComposableLambda versionContent, ComposableLambda authorContent, ComposableLambda descriptionContent, ComposableLambda firstActionContent, ComposableLambda secondActionContent, Modifier modifier, LibraryPadding padding, Composer composer, int changed) {
        Integer slotFlags = 54;
        composer.startRestartGroup(1290611677);
        int dirty = changed | (composer.changed(modifier) ? 1048576 : 524288) | (composer.changed(padding) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier paddedModifier = SharedComposables.padding(modifier, padding.contentPadding);
            // The measure policy is rebuilt only when padding changed, either as reported by the
            // caller's bits or as confirmed by composer.changed; otherwise the remembered one is
            // reused.
            int paddingChanged = (0x1c00000 & dirty ^ 0xc00000) > 8388608 && composer.changed(padding) || (dirty & 0xc00000) == 8388608 ? 1 : 0;
            Object policy = composer.rememberedValue();
            if (paddingChanged != 0 || policy == ComposerDefaults.empty) {
                policy = new RowMeasurePolicy(padding);
                composer.updateRememberedValue(policy);
            }
            LayoutPolicy rowPolicy = (LayoutPolicy) policy;
            // The composite key hash, the locals and the materialized modifier are read before the
            // node starts, because they describe the node about to be created or reused.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Composables.materializeModifier(composer, paddedModifier);
            UiNodes.companion.getClass();
            NodeFactory constructor = NodeOps.constructor;
            // Each node follows the same order: start, create when inserting or reuse otherwise,
            // set measure policy, locals, key hash, reconcile, then modifier. Children are emitted
            // before endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            Updater.set(composer, setLocalMap, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeApply reconcile = NodeOps.reconcile;
            Updater.apply(composer, reconcile);
            NodeSetter setModifier = NodeOps.setModifier;
            Updater.set(composer, setModifier, rowModifier);
            LibraryPart namePart = LibraryPart.Name;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // layoutId tags each child so that the measure policy can find it by part instead of
            // by position.
            Modifier nameModifier = SizeModifiers.fillMaxWidth(SharedComposables.padding(Modifiers.layoutId(base, namePart), padding.namePadding), 1.0F);
            AlignmentRef topStart = Alignments.topStart;
            LayoutPolicy nameBoxPolicy = Boxes.boxPolicy(topStart, false);
            int nameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameBoxModifier = Composables.materializeModifier(composer, nameModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, nameBoxPolicy);
            Updater.set(composer, setLocalMap, nameLocals);
            SupportFunctions.updateKeyHash(nameKeyHash, composer, setKeyHash, composer, reconcile);
            Updater.set(composer, setModifier, nameBoxModifier);
            BoxContext boxScope = BoxContext.INSTANCE;
            // Each slot runs inside its own box node, so every slot's content is measured as one
            // child however many elements it emits.
            nameContent.invoke(boxScope, composer, slotFlags);
            composer.endNode();
            Modifier versionModifier = Modifiers.layoutId(base, LibraryPart.Version);
            LayoutPolicy versionBoxPolicy = Boxes.boxPolicy(topStart, false);
            int versionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap versionLocals = composer.getCurrentCompositionLocalMap();
            Modifier versionBoxModifier = Composables.materializeModifier(composer, versionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, versionBoxPolicy);
            Updater.set(composer, setLocalMap, versionLocals);
            SupportFunctions.updateKeyHash(versionKeyHash, composer, setKeyHash, composer, reconcile);
            Updater.set(composer, setModifier, versionBoxModifier);
            versionContent.invoke(boxScope, composer, slotFlags);
            composer.endNode();
            Modifier authorModifier = Modifiers.layoutId(base, LibraryPart.Author);
            LayoutPolicy authorBoxPolicy = Boxes.boxPolicy(topStart, false);
            int authorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap authorLocals = composer.getCurrentCompositionLocalMap();
            Modifier authorBoxModifier = Composables.materializeModifier(composer, authorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, authorBoxPolicy);
            Updater.set(composer, setLocalMap, authorLocals);
            SupportFunctions.updateKeyHash(authorKeyHash, composer, setKeyHash, composer, reconcile);
            Updater.set(composer, setModifier, authorBoxModifier);
            authorContent.invoke(boxScope, composer, slotFlags);
            composer.endNode();
            Modifier descriptionModifier = Modifiers.layoutId(base, LibraryPart.Description);
            LayoutPolicy descriptionBoxPolicy = Boxes.boxPolicy(topStart, false);
            int descriptionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap descriptionLocals = composer.getCurrentCompositionLocalMap();
            Modifier descriptionBoxModifier = Composables.materializeModifier(composer, descriptionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, descriptionBoxPolicy);
            Updater.set(composer, setLocalMap, descriptionLocals);
            SupportFunctions.updateKeyHash(descriptionKeyHash, composer, setKeyHash, composer, reconcile);
            Updater.set(composer, setModifier, descriptionBoxModifier);
            descriptionContent.invoke(boxScope, composer, slotFlags);
            composer.endNode();
            UtilityFunctions.flowRow(Modifiers.layoutId(base, LibraryPart.Actions), null, null, null, 0, 0, ComposableLambdas.remember(-497612671, new ActionsRowContent(firstActionContent, secondActionContent, 6), composer), composer,
                    1572870, 62);
            // This endNode closes the outer row node opened before the name box; the five children
            // must all be emitted before it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LibraryRowRestart(nameContent, versionContent, authorContent, descriptionContent, firstActionContent, secondActionContent, modifier, padding, changed));
        }
    }

    /**
     * Draws text with the given params and style through TypeSupport.text using the default
     * content slot. The call is skipped when none of the three arguments changed and skipping is
     * allowed.
     */
    public static final void styledText(String text, TextParams params, TextStyle style, Composer composer, int changed) {
        params.getClass();
        style.getClass();
        composer.startRestartGroup(-1466165339);
        // Each argument gets its own change bits: text in the lowest group, params in the next,
        // style in the third.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(params) ? 32 : 16) | (composer.changed(style) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The three groups of change bits are passed through in the same positions, and a
            // fixed bit is added for the default content argument.
            TypeSupport.text(text, params, style, TextSlots.defaultContent, composer, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledTextRestart(text, params, style, changed, 9));
        }
    }

    /**
     * Runs content with the content-colour local set to color and the text-style local set to the
     * current style merged with style. Fields set in style therefore override the surrounding
     * ones, and unset fields are inherited.
     */
    public static final void provideContentStyle(long color, TextStyle style, TwoArgFunction content, Composer composer, int changed) {
        composer.startRestartGroup(-684938728);
        int dirty;
        // Each argument's change bits are worked out only when the caller left them unset; bits
        // the caller already set are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ProvidedLocalValue[] values = new ProvidedLocalValue[2];
            TextStyleLocal styleLocal = TextStyleLocals.local;
            // The merge starts from the style already provided above this call, not from a fresh
            // default.
            TextStyle merged = ((TextStyle) composer.consume(styleLocal)).merge(style);
            values[0] = SupportFunctions.providesColor(color, ContentColorLocals.local);
            values[1] = styleLocal.provides(merged);
            // Shifting right by 3 moves content's bits into the second-argument group that provide
            // expects; for example, bit 256 becomes 32.
            LocalProvider.provide(values, content, composer, dirty >> 3 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentStyleRestart(color, style, content, changed, 0));
        }
    }

    /**
     * Builds a selection whose start and end each snap outward to the boundaries given by
     * boundaryFunction, using one crossing flag for both sides and for the result.
     */
    public static final TextSelectionPair boundarySelection(TextLayoutSource layout, BoundaryFunction boundaryFunction) {
        boolean crossed;
        if (layout.getCrossStatus() == TextDirection.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new TextSelectionPair(boundaryAnchor(layout.getStartInfo(), crossed, true, layout.getStartIndex(), boundaryFunction), boundaryAnchor(layout.getEndInfo(), crossed, false, layout.getEndIndex(), boundaryFunction), crossed);
    }

    /**
     * Binary search over intervals sorted by ascending start. It returns the index of the last
     * interval whose start is at or below key, or 0 when key is below every start or the vector is
     * empty.
     */
    public static final int findIntervalIndex(int key, ObjectVector intervals) {
        int high = intervals.size - 1;
        int low = 0;
        // With starts 0, 5 and 10 and key 7: middle 1 has start 5, below 7, so low becomes 2. Key
        // 7 is below the start at index 2, which is 10, so 1 is returned. With key 12, low reaches
        // 2, the loop ends and 2 is returned.
        while (low < high) {
            int middle = (high - low) / 2 + low;
            Object[] content = intervals.content;
            int start = ((IntervalEntry) content[middle]).start;
            if (start == key) {
                return middle;
            }
            if (start >= key) {
                high = middle - 1;
                continue;
            }
            low = middle + 1;
            // After low moves past middle, middle is returned at once if key lies before the next
            // interval. This stops the search from passing the right entry.
            if (key < ((IntervalEntry) content[low]).start) {
                return middle;
            }
        }
        // If the loop ends with low equal to high, that index is the answer. With key 3 in the
        // example above, high drops to 0 and 0 is returned.
        return low;
    }

    /**
     * Reports the whole editor text to the input method as one full extract, not as a partial
     * change, together with the current selection's start and end.
     */
    public static final ExtractedText toExtractedText(EditorValue value) {
        ExtractedText text = new ExtractedText();
        String content = value.text.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        // A partial start offset of -1, with the end at the text length, marks this as the full
        // text rather than a changed range.
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = TextRanges.start(selection);
        text.selectionEnd = TextRanges.end(selection);
        // Flag value 1 is set only when the text has no newline; a text with any '\n' gets 0.
        text.flags = !StringSearch.contains(value.text.text, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Builds the JSON object for an object schema with "type" always set to "object". properties
     * is copied when present, and required is added as a JSON array of string primitives. "$defs"
     * is added only when defs is not empty.
     */
    public static final JsonMap buildObjectSchema(ObjectSchema schema) {
        // A LinkedHashMap keeps the keys in the order they are put, so the output always lists
        // type, properties, required and $defs in that order.
        LinkedHashMap map = new LinkedHashMap<>();
        JsonNode previousType = (JsonNode) SupportFunctions.putString("object", "type", map);
        JsonMap properties = schema.properties;
        if (properties != null) {
            JsonNode previousProperties = (JsonNode) map.put("properties", properties);
        }
        List required = schema.required;
        JsonMap nonEmptyDefs = null;
        if (required != null) {
            // An empty required list is treated like null, so no "required" key is written for it.
            if (required.isEmpty()) {
                required = null;
            }
            if (required != null) {
                ArrayList list = new ArrayList<>(Iterables.collectionSizeOrDefault(required, 10));
                Iterator iterator = required.iterator();
                while (iterator.hasNext()) {
                    list.add(JsonValues.primitive((String) iterator.next()));
                }
                JsonNode previousRequired = (JsonNode) map.put("required", new JsonList(list));
            }
        }
        JsonMap defs = schema.defs;
        if (defs != null) {
            // nonEmptyDefs stays null for an empty map, and the key is then left out just as for a
            // missing one.
            if (!defs.isEmpty()) {
                nonEmptyDefs = defs;
            }
            if (nonEmptyDefs != null) {
                JsonNode previousDefs = (JsonNode) map.put("$defs", nonEmptyDefs);
            }
        }
        return new JsonMap(map);
    }

    /**
     * Maps a memory-job response to a start result. The reason string is checked before the
     * started flag, so a known reason decides the result even when started is true.
     */
    public static final StartResult toStartResult(MemoryJobResponse response) {
        String reason = response.reason;
        if (Equality.areEqual(reason, "memory_disabled")) {
            return StartResult.MEMORY_DISABLED;
        }
        // Both checkpoint reasons mean a job is already running, so they give ALREADY_RUNNING
        // rather than a failure.
        if (CommonUtils.listOf(new String[]{"active_checkpoint", "completed_checkpoint_job_active"}).contains(reason)) {
            return StartResult.ALREADY_RUNNING;
        }
        // With no known reason, started picks between STARTED and FAILED.
        if (response.started) {
            return StartResult.STARTED;
        }
        return StartResult.FAILED;
    }

    /**
     * The only instance member; a concrete subclass supplies the work that runs when this is
     * called.
     */
    public abstract void execute();

    /**
     * Same arguments and result as createEnumSerializer, which does all the work.
     */
    public static final EnumValueSerializer enumSerializer(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return createEnumSerializer(serialName, values, names, annotations);
    }

    /** The JSON object of a tool's input schema. */
    public static final JsonMap toJson(ObjectSchema schema) {
        return buildObjectSchema(schema);
    }

    /**
     * The JSON object of an MCP tool's input schema, in the order type, properties, required,
     * $defs; empty required and $defs are left out (added by part 05 for ToolSyncer).
     */
    public static final kotlinx.serialization.json.JsonObject toJson(ToolInputSchema schema) {
        // The map is filled in the same key order as buildObjectSchema, but with kotlinx JSON
        // types, so the two converters give matching layouts.
        java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> map = new java.util.LinkedHashMap<>();
        map.put("type", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("object"));
        if (schema.properties != null) {
            map.put("properties", schema.properties);
        }
        if (schema.required != null && !schema.required.isEmpty()) {
            java.util.ArrayList<kotlinx.serialization.json.JsonElement> names = new java.util.ArrayList<>();
            // Each required name becomes a JSON string primitive, and the names keep the order of
            // the schema's list.
            for (String name : schema.required) {
                names.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(name));
            }
            map.put("required", new kotlinx.serialization.json.JsonArray(names));
        }
        if (schema.defs != null && !schema.defs.isEmpty()) {
            map.put("$defs", schema.defs);
        }
        return new kotlinx.serialization.json.JsonObject(map);
    }
}
