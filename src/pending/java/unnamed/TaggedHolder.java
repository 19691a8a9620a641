/*
 * A single mutable holder whose three fields `value`, `count` and `extra` take a different meaning
 * for each `kind` the constructor sets, and its methods each assume one of those layouts. The
 * roles cover several areas: a key-to-index map over a run of intervals, a growable interval list,
 * a byte-pair rank tokenizer that counts tokens, a batch of deferred text edits, a reader of
 * BER-encoded objects, a flat array of packed rectangle entries linked by parent ids, a sticker
 * mode tracker, and a `$`-rooted path builder. Calling a method on a holder built for another kind
 * fails with a ClassCastException on the first cast.
 */
package unnamed;

import android.view.MotionEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

public final class TaggedHolder implements PositionMapping {
    /**
     * Set once by the constructor and used by `toString` to choose a format; every other method
     * relies on the caller to pick a holder of the matching layout.
     */
    public final int kind;
    public Object value;
    public int count;
    public Object extra;

    /**
     * Builds a map from every key in the clamped range to its absolute index, plus an array of the
     * same keys where slot 0 stands for index `first` (kept in `count`). The range end is clamped
     * to the last interval index, and an empty result uses the shared empty map with a zero-length
     * array. For example, range 3..7 over intervals [0,5) and [5,10) takes local indexes 3 and 4
     * from the first interval and 0, 1 and 2 from the second.
     */
    public TaggedHolder(IndexRange nearestRange, IntervalContent content) {
        this.kind = 6;
        TaggedHolder intervals = content.intervals;
        int first = nearestRange.first;
        if (first < 0) {
            Preconditions3.failRequirement("negative nearestRange.first");
        }
        // Clamping means a range that reaches past the content is cut short rather than failing;
        // only a negative start is rejected.
        int last = Math.min(nearestRange.last, intervals.count - 1);
        if (last < first) {
            this.value = IndexMaps.EMPTY;
            this.extra = new Object[0];
            this.count = 0;
        } else {
            int size = last - first + 1;
            this.extra = new Object[size];
            this.count = first;
            ObjectIndexMap indexMap = new ObjectIndexMap(size);
            CommandQueue vector = (CommandQueue) intervals.value;
            if (first < 0 || first >= intervals.count) {
                Preconditions3.failIndex(GeneralUtil.buildStringIntString("Index ", first, ", size ").append(intervals.count).toString());
            }
            if (last < 0 || last >= intervals.count) {
                Preconditions3.failIndex(GeneralUtil.buildStringIntString("Index ", last, ", size ").append(intervals.count).toString());
            }
            if (last < first) {
                Preconditions3.requireArgument("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
            }
            // The binary search gives the interval that holds `first`, so the walk starts partway
            // into that interval and `start` tracks the absolute start of each following interval.
            int intervalIndex = BaseAction.findIntervalIndex(first, vector);
            int start = ((Interval) vector.items[intervalIndex]).startIndex;
            // walk every interval overlapping [first, last] and record a key for each index
            while (start <= last) {
                Interval interval = (Interval) vector.items[intervalIndex];
                ValueTransform keyFactory = (ValueTransform) interval.content.key;
                int intervalStart = interval.startIndex;
                // This intersects the interval with [first, last], so the first and last intervals
                // are visited only where they overlap the range.
                int index = Math.max(first, intervalStart);
                int end = Math.min(last, interval.size + intervalStart - 1);
                if (index <= end) {
                    while (true) {
                        Object key;
                        // The key factory receives the index local to its interval, and a missing
                        // factory or a null key falls back to a key built from the absolute index,
                        // so each slot always gets a non-null key.
                        if (keyFactory == null || (key = keyFactory.invoke(index - intervalStart)) == null) {
                            key = new DefaultKey(index);
                        }
                        indexMap.put(index, key);
                        ((Object[]) this.extra)[index - this.count] = key;
                        if (index == end) {
                            break;
                        }
                        index++;
                    }
                }
                start += interval.size;
                intervalIndex++;
            }
            this.value = indexMap;
        }
    }

    /**
     * Returns the first position at or after `from` whose value is not Integer.MAX_VALUE, the
     * marker for a merged-away slot, or `size` when none remains.
     */
    public static int skipUnset(GrowableIntArray bits, int from) {
        int i = from;
        while (i < bits.size && bits.values[i] == Integer.MAX_VALUE) {
            i++;
        }
        return i;
    }

    /**
     * Bit 32 of `mask` replaces the parent id with -1, which makes `addEntry` skip the parent
     * search. The search start is always -1, so any parent link starts from the previous entry.
     */
    public static void addDefaulted(TaggedHolder taggedHolder, int id, int left, int top, int right, int bottom, int parentId, boolean lowFlag, boolean midFlag, boolean highFlag, int mask) {
        if ((mask & 32) != 0) {
            parentId = -1;
        }
        taggedHolder.addEntry(id, left, top, right, bottom, parentId, lowFlag, midFlag, highFlag, -1);
    }

    /**
     * Keeps, in the original order, each source whose id equals `str`; an empty list gives an
     * empty list.
     */
    public static ArrayList filterByName(String str, ArrayList arrayList) {
        ArrayList filtered = new ArrayList<>();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            if (Objects2.areEqual(((StickerSource) obj).id, str)) {
                filtered.add(obj);
            }
        }
        return filtered;
    }

