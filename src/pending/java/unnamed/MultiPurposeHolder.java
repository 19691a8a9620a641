/*
 * Holds one untyped value whose class is fixed by the kind chosen at construction. Many unrelated
 * methods each cast that value to the one class they need, so a method called on a holder of
 * another kind fails its cast. The int constructor builds values for its own kinds, and any
 * unlisted kind gets a chain of info factories. Other constructors wrap outputs, flags, byte
 * arrays, arc segment tables or a model provider. The text-walk callbacks need a StringBuilder
 * value and the drawing helpers need an ImeHelper value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import androidx.compose.runtime.MutableState;

public final class MultiPurposeHolder implements ContextMapStore, ElementMatcher, NodeWalker {
    /**
     * The fallback factory for the default kind when the descriptor-based factory cannot be
     * loaded.
     */
    public final static BasicInfoFactory DEFAULT_HOLDER = new BasicInfoFactory(1);
    public final static SharedRegistry SHARED_HOLDER = new SharedRegistry();
    public final int kind;
    /**
     * Not final. It stays null after the (kind, flag) constructor and is set to null for kind 26.
     */
    public Object value;

    public MultiPurposeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.value = new AtomicReference<>(null);
                break;
            case 8:
                this.value = new AtomicInteger(0);
                break;
            case 9:
                new ThreadLocal<>();
                // Kind 9 backs setThreadValues, getThreadValues and clear.
                this.value = new MapThreadLocal();
                break;
            case 13:
                this.value = new StateBag();
                break;
            case 16: {
                TimeUnit.MINUTES.getClass();
                TimeSpan span = TimeSpan.standard;
                span.getClass();
                TimedCache cache = new TimedCache(span);
                this.value = cache;
                break;
            }
            case 19:
                // An async handler on the main looper, so its messages are not held back by
                // synchronization barriers.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                this.value = handler;
                break;
            case 20: {
                // Kind 20 backs addNode, removeNode and toString, and keeps nodes ordered by
                // NodeOrdering.byDepth.
                Comparator2 comparator = NodeOrdering.byDepth;
                this.value = new ComparatorTreeSet(comparator);
                break;
            }
            case 21:
                this.value = new ConcurrentHashMap(16);
                break;
            case 24:
                this.value = new IdentityStore();
                break;
            case 26:
                this.value = null;
                break;
            // Every kind without its own case above falls through to here and builds the factory
            // chain.
            default: {
                SchemaDefaults defaults = SchemaDefaults.shared;
                InfoFactory factory;

                // Loads the factory by reflection. Any exception, such as a missing class or
                // method or a failed call, falls back to DEFAULT_HOLDER.
                try {
                    java.lang.Class cl = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method m = cl.getDeclaredMethod("getInstance");
                    factory = (InfoFactory) m.invoke(null);
                } catch (Exception e) {
                    factory = DEFAULT_HOLDER;
                }
                // BasicInfoFactory.instance goes first in the chain, and the loaded or fallback
                // factory goes second.
                InfoFactory[] factories = {BasicInfoFactory.instance, factory};
                InfoFactoryChain chain = new InfoFactoryChain();
                chain.factories = factories;
                Charset charset = ProtoChecks.utf8;
                this.value = chain;
                break;
            }
        }
    }

    /**
     * Mask bits stand in for default arguments. Bit value 2 replaces start with 0, bit value 4
     * replaces end with the sequence length, and a clear bit value 8 makes the search ignore case.
     * For example, mask 6 on "abc" searches from 0 to 3 and ignores case.
     */
    public static List searchPrefixWithDefaults(MultiPurposeHolder holder, CharSequence sequence, int start, int end, BinaryFunction stop, int mask) {
        return holder.searchTree(sequence, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? sequence.length() : end, (mask & 8) == 0, stop);
    }

    /**
     * Kind with a StringBuilder value. It adds at most one space after a block-like element when
     * text or a qualifying element follows it.
     */
    @Override
    public void onVisit(BaseNode node, int i) {
        StringBuilder builder = (StringBuilder) this.value;
        if (node instanceof NodeOwner) {
            NodeOwner element = (NodeOwner) node;
            HtmlTag tag = element.tag;
            BaseNode next = node.nextSibling();
            boolean isBlock = false;
            // An element is block-like when its tag has option 1024 or flag bit 4, or when any
            // child is a block-level element. With none of these, the method returns without
            // writing.
            if ((tag.hasOption(1024) || (tag.flags & 4) != 0)) {
                isBlock = true;
            } else {
                int index = 0;

                while (true) {
                    if (index < element.children.size()) {
                        BaseNode child = element.childAt(index);

                        if (child instanceof NodeOwner && ((NodeOwner) child).isBlockLevel()) {
                            isBlock = true;
                            break;
                        }

                        ++index;
                        continue;
                    }

                    return;
                }
            }

            // A space goes in only when the next sibling is text, or an element whose tag lacks
            // flag bit 4. A null sibling, another node type, or a sibling with bit 4 ends the
            // method.
            boolean isNotBlockLineBreak = !(next instanceof TextLeaf);

            if (isNotBlockLineBreak) {
                isNotBlockLineBreak = !(next instanceof NodeOwner);

                if (!isNotBlockLineBreak) {
                    NodeOwner nextElement = (NodeOwner) next;
                    HtmlTag htmlTag = nextElement.tag;
                    int flags = htmlTag.flags & 4;
                    isNotBlockLineBreak = flags != 0;
                }

                if (isNotBlockLineBreak) {
                    return;
                }
            }

            // Reaching here means the element was block-like. The trailing-whitespace check keeps
            // separators to a single space.
            if (isBlock && !TextLeaf.endsWithWhitespace(builder)) {
                builder.append(' ');
            }
        }
    }

    @Override
    public boolean matchesElement(MatchTarget target) {
        target.getClass();
        return target.matches((MatchTarget) this.value);
    }

    /**
     * Kind 9. Stores a copy of the map for the current thread, or null, so later changes to the
     * caller's map are not seen.
     */
    @Override
    public void setThreadValues(Map map) {
        HashMap hashMap = map != null ? new HashMap(map) : null;
        ((MapThreadLocal) this.value).set(hashMap);
    }

    /**
     * Empties and detaches the current thread's map. It does nothing when no map is set.
     */
    @Override
    public void clear() {
        ThreadLocal threadLocal = (MapThreadLocal) this.value;
        Map map = (Map) threadLocal.get();

        if (map != null) {
            map.clear();
            threadLocal.remove();
        }
    }

    /**
     * Returns a copy, so callers cannot change the stored map.
     */
    @Override
    public Map getThreadValues() {
        Map map = (Map) ((MapThreadLocal) this.value).get();
        return map != null ? new HashMap(map) : null;
    }

    /**
     * Kind 20. Only attached nodes may be added; an unattached node is reported through
     * throwIllegalState.
     */
    public void addNode(CacheKey2 node) {
        if (!node.isAttached()) {
            Preconditions2.throwIllegalState("DepthSortedSet.add called on an unattached node");
        }

        ((ComparatorTreeSet) this.value).add(node);
    }

    /**
     * Text leaves are appended in normalized form. Elements only ever add a single separating
     * space, and never while the builder is still empty.
     */
    @Override
    public void onEnter(BaseNode node, int i) {
        StringBuilder builder = (StringBuilder) this.value;
        if (node instanceof TextLeaf) {
            NodeOwner.appendNormalizedText(builder, (TextLeaf) node);
        } else if (node instanceof NodeOwner) {
            NodeOwner element = (NodeOwner) node;
            if (builder.length() > 0) {
                // Block-level and br elements get a space directly. Other elements qualify only if
                // their tag has option 1024, they have children, and their subtree holds non-blank
                // text.
                if (!element.isBlockLevel() && !element.hasName("br")) {
                    if (!element.tag.hasOption(1024) || element.children.size() <= 0) {
                        return;
                    }

                    // Walk the subtree looking for a text node that is not blank
                    AtomicBoolean foundText = new AtomicBoolean(false);
                    BaseNode current = element;
                    int depth = 0;

                    // Depth-first pre-order walk. It descends to first children and climbs while
                    // there is no next sibling and depth is positive. It stops at the first
                    // non-blank text leaf or when it climbs back to element.
                    while (current != null) {
                        int nextAction = 1;
                        int action;
                        if (current instanceof TextLeaf && !TextChecks.isBlank(((TextLeaf) current).wholeText())) {
                            foundText.set(true);
                            action = 5;
                        } else {
                            action = 1;
                        }

                        if (action == 5) {
                            break;
                        }

                        if (action == 1 && current.childCount() > 0) {
                            current = current.childAt(0);
                            ++depth;
                            continue;
                        }

                        while (current.nextSibling() == null && depth > 0) {
                            if (action == 1 || action == 2) {
                                action = 1;
                            }

                            BaseNode parent = current.parent;
                            --depth;
                            if (action == 4) {
                                current.remove();
                            }

                            action = 1;
                            current = parent;
                        }

                        if (action != 1 && action != 2) {
                            nextAction = action;
                        }

                        if (current == element) {
                            break;
                        }

                        BaseNode next = current.nextSibling();

                        if (nextAction == 4) {
                            current.remove();
                        }

                        current = next;
                    }

                    // If no non-blank text was found, the element adds no space.
                    if (!foundText.get()) {
                        return;
                    }
                }

                if (!TextLeaf.endsWithWhitespace(builder)) {
                    builder.append(' ');
                }
            }
        }
    }

    /**
     * Kind with a ViewConfiguration value. Combines every change's packed scroll delta into one
     * total, then scales x by the negated horizontal factor and y by the negated vertical factor.
     * For example, a total of (2, 1) with factors 32 and 64 gives (-64, -64).
     */
    public long computeScrollDelta(PointerEventData event) {
        ViewConfiguration config = (ViewConfiguration) this.value;
        float verticalFactor = -config.getScaledVerticalScrollFactor();
        float horizontalFactor = -config.getScaledHorizontalScrollFactor();
        List changes = event.changes;
        PackedFloatPair total = new PackedFloatPair(0L);
        int size = changes.size();

        for (int i = 0; i < size; ++i) {
            long packed = total.packed;
            long delta = ((LayoutResult) changes.get(i)).scrollDelta;
            total = new PackedFloatPair(PackedFloatPair.plus(packed, delta));
        }

        long sum = total.packed;
        // The high 32 bits hold x and the low 32 bits hold y as raw float bits. The result is
        // repacked in the same layout.
        float x = Float.intBitsToFloat((int) (sum >> 0x20)) * horizontalFactor;
        float y = Float.intBitsToFloat((int) (sum & 0xFFFFFFFFL)) * verticalFactor;
        return (long) Float.floatToRawIntBits(x) << 32 | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public void reset() {
        ((ResetTarget) this.value).getClass();
    }

    /**
     * Reads fixed-stride records, where item i starts at offset + i * stride. For example, offset
     * 4, stride 3 and i = 2 give start 10. An index at or past count returns PlacementCalc.empty.
     */
    public PlacementCalc getItem(int i) {
        ValueHolderSource source = (ValueHolderSource) this.value;
        int stride = source.stride;

        if (i >= source.count) {
            return PlacementCalc.empty;
        }

        int start = i * stride + source.offset;
        DataCursor data;
        return new PlacementCalc(data = source.data, ColorUtils.slice(data, start, stride), 1);
    }

    /**
     * Kind 1. The key is the default-key prefix plus the class's qualified name, so each class
     * maps to one default entry. Local and anonymous classes have no qualified name and are
     * reported as failures.
     */
    public ViewModelBase getViewModel(SerializerConfig modelClass) {
        Input input = (Input) this.value;
        String name = modelClass.qualifiedName();

        if (name != null) {
            return input.getByKey(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        } else {
            PdfErrorHelper.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
    }

    /**
     * Returns a state that is true at once when the font load state is 1. Otherwise it returns a
     * false mutable state and hands an ActionPair holding that state to the manager.
     */
    public ValueHolder acquireLock() {
        FontLoadManager manager = FontLoadManager.get();

        if (manager.loadState() == 1) {
            return new ConstantState(true);
        }

        MutableState loaded = Lazies.stateOf(Boolean.FALSE);
        ActionPair callback = new ActionPair(loaded, this);
        ((ReadWriteLock) manager.lock).writeLock().lock();

        try {
            // This runs under the write lock, so checking state and queueing cannot interleave
            // with other holders of that lock. States 1 and 2 post the callback at once through
            // the manager's handler, together with the state; any other state queues it.
            if (manager.state != 1 && manager.state != 2) {
                manager.callbacks.add(callback);
            } else {
                Handler handler = manager.handler;
                int state = manager.state;
                List list = Arrays.asList(callback);
                handler.post(new CallbackDispatch(list, state, null));
            }
        } finally {
            ((ReadWriteLock) manager.lock).writeLock().unlock();
        }

        return loaded;
    }

    /**
     * Kind with an ImeHelper value. Shrinks the size by the insets and requires both results to be
     * non-negative, then stores the size and moves the origin by (left, top). For example, 100x50
     * with insets 10, 5, 20, 5 becomes 70x40.
     */
    public void resizeBy(float left, float top, float right, float bottom) {
        ImeHelper scope = (ImeHelper) this.value;
        DrawCanvas canvas = scope.canvas();
        float width = Float.intBitsToFloat((int) (scope.size() >> 0x20)) - (right + left);
        float height = Float.intBitsToFloat((int) (scope.size() & 0xFFFFFFFFL)) - (bottom + top);
        long l = (long) Float.floatToRawIntBits(width) << 32;
        long l1 = l | ((long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        boolean lt2 = Float.intBitsToFloat((int) (l1 >> 0x20)) >= 0.0f;

        if (lt2) {
            lt2 = Float.intBitsToFloat((int) (l1 & 0xFFFFFFFFL)) >= 0.0f;
        }

        if (!lt2) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }

        scope.setSize(l1);
        canvas.translate(left, top);
    }

    /**
     * Kind 24. Registers the adapter in the identity store and passes the result to
     * checkNotNullAndWarn.
     */
    public void registerCallback(PlatformAdapter adapter) {
        adapter.getClass();
        GeneralUtil.checkNotNullAndWarn(((IdentityStore) this.value).register(adapter));
    }

    /**
     * Kind 20. The same attachment rule as addNode applies. Returns whether the set removed the
     * node.
     */
    public boolean removeNode(CacheKey2 node) {
        if (!node.isAttached()) {
            Preconditions2.throwIllegalState("DepthSortedSet.remove called on an unattached node");
        }

        return ((ComparatorTreeSet) this.value).remove(node);
    }

    /**
     * Translating to the pivot, rotating, then translating back makes the rotation turn around the
     * pivot instead of the origin. The pivot packs x in the high 32 bits and y in the low 32 bits
     * as float bits.
     */
    public void rotateAroundCenter(float angle, long pivot) {
        DrawCanvas canvas = ((ImeHelper) this.value).canvas();
        int x = (int) (pivot >> 0x20);
        int y = (int) (pivot & 0xFFFFFFFFL);
        canvas.translate(Float.intBitsToFloat(x), Float.intBitsToFloat(y));
        canvas.rotate(angle);
        canvas.translate(-Float.intBitsToFloat(x), -Float.intBitsToFloat(y));
    }

    /**
     * Uses the same translate-around-pivot pattern as the rotation, applied to scaling.
     */
    public void scaleAroundCenter(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = ((ImeHelper) this.value).canvas();
        int x = (int) (pivot >> 0x20);
        int y = (int) (pivot & 0xFFFFFFFFL);
        canvas.translate(Float.intBitsToFloat(x), Float.intBitsToFloat(y));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(x), -Float.intBitsToFloat(y));
    }

    /**
     * Kind with a CharTrieNode value. Steps one trie level per character from start up to end and
     * stops early when stop returns true. It returns the values of the node it reached, which are
     * the root's values when start is not below end. An empty sequence fails before any search.
     */
    public List searchTree(CharSequence sequence, int start, int end, boolean ignoreCase, BinaryFunction stop) {
        sequence.getClass();

        if (sequence.length() == 0) {
            PdfErrorHelper.fail("Couldn't search in char tree for empty string");
            return null;
        } else {
            CharTrieNode node = (CharTrieNode) this.value;
            int position = start;

            while (position < end) {
                char current = sequence.charAt(position);

                if ((Boolean) stop.apply(current, (int) current)) {
                    break;
                } else {
                    CharTrieNode[] children = node.children;
                    // children is indexed by the character code, so it must be large enough for
                    // every character searched. A missing child is retried in lowercase only when
                    // ignoring case; if it is still missing, the result is the empty list.
                    node = children[current];

                    if (node == null) {
                        if (ignoreCase) {
                            node = children[Character.toLowerCase(current)];
                        } else {
                            node = null;
                        }

                        if (node == null) {
                            return EmptyLists.instance;
                        }
                    }

                    ++position;
                }
            }

            return node.values;
        }
    }

    public void translateBy(float x, float y) {
        DrawCanvas canvas = ((ImeHelper) this.value).canvas();
        canvas.translate(x, y);
    }

    /**
     * Kind 20 prints the tree set. Kind 25 prints each item comma-separated in brackets, such as
     * "[a, b]". Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        String result;
        switch (this.kind) {
            case 20:
                ComparatorTreeSet ts = (ComparatorTreeSet) this.value;
                result = ts.toString();
                break;
            case 25:
                ValueHolderSource source = (ValueHolderSource) this.value;
                int d = source.count;
                StringBuilder builder = new StringBuilder();
                builder.append('[');

                for (int i = 0; i < d; ++i) {
                    source.itemAt(i).appendTo(builder);
                    if (i != d - 1) {
                        builder.append(", ");
                    }
                }

                builder.append("]");
                result = builder.toString();
                break;
            default:
                result = super.toString();
                break;
        }
        return result;
    }

    /**
     * Writes the message as a protobuf group: a start tag with wire type 3, the entry's fields
     * through the schema, then an end tag with wire type 4 under the same field number.
     */
    public void writeMessage(int fieldNumber, Object message, MessageSchema schema) {
        ValueTransform output = (ValueTransform) this.value;
        CacheKey entry = (CacheKey) message;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(entry, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Sets only the kind, so value stays null.
     */
    public MultiPurposeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 10 holds the next holder as its value.
     */
    public MultiPurposeHolder(Sentinel marker, MultiPurposeHolder next) {
        this.kind = 10;
        this.value = next;
    }

    /**
     * Kind 11 holds the given array itself.
     */
    public MultiPurposeHolder(byte[] bytes) {
        this.kind = 11;
        Sentinel defaults = SentinelDefaults.instance;
        this.value = bytes;
    }

    /**
     * Kind 14 wraps the output and sets itself as the output's writer, so the output and this
     * holder refer to each other.
     */
    public MultiPurposeHolder(ValueTransform output) {
        this.kind = 14;
        ProtoChecks.requireNonNull("output", output);
        this.value = output;
        output.writer = this;
    }

    /**
     * Kind 7 holds an AtomicBoolean that starts at v.
     */
    public MultiPurposeHolder(boolean v) {
        this.kind = 7;
        this.value = new AtomicBoolean(v);
    }

    /**
     * Builds one row of ArcSegments for each pair of consecutive times; for example, times {0,
     * 0.5, 1} give two rows. Each segment joins one coordinate pair of the start point to the same
     * pair of the end point, so 4 coordinates give 2 segments. points needs one entry per time,
     * and modes needs one entry per interval.
     */
    public MultiPurposeHolder(int[] modes, float[] times, float[][] points) {
        this.kind = 5;
        int segmentCount = times.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        int lastColorType = 1;
        int colorType = 1;

        int next;
        for (int index = 0; index < segmentCount; index = next) {
            int mode = modes[index];
            // Maps each mode to a segment type: 0 gives 3, 1 gives 1, 2 gives 2, 4 gives 4 and 5
            // gives 5. Mode 3 switches between 2 and 1 based on the last mode-1, mode-2 or mode-3
            // type, starting at 2. Any other mode keeps the previous type.
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            if (mode != 4) {
                                if (mode == 5) {
                                    colorType = 5;
                                }
                            } else {
                                colorType = 4;
                            }
                        } else {
                            if (lastColorType != 1) {
                                lastColorType = 1;
                            } else {
                                lastColorType = 2;
                            }

                            colorType = lastColorType;
                        }
                    } else {
                        lastColorType = 2;
                        colorType = 2;
                    }
                } else {
                    lastColorType = 1;
                    colorType = 1;
                }
            } else {
                colorType = 3;
            }

            float[] startPoints = points[index];
            next = index + 1;
            float[] endPoints = points[next];
            float startTime = times[index];
            float endTime = times[next];
            int pairCount = startPoints.length / 2;
            ArcSegment[] row = new ArcSegment[startPoints.length % 2 + pairCount];

            for (int pair = 0; pair < row.length; pair++) {
                int x = pair * 2;
                int y = x + 1;
                row[pair] = new ArcSegment(colorType, startTime, endTime, startPoints[x], startPoints[y], endPoints[x], endPoints[y]);
            }

            segments[index] = row;
        }

        this.value = segments;
    }

    /**
     * Kind 1 holds the provider that getViewModel reads from.
     */
    public MultiPurposeHolder(BinaryOperation store, ModelFactory factory, ExtraValues extras) {
        this.kind = 1;
        store.getClass();
        factory.getClass();
        extras.getClass();
        Input provider = new Input(store, factory, extras);
        this.value = provider;
    }

    /**
     * Stores any kind and value as given, such as the ValueHolderSource used by kind 25.
     */
    public MultiPurposeHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