    @Override
    public int length() {
        // This and the two mapping methods below pass straight through to the text field state
        // held in `value`, with no state of their own.
        return ((TextFieldState2) this.value).snapshot().text.length();
    }

    @Override
    public long mapForward(long position) {
        return ((TextFieldState2) this.value).mapToTransformed(position);
    }

    @Override
    public long mapBackward(long position) {
        return ((TextFieldState2) this.value).mapFromTransformed(position);
    }

    /**
     * Appends an interval that starts where the previous one ended, because `count` holds the
     * running total of all sizes. For example, after spans of 4 and 3, the next span starts at 7.
     * A zero size adds nothing and a negative size fails the requirement.
     */
    public void addSpan(int size, ImeHelper imeHelper) {
        if (size < 0) {
            Preconditions3.requireArgument("size should be >=0");
        }
        if (size == 0) {
            return;
        }
        Interval interval = new Interval(this.count, size, imeHelper);
        this.count += size;
        ((CommandQueue) this.value).add(interval);
    }

    /**
     * Counts how many tokens the input splits into under the rank tables in `value`, which are
     * indexed by byte length. The method repeatedly merges the adjacent pair whose concatenation
     * has the lowest rank. Inputs shorter than the threshold in `count` use the flat `dp` array,
     * and longer ones use linked nodes grouped by rank in a TreeMap. Both paths stop once fewer
     * than three tokens remain or no pair has a known rank.
     */
    public int encodeBytes(byte[] bytes, GrowableIntArray prev, GrowableIntArray dp) {
        ByteKey key = new ByteKey(bytes);
        int length = bytes.length;
        Map[] ranks = (Map[]) this.value;
        Map map;
        Integer rank;
        int wholeRank;
        // The whole input has to be checked here directly, because `rankOf` returns the no-rank
        // value 2147483646 for a slice that covers all of the bytes.
        if (length < ranks.length && (map = ranks[bytes.length]) != null && (rank = (Integer) map.get(key)) != null) {
            wholeRank = rank;
        } else {
            wholeRank = 2147483646;
        }
        // the whole input is a single known token
        if (wholeRank != 2147483646) {
            return 1;
        }
        int position = 0;
        if (bytes.length < this.count) {
            // short input: merge pairs in a flat array of ranks
            int remaining = bytes.length;
            dp.size = 0;
            // A slot exists for each byte position plus one. The pair ranks at the last two slots
            // are always 2147483646, because their two-byte slice would run past the end. For
            // example, 4 bytes give 5 slots, and slots 3 and 4 hold no rank.
            int slots = remaining + 1;
            if (slots > 0) {
                dp.values = new int[slots];
            }
            int bestRank = 2147483646;
            int best = -1;
            for (int slot = 0; slot < slots; slot++) {
                int pairRank = rankOf(key, slot, slot + 2);
                // Only a rank strictly below the no-rank value can be chosen, so if no pair is
                // known, `best` stays -1 and the input counts as one token per byte.
                if (pairRank != 2147483646 && pairRank < bestRank) {
                    best = slot;
                    bestRank = pairRank;
                }
                int size = dp.size;
                int[] values = dp.values;
                // This manual growth at least doubles the backing array while keeping the used
                // prefix, so appending one rank per slot never writes out of bounds.
                if (size >= values.length) {
                    int capacity = Math.max(1, values.length) * 2;
                    int used = dp.size;
                    if (capacity > used) {
                        int[] grown = new int[capacity];
                        if (used > 0) {
                            System.arraycopy(dp.values, 0, grown, 0, used);
                        }
                        dp.values = grown;
                    }
                }
                dp.values[dp.size++] = pairRank;
            }
            while (best >= 0) {
                int before;
                // Walks left past merged-away slots to find the live token before `best`; it ends
                // at -1 when `best` is the first token.
                for (before = best - 1; before >= 0 && dp.values[before] == Integer.MAX_VALUE; before--) {}
                // `next` is the token absorbed into `best`, `afterNext` is the one after it, and
                // `end` marks where that following token ends. The new rank at `best` therefore
                // covers the merged token plus its right neighbour.
                int next = skipUnset(dp, best + 1);
                int afterNext = skipUnset(dp, next + 1);
                int end = skipUnset(dp, afterNext + 1);
                if (before >= 0) {
                    // The left neighbour's pair now ends where the merged token ends, so its rank
                    // is recomputed over before..afterNext.
                    int merged = rankOf(key, before, afterNext);
                    int[] values = dp.values;
                    int previousRank = values[before];
                    values[before] = merged;
                }
                int merged = rankOf(key, best, end);
                int[] values = dp.values;
                int previousRank = values[best];
                values[best] = merged;
                int removedRank = values[next];
                // Marking the absorbed slot with Integer.MAX_VALUE removes it from every later min
                // scan and neighbour walk.
                values[next] = Integer.MAX_VALUE;
                if (--remaining < 3) {
                    return remaining;
                }
                int size = dp.size;
                int lastSlot = size - 3;
                int slot = 0;
                int minRank = 2147483646;
                best = -1;
                // This finds the lowest live rank, four slots at a time and then one by one up to
                // size-3. Merged slots hold Integer.MAX_VALUE and trailing slots hold 2147483646,
                // so neither is ever picked while a known rank exists.
                for (; slot < size - 5; slot += 4) {
                    int[] current = dp.values;
                    int rank0 = current[slot];
                    if (rank0 < minRank) {
                        best = slot;
                        minRank = rank0;
                    }
                    int slot1 = slot + 1;
                    int rank1 = current[slot1];
                    if (rank1 < minRank) {
                        best = slot1;
                        minRank = rank1;
                    }
                    int slot2 = slot + 2;
                    int rank2 = current[slot2];
                    if (rank2 < minRank) {
                        best = slot2;
                        minRank = rank2;
                    }
                    int slot3 = slot + 3;
                    int rank3 = current[slot3];
                    if (rank3 < minRank) {
                        minRank = rank3;
                        best = slot3;
                    }
                }
                for (; slot <= lastSlot; slot++) {
                    int slotRank = dp.values[slot];
                    if (slotRank < minRank) {
                        minRank = slotRank;
                        best = slot;
                    }
                }
            }
            return remaining;
        }
        // long input: linked nodes grouped by rank
        TreeMap treeMap = new TreeMap<>();
        RankNode rankNode = null;
        byte[] keyBytes;
        while (true) {
            keyBytes = key.bytes;
            if (position >= keyBytes.length + 1) {
                break;
            }
            int pairRank = rankOf(key, position, position + 2);
            RankNode node = new RankNode();
            node.rank = pairRank;
            node.index = position;
            node.left = rankNode;
            if (rankNode != null) {
                rankNode.right = node;
            }
            ((LinkedHashMap) treeMap.computeIfAbsent(pairRank, new EncodingFactory(16))).put(position, node);
            position++;
            rankNode = node;
        }
        int remaining = keyBytes.length;
        // The loop stops when only one rank group is left. The trailing nodes always sit in the
        // no-rank group, so once every known-rank group is used up, nothing remains to merge.
        while (remaining > 2 && treeMap.size() > 1) {
            Iterator iterator = ((LinkedHashMap) treeMap.pollFirstEntry().getValue()).values().iterator();
            while (iterator.hasNext()) {
                RankNode node = (RankNode) iterator.next();
                int nodeRank = node.rank;
                int nodeIndex = node.index;
                RankNode left = node.left;
                RankNode right = node.right;
                RankNode afterRight = right.right;
                // `third` is null when the merged token reaches the end of the input; its index is
                // then replaced by Integer.MAX_VALUE, which makes `rankOf` return the no-rank
                // value.
                RankNode third = afterRight.right;
                if (left != null) {
                    int leftIndex = left.index;
                    int merged = rankOf(key, leftIndex, afterRight.index);
                    int oldRank = left.rank;
                    // The left neighbour moves to a new rank group only when its rank actually
                    // changes, so unchanged nodes keep their place in insertion order.
                    if (oldRank != merged) {
                        CoreUtils2.removeEntry((Map) treeMap.get(oldRank), treeMap, left);
                        left.rank = merged;
                        ((LinkedHashMap) treeMap.computeIfAbsent(merged, new EncodingFactory(17))).put(leftIndex, left);
                    }
                }
                ((LinkedHashMap) treeMap.computeIfAbsent(node.rank = rankOf(key, nodeIndex, third != null ? third.index : Integer.MAX_VALUE),
                        new EncodingFactory(18))).put(nodeIndex, node);
                // Unlinks `right` so that `node` now spans both tokens, and the neighbour that
                // follows points back at `node`.
                node.right = afterRight;
                afterRight.left = node;
                int rightRank = right.rank;
                // A right node in another group is removed from that group. A right node in the
                // group being walked is passed over by advancing the iterator, instead of removing
                // it from the map under iteration.
                if (rightRank != 2147483646) {
                    if (rightRank != nodeRank) {
                        CoreUtils2.removeEntry((Map) treeMap.get(rightRank), treeMap, right);
                    } else {
                        iterator.next();
                    }
                }
                remaining--;
            }
        }
        return remaining;
    }

    /**
     * Returns the rank of the bytes in [idx, pathIndex), or 2147483646 when the end is past the
     * input, when the slice is the whole input, or when no table of that length holds the slice.
     * An empty or reversed range is reported as an illegal argument.
     */
    public int rankOf(ByteKey paths, int idx, int pathIndex) {
        byte[] bytes = paths.bytes;
        if (pathIndex <= bytes.length) {
            int sliceLength = pathIndex - idx;
            if (sliceLength != bytes.length) {
                if (idx < 0 || idx >= bytes.length) {
                    throw new IndexOutOfBoundsException("startIndex out of bounds: " + idx + " (" + paths + ")");
                }
                if (pathIndex < 0 || pathIndex > bytes.length) {
                    throw new IndexOutOfBoundsException("endIndex out of bounds: " + pathIndex + " (" + paths + ")");
                }
                if (idx < pathIndex) {
                    // The slice is copied into its own key because the rank tables compare whole
                    // byte keys.
                    byte[] slice = new byte[sliceLength];
                    System.arraycopy(bytes, idx, slice, 0, sliceLength);
                    ByteKey sliceKey = new ByteKey(slice);
                    int length = slice.length;
                    Map[] ranks = (Map[]) this.value;
                    if (length < ranks.length) {
                        Map map = ranks[slice.length];
                        if (map != null) {
                            Integer num = (Integer) map.get(sliceKey);
                            if (num != null) {
                                return num;
                            }
                        }
                    }
                    return 2147483646;
                }
                PdfErrorHelper.throwIllegalArgumentMessage(GeneralUtil.concatWithInts(idx, pathIndex, "startIndex must be less than endIndex: ", " >= "));
                return 0;
            }
        }
        return 2147483646;
    }

    /**
     * Decrements the nesting counter in `count`. When it reaches zero with queued transforms in
     * `extra`, the method applies every transform in order to the session's buffer, pushes the
     * buffer into the state, commits the session with merge-if-possible history, and empties the
     * queue. It returns true while the counter is still positive.
     */
    public boolean release() {
        CommandQueue commandQueue = (CommandQueue) this.extra;
        if (--this.count == 0 && commandQueue.size != 0) {
            TextFieldState2 textFieldState2 = (TextFieldState2) this.value;
            EditSession session = textFieldState2.session;
            // Clearing the recorded changes first means only the changes made by this batch are
            // part of the update and commit.
            session.buffer.changes().clear();
            EditBuffer buffer = session.buffer;
            Object[] items = commandQueue.items;
            int size = commandQueue.size;
            for (int index = 0; index < size; index++) {
                ((ValueTransform) items[index]).transform(buffer);
            }
            textFieldState2.update(buffer);
            EditSession.commit(session, false, HistoryMergePolicy.MergeIfPossible);
            commandQueue.clear();
        }
        return this.count > 0;
    }

    /**
     * Finds the interval that contains `index`, reusing the last interval found (cached in
     * `extra`) when it still contains the index, and otherwise running a binary search and caching
     * the result. Out-of-range indexes fail before either lookup.
     */
    public Interval slotAt(int index) {
        if (index < 0 || index >= this.count) {
            Preconditions3.failIndex(GeneralUtil.buildStringIntString("Index ", index, ", size ").append(this.count).toString());
        }
        Interval cached = (Interval) this.extra;
        if (cached != null) {
            int start = cached.startIndex;
            // The cached interval covers the half-open range [startIndex, startIndex + size).
            if (index < cached.size + start && start <= index) {
                return cached;
            }
        }
        CommandQueue commandQueue = (CommandQueue) this.value;
        int found = BaseAction.findIntervalIndex(index, commandQueue);
        Interval interval = (Interval) commandQueue.items[found];
        this.extra = interval;
        return interval;
    }

    /**
     * Maps the current mode in `extra` to its sources and priority. Ordinal 0 uses all sources
     * with user priority, 1 and 2 keep only search or send sources with low priority, and 3 uses
     * an empty list with user priority. The two flags report whether the mode is FinalOnly and
     * whether it differs from Open.
     */
    public StickerOptions buildOptions() {
        List sources;
        StickerPriority priority;
        switch (((StickerMode) this.extra).ordinal()) {
            case 0:
                sources = (ArrayList) this.value;
                break;
            case 1:
                sources = filterByName(StickerSource.SEARCH.id, (ArrayList) this.value);
                break;
            case 2:
                sources = filterByName(StickerSource.SEND.id, (ArrayList) this.value);
                break;
            case 3:
                sources = EmptyItems.LIST;
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        switch (((StickerMode) this.extra).ordinal()) {
            case 0:
                priority = StickerPriority.USER;
                break;
            case 1:
            case 2:
                priority = StickerPriority.LOW;
                break;
            case 3:
                priority = StickerPriority.USER;
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        StickerMode mode = (StickerMode) this.extra;
        return new StickerOptions(sources, priority, mode == StickerMode.FinalOnly, mode != StickerMode.Open);
    }

    /**
     * Returns the index stored for `key`, or -1 when the key was not in the range given to the
     * kind 6 constructor.
     */
    public int indexOf(Object key) {
        ObjectIndexMap indexMap = (ObjectIndexMap) this.value;
        int slot = indexMap.findIndex(key);
        return slot >= 0 ? indexMap.values[slot] : -1;
    }

    /**
     * Builds a path that starts with `$`, with one step per level from 0 to `count`. A list
     * descriptor adds `[i]` unless its stored index is -1, another descriptor adds `.name` for a
     * non-negative element index, and any other object adds `['value']` unless it is the skip
     * marker.
     */
    public String toPath() {
        StringBuilder sb = new StringBuilder("$");
        int depth = this.count + 1;
        for (int index = 0; index < depth; index++) {
            Object obj = ((Object[]) this.value)[index];
            if (obj instanceof FieldDescriptor) {
                FieldDescriptor descriptor = (FieldDescriptor) obj;
                boolean isList = Objects2.areEqual(descriptor.kind(), StructureKinds.LIST);
                int[] indices = (int[]) this.extra;
                if (isList) {
                    if (indices[index] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.extra)[index]);
                        sb.append("]");
                    }
                } else {
                    int elementIndex = indices[index];
                    if (elementIndex >= 0) {
                        sb.append(".");
                        sb.append(descriptor.elementName(elementIndex));
                    }
                }
            } else if (obj != PathMarkers.SKIP) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    /**
     * Reads one BER element whose identifier octet has already been read. The tag class bits (mask
     * 192) and the constructed bit (mask 32) decide which parser to return, and indefinite-length
     * content gets a nested holder over an end-of-contents-aware stream. The same buffer pool and
     * limit are passed to every nested holder.
     */
    public AsnValue readObject(int tagHeader) throws IOException {
        byte[][] buffers = (byte[][]) this.extra;
        int limit = this.count;
        LimitedInputStream input = (LimitedInputStream) this.value;
        boolean constructed = false;
        // Before a new element is read from an indefinite-length stream, its header flag is reset
        // and the stream checks for the end-of-contents marker.
        if (input instanceof IndefiniteLengthStream) {
            IndefiniteLengthStream pending = (IndefiniteLengthStream) input;
            pending.headerPending = false;
            pending.checkEnd();
        }
        int tagNo = AsnInputUtil.readTagNumber(input, tagHeader);
        // A negative length means indefinite-length form, which is only accepted for constructed
        // encodings.
        int length = AsnInputUtil.readLength(input, limit, tagNo == 3 || tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8);
        if (length < 0) {
            if ((tagHeader & 32) == 0) {
                Assertions.fail("indefinite-length primitive encoding encountered");
                return null;
            }
            IndefiniteLengthStream stream = new IndefiniteLengthStream(input, limit);
            TaggedHolder taggedHolder = new TaggedHolder(stream, limit, buffers, 0);
            int tagClass = tagHeader & 192;
            if (tagClass != 0) {
                // Class 64 is the application class; each other non-universal class gets a general
                // tagged parser.
                return 64 == tagClass ? new BerApplicationParser(64, tagNo, taggedHolder) : new BerTaggedParser(tagClass, tagNo, taggedHolder);
            }
            if (tagNo == 3) {
                return new BitStringParser(taggedHolder);
            }
            if (tagNo == 4) {
                return new OctetStringParser(taggedHolder);
            }
            if (tagNo == 8) {
                return new ConstructedParser(taggedHolder);
            }
            if (tagNo == 16) {
                ConstructedParser sequence = new ConstructedParser(0);
                sequence.parser = taggedHolder;
                return sequence;
            } else if (tagNo == 17) {
                ConstructedParser set = new ConstructedParser(1);
                set.parser = taggedHolder;
                return set;
            } else {
                PdfErrorHelper.throwParsingError("unknown BER object encountered: 0x", Integer.toHexString(tagNo));
                return null;
            }
        }
        DefiniteLengthStream content = new DefiniteLengthStream(input, length, limit);
        // Mask 224 covers both class bits and the constructed bit, so this branch handles only
        // universal primitive elements. String, external, set and sequence tags are checked here
        // before the generic primitive factory is used.
        if ((tagHeader & 224) == 0) {
            if (tagNo == 3) {
                return new DefiniteBitStringParser(content);
            }
            if (tagNo == 4) {
                OctetStringParser octets = new OctetStringParser();
                octets.parser = content;
                return octets;
            } else if (tagNo == 8) {
                throw new AsnParsingException("externals must use constructed encoding (see X.690 8.18)");
            } else {
                if (tagNo == 16) {
                    throw new AsnParsingException("sets must use constructed encoding (see X.690 8.11.1/8.12.1)");
                }
                if (tagNo == 17) {
                    throw new AsnParsingException("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)");
                }
                try {
                    return AsnInputUtil.createPrimitive(tagNo, content, buffers);
                } catch (IllegalArgumentException e) {
                    // A primitive factory's IllegalArgumentException is rethrown as a parsing
                    // error that keeps the cause.
                    throw new AsnParsingException("corrupted stream detected", e, 0);
                }
            }
        }
        // The nested holder is limited to the remaining definite content, so reading its children
        // cannot go past this element.
        TaggedHolder taggedHolder2 = new TaggedHolder(content, content.remaining, buffers, 0);
        int tagClass = tagHeader & 192;
        if (tagClass != 0) {
            if ((tagHeader & 32) != 0) {
                constructed = true;
            }
            if (64 == tagClass) {
                TaggedObject tagged;
                // A primitive application element keeps its raw content bytes as an octet string,
                // while a constructed one reads all children from the nested holder.
                if (!constructed) {
                    byte[] data = content.toByteArray();
                    tagged = new ModifierLayer(4, tagClass, tagNo, new OctetString(data, 0), 2);
                    if (tagClass == 64) {
                        tagged = new ApplicationSpecific(tagged);
                    }
                } else {
                    tagged = TaggedObject.create(tagClass, tagNo, taggedHolder2.readAll());
                }
                return (ApplicationSpecific) tagged;
            }
            return new DlTaggedParser(tagClass, tagNo, constructed, taggedHolder2);
        } else if (tagNo == 3) {
            return new BitStringParser(taggedHolder2);
        } else {
            if (tagNo == 4) {
                return new OctetStringParser(taggedHolder2);
            }
            if (tagNo == 8) {
                return new ConstructedParser(taggedHolder2);
            }
            if (tagNo == 16) {
                ConstructedParser sequence = new ConstructedParser(3);
                sequence.parser = taggedHolder2;
                return sequence;
            } else if (tagNo == 17) {
                ConstructedParser set = new ConstructedParser(4);
                set.parser = taggedHolder2;
                return set;
            } else {
                PdfErrorHelper.throwParsingError("unknown DL object encountered: 0x", Integer.toHexString(tagNo));
                return null;
            }
        }
    }

    // each entry takes three longs: two packed coordinate pairs and a packed id/parent/flags word
    public void addEntry(int id, int left, int top, int right, int bottom, int parentId, boolean lowFlag, boolean midFlag, boolean highFlag, int searchStart) {
        // Grows both arrays to the same length, at least doubling, so `propagate` can use `extra`
        // as a stack as deep as the entry array.
        long[] entries = (long[]) this.value;
        int base = this.count;
        int newCount = base + 3;
        this.count = newCount;
        int capacity = entries.length;
        if (capacity <= newCount) {
            int max = Math.max(capacity * 2, newCount);
            this.value = Arrays.copyOf(entries, max);
            this.extra = Arrays.copyOf((long[]) this.extra, max);
        }
        long[] grown = (long[]) this.value;
        // Each coordinate pair packs its first value in the high 32 bits and its second in the low
        // 32 bits; `visit` and `propagate` unpack them the same way.
        grown[base] = (long) left << 32 | top & 0xffffffffL;
        grown[base + 1] = (long) right << 32 | bottom & 0xffffffffL;
        // The flags word holds the three booleans in bits 63, 62 and 61, always sets bit 60, and
        // starts the 10-bit span field (bits 50 to 59) at zero.
        long flags = (long) (highFlag ? 1 : 0) << 63 | (long) (midFlag ? 1 : 0) << 62 | (long) (lowFlag ? 1 : 0) << 61 | 0x1000000000000000L
                | (long) Math.min(0, 1023) << 50;
        int maskedParent = parentId & 0x1ffffff;
        // The id and the parent id are each cut to 25 bits, with the parent stored in bits 25 to
        // 49, so ids that differ only above bit 24 compare as equal.
        grown[base + 2] = flags | (long) maskedParent << 25 | id & 0x1ffffff;
        if (parentId >= 0) {
            if (searchStart == -1) {
                // The search runs backwards entry by entry from the given start, or from the
                // previous entry, and stops at the nearest entry whose id matches the parent.
                searchStart = base - 3;
            }
            // store the distance to this entry in the parent's span bits
            for (; searchStart >= 0; searchStart -= 3) {
                int flagsIndex = searchStart + 2;
                long parentFlags = grown[flagsIndex];
                if (((int) parentFlags & 0x1ffffff) == maskedParent) {
                    // The distance counts entries, not longs, and is capped at 1023; `propagate`
                    // reads 1023 as "scan to the end". For example, a parent at long 3 and a child
                    // at long 12 store a span of 3.
                    int distance = (base - searchStart) / 3;
                    int layoutBase = BitLayout.base;
                    // The mask clears only the span bits, keeping the flags, the parent id and the
                    // id of the parent entry.
                    grown[flagsIndex] = (long) Math.min(distance, 1023) << 50 | parentFlags & 0xf003ffffffffffffL;
                    return;
                }
            }
        }
    }

    /**
     * Reads all remaining child elements. Exactly one child is wrapped directly, and zero or
     * several are wrapped as a sequence, with the shared empty sequence used for none. An
     * application-class result (class 64) is wrapped once more.
     */
    public TaggedObject buildTagged(int taggingInfo, int kind) throws IOException {
        AsnValueList readAll = readAll();
        int size = readAll.count;
        ModifierLayer tagged;
        if (size == 1) {
            AsnValue only = readAll.get(0);
            tagged = new ModifierLayer(3, taggingInfo, kind, only, 0);
        } else {
            DefiniteSequence empty = Sequences.EMPTY;
            DefiniteSequence sequence = size < 1 ? Sequences.EMPTY : new DefiniteSequence(readAll);
            tagged = new ModifierLayer(4, taggingInfo, kind, sequence, 0);
        }
        if (taggingInfo != 64) {
            return tagged;
        }
        return new ApplicationTaggedObject(tagged, 0);
    }

    /**
     * Finds the most recent event whose type is a search or a send and updates the mode from it,
     * leaving the mode unchanged when no such event exists. A search counts toward `count`. An
     * unconsumed search with a sticker id moves to send-only when a send source exists, and the
     * first search without one moves to search-only when a search source exists. Every other case
     * ends in FinalOnly.
     */
    public void updateState(List list) {
        ListIterator listIterator = list.listIterator(list.size());
        Object obj;
        StickerEvent event;
        String type;
        do {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            event = (StickerEvent) obj;
            type = event.type;
        } while (!Objects2.areEqual(type, StickerSource.SEARCH.id) && !Objects2.areEqual(event.type, StickerSource.SEND.id));
        StickerEvent latest = (StickerEvent) obj;
        if (latest == null) {
            return;
        }
        String latestType = latest.type;
        boolean isSearch = Objects2.areEqual(latestType, StickerSource.SEARCH.id);
        StickerMode mode = StickerMode.FinalOnly;
        if (isSearch) {
            this.count++;
            if (!latest.consumed) {
                boolean hasSticker = CoreUtils2.hasStickerId(latest);
                int index = 0;
                if (hasSticker) {
                    ArrayList arrayList = (ArrayList) this.value;
                    if (arrayList == null || !arrayList.isEmpty()) {
                        int size = arrayList.size();
                        String id;
                        do {
                            if (index >= size) {
                                // No matching source was found, so FinalOnly is stored and the
                                // method returns early.
                                this.extra = mode;
                                return;
                            }
                            Object source = arrayList.get(index);
                            index++;
                            id = ((StickerSource) source).id;
                        } while (!Objects2.areEqual(id, StickerSource.SEND.id));
                        mode = StickerMode.StickerSendOnly;
                    }
                } else if (this.count < 2) {
                    ArrayList arrayList2 = (ArrayList) this.value;
                    if (arrayList2 == null || !arrayList2.isEmpty()) {
                        int size = arrayList2.size();
                        String id;
                        do {
                            if (index >= size) {
                                this.extra = mode;
                                return;
                            }
                            Object source = arrayList2.get(index);
                            index++;
                            id = ((StickerSource) source).id;
                        } while (!Objects2.areEqual(id, StickerSource.SEARCH.id));
                        mode = StickerMode.StickerSearchOnly;
                    }
                }
            }
        } else if (!Objects2.areEqual(latestType, StickerSource.SEND.id)) {
            mode = (StickerMode) this.extra;
        }
        this.extra = mode;
    }

    /**
     * Reads elements until the stream reports end of input, loading lazy values and converting the
     * others to primitives. An input that is empty at the start gives an empty list.
     */
    public AsnValueList readAll() throws IOException {
        InputStream input = (LimitedInputStream) this.value;
        int read = input.read();
        if (read < 0) {
            return new AsnValueList(0);
        }
        AsnValueList values = new AsnValueList();
        do {
            AsnValue element = readObject(read);
            values.add(element instanceof LazyAsnValue ? ((LazyAsnValue) element).load() : element.toPrimitive());
            read = input.read();
        } while (read >= 0);
        return values;
    }

    /**
     * Doubles both the level array and the index array. New index slots are filled with -1, which
     * `toPath` treats as "no index" for list levels and skips for other descriptors.
     */
    public void grow() {
        int capacity = this.count * 2;
        this.value = Arrays.copyOf((Object[]) this.value, capacity);
        int[] indices = new int[capacity];
        for (int index = 0; index < capacity; index++) {
            indices[index] = -1;
        }
        ArrayUtils.copyIntoDefault((int[]) this.extra, indices, 0, 0, 14);
        this.extra = indices;
    }

    @Override
    public String toString() {
        // Kind 4 prints its path and kind 9 prints a status line made of the protocol, the code
        // from `count` and the message from `extra`; all other kinds use Object's format.
        switch (this.kind) {
            case 4:
                return toPath();
            case 9: {
                StringBuilder sb = new StringBuilder();
                if (((HttpProtocol) this.value) == HttpProtocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ');
                sb.append(this.count);
                sb.append(' ');
                sb.append((String) this.extra);
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Keeps the first source seen for each id and drops later duplicates, preserving order.
     */
    public void dedupeByName(ArrayList list) {
        HashSet hashSet = new HashSet<>();
        ArrayList arrayList = new ArrayList<>();
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object obj = list.get(index);
            index++;
            if (hashSet.add(((StickerSource) obj).id)) {
                arrayList.add(obj);
            }
        }
        this.value = arrayList;
    }

    /**
     * Updates only the first entry whose 25-bit id matches. It sets bits 60 and 63 of the flags
     * word to `flag`, and the other bits stay as they were.
     */
    public void setFlag(int register, boolean flag) {
        int id = register & 0x1ffffff;
        long[] entries = (long[]) this.value;
        int size = this.count;
        for (int index = 0; index < entries.length - 2 && index < size; index += 3) {
            int flagsIndex = index + 2;
            long flags = entries[flagsIndex];
            if (((int) flags & 0x1ffffff) == id) {
                long bit = (long) (flag ? 1 : 0);
                entries[flagsIndex] = 0x6fffffffffffffffL & flags | 1152921504606846976L * bit | bit * Long.MIN_VALUE;
                return;
            }
        }
    }

    // shifts every descendant of the packed entry, using the extra array as a stack
    public void propagate(long packedPair, int deltaHi, int deltaLo) {
        long[] entries = (long[]) this.value;
        long[] stack = (long[]) this.extra;
        stack[0] = packedPair;
        int depth = 1;
        while (depth > 0) {
            depth--;
            long top = stack[depth];
            int parentId = (int) top & 0x1ffffff;
            int index = (int) (top >> 25) & 0x1ffffff;
            int span = (int) (top >> 50) & 0x3ff;
            int end = span == 1023 ? this.count : span * 3 + index;
            if (index < 0) {
                break;
            }
            for (; index < entries.length - 2 && index < end; index += 3) {
                int flagsIndex = index + 2;
                long flags = entries[flagsIndex];
                if (((int) (flags >> 25) & 0x1ffffff) == parentId) {
                    long first = entries[index];
                    int secondIndex = index + 1;
                    long second = entries[secondIndex];
                    // `deltaHi` is added to the high halves and `deltaLo` to the low halves, each
                    // wrapping within 32 bits. For example, a pair of 10 and 20 with deltas 5 and
                    // -2 becomes 15 and 18.
                    entries[index] = (int) first + deltaLo & 0xffffffffL | (long) ((int) (first >> 32) + deltaHi) << 32;
                    entries[secondIndex] = (int) second + deltaLo & 0xffffffffL | (long) ((int) (second >> 32) + deltaHi) << 32;
                    // Copies bit 63 into bit 60 and leaves every other bit unchanged.
                    entries[flagsIndex] = (flags >> 63 & 1L) << 60 | flags;
                    // A child with a non-zero span has children of its own. It is pushed with its
                    // own id and a scan start just past itself, so its descendants are shifted on
                    // a later pass of the outer loop.
                    if (((int) (flags >> 50) & 0x3ff) > 0) {
                        int layoutBase = BitLayout.base;
                        stack[depth] = ~0x3fffffe000000L & flags | (long) (index + 3 & 0x1ffffff) << 25;
                        depth++;
                    }
                }
            }
        }
    }

    /**
     * Passes the first, second, third and fourth packed values of the first entry whose 25-bit id
     * matches, in the order `addEntry` took them; if no entry matches, the visitor is not called.
     */
    public void visit(int register, ComposableFunction4 visitor) {
        int id = register & 0x1ffffff;
        long[] entries = (long[]) this.value;
        int size = this.count;
        for (int index = 0; index < entries.length - 2 && index < size; index += 3) {
            if (((int) entries[index + 2] & 0x1ffffff) == id) {
                long first = entries[index];
                index++;
                long second = entries[index];
                visitor.invoke((int) (first >> 32), (int) first, (int) (second >> 32), (int) second);
                return;
            }
        }
    }

    /**
     * Stores the three fields unchanged, and the nested BER holders use this form with a stream, a
     * length limit and a buffer pool.
     */
    public TaggedHolder(Object value, int count, Serializable extra, int kind) {
        this.kind = kind;
        this.value = value;
        this.count = count;
        this.extra = extra;
    }

    /**
     * Starts in Open mode with the sources deduplicated by id, keeping the first of each.
     */
    public TaggedHolder(ArrayList stickerState) {
        this.kind = 12;
        HashSet hashSet = new HashSet<>();
        ArrayList arrayList = new ArrayList<>();
        int size = stickerState.size();
        int index = 0;
        while (index < size) {
            Object obj = stickerState.get(index);
            index++;
            if (hashSet.add(((StickerSource) obj).id)) {
                arrayList.add(obj);
            }
        }
        this.value = arrayList;
        this.extra = StickerMode.Open;
    }

    public TaggedHolder(LinkedHashMap entries) {
        this.kind = 10;
        if (!entries.isEmpty()) {
            // Inputs at least this long (500 unless the system property sets another number) take
            // the linked-node path in `encodeBytes`; a property value that is not a number makes
            // `parseInt` throw.
            this.count = Integer.parseInt(System.getProperty("VERY_LARGE_TOKENIZER_BYTE_THRESHOLD", "500"));
            TreeMap treeMap = new TreeMap<>();
            entries.forEach(new MapCollector(2, treeMap));
            // The rank table array is indexed by token byte length, as `encodeBytes` and `rankOf`
            // read it, and has one slot more than the largest key collected in the TreeMap.
            this.value = new Map[((Integer) treeMap.lastKey()).intValue() + 1];
            treeMap.forEach(new MapCollector(0, this));
            this.extra = new HashMap<>(entries.size());
            entries.forEach(new MapCollector(1, this));
        } else {
            this.value = new Map[0];
            this.extra = Collections.EMPTY_MAP;
        }
    }

    public TaggedHolder(ArrayList events, int index, MotionEvent motionEvent) {
        this.kind = 1;
        this.value = events;
        this.count = index;
        this.extra = motionEvent;
        // An empty change list is rejected before the holder can be used.
        if (!(!events.isEmpty())) {
            PdfErrorHelper.throwIllegalArgumentMessage("changes cannot be empty");
            throw null;
        }
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
    }

    public TaggedHolder(TextFieldState2 state) {
        this.kind = 3;
        this.value = state;
        // Starts with an empty queue of 16 slots for the transforms that `release` applies.
        this.extra = new CommandQueue(0, new ValueTransform[16]);
    }

    public TaggedHolder() {
        this.kind = 5;
        // Starts an empty interval list with a total size of zero, which `addSpan` appends to.
        this.value = new CommandQueue(0, new Interval[16]);
    }

    public TaggedHolder(PointerTracker tracker) {
        this.kind = 2;
        this.value = tracker;
    }

    public TaggedHolder(CacheOwner owner, CacheFactory handler) {
        this.kind = 11;
        this.value = handler;
        // Starts with a count of 30 and an empty insertion-ordered map in `extra`.
        this.count = 30;
        this.extra = new LinkedHashMap<>();
    }
}
