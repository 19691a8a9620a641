/*
 * Holds one untyped delegate and implements several unrelated interfaces, each method casting that
 * delegate to the one type it needs, so the way an instance was built decides which methods can
 * run. The int constructor builds a helper picked by type number: a MiscHelpers, a
 * LongSparseArray, an ArrayBuffer, a YAML loader, or by default a ManagedValuesStore that is
 * entered at once. The Density constructor builds a fling decay calculator used by the decay
 * methods. The other methods bind SQLite arguments, open a database, write HTTP request and header
 * lines, retry connection plans, remap pointer state, load YAML and run a regex find. Calling a
 * method whose delegate is of another type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import android.graphics.Region;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

/**
 * Out of the build: the DelegatingAdapter roles whose classes (or members) no file holds, moved here
 * verbatim from DelegatingAdapter so that DelegatingAdapter compiles (its types 7, 20-22 and 24, the
 * ProfileInstaller result log, autofill visibility, magnifier size and the SKILL.md frontmatter reader
 * stay there). Also the library copies R8 put into role 24: the SafeConstructor(LoaderOptions) body and
 * the served Yaml.load(String) (loadFromReader, getSingleData, getSingleNode) inlined into
 * parseSkillFrontmatter; DelegatingAdapter calls the served SnakeYAML for them.
 */
final class DelegatingAdapterUncreatedKinds {
  /**
   * The class has no state beyond delegate. Each interface method reaches through it, so one
   * instance serves only the interfaces that match its delegate.
   */
  static final class DelegatingAdapter implements DatabaseOpener, EventListener2, StreamSource,
        ValueProvider, FloatFunction, ClientEngine, Writer {

    /**
     * Public and mutable, so code outside the constructors can replace it; schedulePrefetch reads
     * this field from its context argument rather than from this.
     */
    public Object delegate;

    /**
     * Only 9, 11, 18 and 24 are matched explicitly; every other number, negative ones included,
     * gets a new ManagedValuesStore.
     */
    public DelegatingAdapter(int type) {
        switch (type) {
            case 9:
                this.delegate = new MiscHelpers(5);
                return;
            case 11:
                this.delegate = new LongSparseArray();
                return;
            case 18:
                this.delegate = new ArrayBuffer();
                return;
            case 24: {
                // Reading the static field forces SafeConstructor's class initialisation before
                // the instance below is built.
                Object undefined = SafeConstructor.undefinedConstructor;
                // This adapter starts with a null delegate, which is then replaced by
                // MiscHelpers(28). It is handed to SafeConstructor as its options, and loadYaml
                // later casts the loader's loadingConfig back to DelegatingAdapter.
                DelegatingAdapter options = new DelegatingAdapter();
                options.delegate = new MiscHelpers(28);
                SafeConstructor safeConstructor = new SafeConstructor(options);
                HashMap constructors = safeConstructor.yamlConstructors;
                // Each YAML tag is mapped to its constructor; the int argument selects which
                // behaviour the wrapper class takes on.
                constructors.put(Tag.NULL, new YamlConstructorWrapper(safeConstructor, 4));
                constructors.put(Tag.BOOL, new YamlConstructorWrapper(safeConstructor, 2));
                // INT, OMAP and PAIRS use YamlNullConstructor with different selector values, and
                // TIMESTAMP uses its no-argument form.
                constructors.put(Tag.INT, new YamlNullConstructor(safeConstructor, 0));
                constructors.put(Tag.FLOAT, new YamlConstructorWrapper(safeConstructor, 3));
                constructors.put(Tag.BINARY, new YamlConstructorWrapper(safeConstructor, 1));
                constructors.put(Tag.TIMESTAMP, new YamlNullConstructor());
                constructors.put(Tag.OMAP, new YamlNullConstructor(safeConstructor, 1));
                constructors.put(Tag.PAIRS, new YamlNullConstructor(safeConstructor, 2));
                constructors.put(Tag.SET, new YamlScalarConstructor(safeConstructor, 2));
                constructors.put(Tag.STR, new YamlConstructorWrapper(safeConstructor, 5));
                constructors.put(Tag.SEQ, new YamlScalarConstructor(safeConstructor, 1));
                constructors.put(Tag.MAP, new YamlScalarConstructor(safeConstructor, 0));
                // This is the same static value read at the top of this case.
                YamlConstructorWrapper undefinedConstructor = SafeConstructor.undefinedConstructor;
                // The null key is the fallback for tags with no entry of their own.
                constructors.put(null, undefinedConstructor);
                EnumMap classConstructors = safeConstructor.yamlClassConstructors;
                // Nodes whose tag has no constructor fall back by node kind, and every kind here
                // goes to the undefined constructor.
                classConstructors.put(NodeId.scalar, undefinedConstructor);
                classConstructors.put(NodeId.sequence, undefinedConstructor);
                classConstructors.put(NodeId.mapping, undefinedConstructor);
                // The loader keeps safeConstructor; loadYaml reads its loadingConfig, resolver and
                // constructor fields.
                Input yaml = new Input(safeConstructor);
                this.delegate = yaml;
                return;
            }
            default: {
                // The store is entered within the constructor, so it is already in composition by
                // the time the caller gets the adapter.
                ManagedValuesStore store = new ManagedValuesStore();
                this.delegate = store;
                // A disposed store is left as is; otherwise entering a second time is reported as
                // a runtime error before onEnter runs.
                if (!store.disposed) {
                    if (store.inComposition) {
                        ComposeErrors.runtimeError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.onEnter();
                    // Set after onEnter so the twice-entered check above holds on later entries.
                    store.inComposition = true;
                }
                return;
            }
        }
    }

    /**
     * Only this constructor builds the FlingDecayCalculator that getValueAt, getVelocityAt,
     * getPositionAt and getDurationNanos cast to.
     */
    public DelegatingAdapter(Density density) {
        this.delegate = new FlingDecayCalculator(ScrollConstants2.flingFriction, density);
    }

    /**
     * Leaves delegate null; within this class it is used only to build the YAML options object in
     * case 24.
     */
    private DelegatingAdapter() {
    }

    @Override
    public float getValueAt(float initialValue, float initialVelocity) {
        // Needs the delegate built by the DensityValue constructor.
        FlingDecayCalculator calc = (FlingDecayCalculator) this.delegate;
        double duration = calc.computeDuration(initialVelocity);
        double d = DecayConstants.DECELERATION_RATE;
        // Total fling distance: exp(d/(d-1) * duration) times friction and physical coefficient,
        // then signed by the velocity direction.
        float pos = (float) (Math.exp((d / (d - 1.0)) * duration) * (calc.friction * calc.physicalCoefficient));
        // With zero velocity the sign is 0, so the result is just initialValue.
        return pos * Math.signum(initialVelocity) + initialValue;
    }

    @Override
    public float getVelocityAt(float initialVelocity, long playTimeNanos) {
        // Integer division truncates, so any play time under one millisecond counts as 0 ms.
        long millis = playTimeNanos / 1000000L;
        FlingResult result = ((FlingDecayCalculator) this.delegate).computeFling(initialVelocity);
        long duration = result.duration;
        // A zero duration counts as finished (fraction 1), which avoids dividing by zero here; the
        // divide by duration further down still meets a zero duration.
        float velocityCoefficient = CubicBezierEasing.createEasing(duration > 0L ? (float) millis / duration : 1.0F).velocityCoefficient;
        // The distance per millisecond is scaled by 1000, so the result is in units per second.
        return Math.signum(result.velocity) * velocityCoefficient * result.distance / duration * 1000.0F;
    }

    @Override
    public float getStartValue() {
        // Constant start value, whatever the delegate.
        return 0.0f;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public float getPositionAt(float initialValue, float initialVelocity, long playTimeNanos) {
        // Nanoseconds to milliseconds, truncated; for example 16,666,667 ns gives 16 ms.
        long millis = playTimeNanos / 1000000L;
        FlingResult result = ((FlingDecayCalculator) this.delegate).computeFling(initialVelocity);
        long duration = result.duration;
        // The fraction is not clamped, so play time beyond the duration passes a value over 1 to
        // createEasing; for example 150 ms into a 300 ms fling gives 0.5.
        float fraction = duration > 0L ? (float) millis / duration : 1.0F;
        float distance = result.distance;
        // The eased distance gets the velocity's sign and is added to the starting value, so a
        // zero velocity leaves initialValue unchanged.
        return Math.signum(result.velocity) * distance * CubicBezierEasing.createEasing(fraction).distanceCoefficient + initialValue;
    }

    @Override
    public DatabaseConnection open(String fileName) {
        // Throws NullPointerException when fileName is null.
        fileName.getClass();
        // The delegate must be a StreamOwner here; the int and Density constructors never build
        // one.
        StreamOwner source = (StreamOwner) this.delegate;
        String databaseName = source.getDatabaseName();
        // A null configured name means an in-memory database, and only ":memory:" is accepted
        // then.
        if (databaseName == null) {
            // If invalidArgument returns normally, the method returns null and no connection is
            // made.
            if (!fileName.equals(":memory:")) {
                Logger2.invalidArgument(TextConcat.concat("This driver is configured to open an in-memory database but a file-based named '", fileName,
                        "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(fileName)
                && !StringUtils.substringAfterLast('/', databaseName, databaseName).equals(StringUtils.substringAfterLast('/', fileName, fileName))) {
            String message = "This driver is configured to open a database named '" + source.getDatabaseName() + "' but '" + fileName
                    + "' was requested.";
            throw new IllegalArgumentException(message.toString());
        }
        // Each successful call opens the database again and wraps the result in a new
        // SupportConnection.
        return new SupportConnection(source.openDatabase());
    }

    @Override
    public ConnectResult2Holder getSource() {
        return (ConnectResult2Holder) this.delegate;
    }

    @Override
    public String getName() {
        // Reads the query text of an SQLiteHolder delegate.
        return ((SQLiteHolder) this.delegate).query;
    }

    @Override
    public long getDurationNanos(float initialVelocity) {
        double duration = ((FlingDecayCalculator) this.delegate).computeDuration(initialVelocity);
        // Duration in whole milliseconds, then turned into nanoseconds; for example 1.5 s gives
        // 1500 ms, which is 1,500,000,000 ns.
        return (long) (Math.exp(duration / (DecayConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L;
    }

    /**
     * Reads the layout info with no read observer, so this read does not subscribe the caller to
     * state changes. Returns EmptyRange.EMPTY when there is no prefetch queue.
     */
    public static Range schedulePrefetch(DelegatingAdapter context, int index) {
        // Static: the list state comes from the context argument's delegate, not from this.
        CacheStore2 lazyList = (CacheStore2) context.delegate;
        Snapshot current = SharedUtils.currentSnapshot();
        // The current read observer is saved so reuseSnapshot can put it back after the untracked
        // read.
        ValueTransform readObserver = current != null ? current.getReadObserver() : null;
        Snapshot snapshotInitializer = SharedUtils.discardSnapshot(current);
        SearchQuery query;
        try {
            query = (SearchQuery) lazyList.layoutInfoState.getValue();
        } finally {
            // Restored in finally so the previous snapshot comes back even when getValue throws.
            SharedUtils.reuseSnapshot(current, snapshotInitializer, readObserver);
        }
        // These values are captured after the snapshot is restored; only the layout info read
        // needs the untracked snapshot.
        PrefetchHolder holder = lazyList.prefetchState;
        long constraints = query.childConstraints;
        boolean highPriority = lazyList.highPriority;
        PrefetchRequest request = new PrefetchRequest(index, query);
        PrefetchQueue queue = holder.queue;
        // Without a queue nothing is scheduled and no trace counter is set.
        if (queue != null) {
            PrefetchScheduler scheduler = holder.scheduler;
            PrefetchTarget target = (PrefetchTarget) queue.target;
            boolean isHandler = target instanceof MessageHandler;
            // The task is built before the priority is known; highPriority only decides which
            // payload value a MessageHandler gets.
            PrefetchTask task = new PrefetchTask(queue, index, scheduler, request);
            // The child constraints are taken from the layout info read above.
            task.constraints = new ConstraintsHelperKt(constraints);
            // Targets that are not a MessageHandler get the task through schedule whatever
            // highPriority says.
            if (isHandler) {
                if (highPriority) {
                    MessageHandler h2 = (MessageHandler) target;
                    // A MessageHandler queues the task with priority 1 (high) or 0, and posts
                    // itself to the view only once until its scheduled flag is cleared.
                    h2.requests.add(new IndexedPayload(1, task));
                    if (!h2.scheduled) {
                        h2.scheduled = true;
                        h2.view.post(h2);
                    }
                } else {
                    MessageHandler h3 = (MessageHandler) target;
                    h3.requests.add(new IndexedPayload(0, task));
                    if (!h3.scheduled) {
                        h3.scheduled = true;
                        h3.view.post(h3);
                    }
                }
            } else {
                target.schedule(task);
            }
            // Records the prefetched index as a trace counter so it can be seen when profiling.
            Trace.setCounter("compose:lazy:schedule_prefetch:index", (long) index);
            // The scheduled task is returned as the Range, so the caller can hold on to it.
            return task;
        }
        return EmptyRange.EMPTY;
    }

    /**
     * Tries one plan after another until a connection succeeds or the call is canceled.
     * IOExceptions are collected, the first one holding the later ones as suppressed, and that
     * first one is thrown once there is no next route.
     */
    @Override
    public Result findConnection() {
        try {
            IOException ioException = null;
            // Cancellation is checked before every attempt, including after a failed one that
            // still has a next route.
            while (!((ConnectResult2Holder) this.delegate).call.canceled) {
                try {
                    ConnectResult2Holder box = (ConnectResult2Holder) this.delegate;
                    // A new plan is asked for on each pass, so a follow-up plan pushed to the
                    // front below is the one picked next.
                    TaskNode plan = box.plan();
                    // A plan that is already ready skips both connect steps and goes straight to
                    // handleSuccess.
                    if (!plan.isReady()) {
                        ConnectResult2 result = plan.connectTcp();
                        if (result.nextPlan == null && result.failure == null) {
                            // TLS is attempted only when the TCP step neither failed nor handed
                            // over a follow-up plan.
                            result = plan.connectTlsEtc();
                        }
                        TaskNode chain = result.nextPlan;
                        Throwable error = result.failure;
                        if (error != null) {
                            // An IOException thrown here is caught below and counted as a failed
                            // route; other throwables escape to the outer catch.
                            throw error;
                        }
                        if (chain != null) {
                            ConnectResult2Holder box2 = (ConnectResult2Holder) this.delegate;
                            // A follow-up plan goes to the front of the queue, so it runs before
                            // any other deferred plan.
                            box2.deferredPlans.addFirst(chain);
                            // Retries the loop without counting this as a failure.
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException ioException2) {
                    if (ioException == null) {
                        ioException = ioException2;
                    } else {
                        CoroutineUtils.addSuppressed(ioException, ioException2);
                    }
                    ConnectResult2Holder box3 = (ConnectResult2Holder) this.delegate;
                    // The collected exception is thrown only when no other route remains;
                    // otherwise the loop tries again.
                    if (!box3.hasNext(null)) {
                        throw ioException;
                    }
                }
            }
            // Reached only when the call was canceled; if fail returns normally, null is returned.
            Assertions.fail("Canceled");
            return null;
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void writeTo(PropertyWriter writer) {
        SQLiteHolder query = (SQLiteHolder) this.delegate;
        // The arrays are indexed by parameter position, so their length is one more than the
        // number of parameters.
        int len = query.bindingTypes.length;
        // Binding index 0 is skipped; SQL parameter positions start at 1.
        for (int i = 1; i < len; ++i) {
            int type = query.bindingTypes[i];
            // Type codes: 1 long, 2 double, 3 string, 4 blob, 5 null; any other code binds
            // nothing.
            if (type == 1) {
                writer.bindLong(query.longBindings[i], i);
            } else if (type == 2) {
                writer.bindDouble(query.doubleBindings[i], i);
            } else if (type == 3) {
                String val = query.stringBindings[i];
                // A null string or blob at a slot marked 3 or 4 throws NullPointerException
                // instead of binding.
                val.getClass();
                writer.bindString(i, val);
            } else if (type == 4) {
                byte[] val2 = query.blobBindings[i];
                val2.getClass();
                writer.bindBlob(i, val2);
            } else if (type == 5) {
                writer.bindNull(i);
            }
        }
    }

    /**
     * Writes "name: value" followed by CR LF into the ArrayBuffer delegate; for example "Host" and
     * "x" give "Host: x\r\n". A null name or value throws NullPointerException before anything is
     * written.
     */
    public void writeHeaderLine(String str, String str2) {
        str.getClass();
        str2.getClass();
        ArrayBuffer buf = (ArrayBuffer) this.delegate;
        BufferText.writeUtf8(buf, str);
        BufferText.writeUtf8(buf, ": ");
        BufferText.writeUtf8(buf, str2);
        // Every header line ends with CR LF (13, 10), as the HTTP/1.1 header format requires.
        buf.writeByte((byte) 13);
        buf.writeByte((byte) 10);
    }

    // parseSkillFrontmatter's lines from the Yaml cast to the constructed data: the served Yaml.load(String)
    // inlined. DelegatingAdapter (src/main) calls yaml.load(yamlBody) in their place.
    Object loadYaml(String yamlBody) {
        // Stays null, so the error below has no context mark when no node was built.
        Mark noMark = null;
                Input yaml = (Input) this.delegate;
                yaml.getClass();
                // Each call builds its own reader, parser and composer, so only the constructor
                // and its maps are shared across calls.
                StreamReader reader = new StreamReader(yamlBody);
                DelegatingAdapter options = (DelegatingAdapter) yaml.loadingConfig;
                ParserImpl parser = new ParserImpl(reader, options);
                Composer composer = new Composer(parser, (Resolver) yaml.resolver, options);
                BaseConstructor constructor = (SafeConstructor) yaml.constructor;
                constructor.getClass();
                // Event id 10 marks the end of the stream.
                parser.getEvent();
                Node node;
                // An empty stream gives a null node, and a stream holding only comments gives an
                // empty comment mapping.
                if (!parser.checkEvent(10)) {
                    PrefetchScheduler comments = composer.blockCommentsCollector;
                    comments.collectEvents();
                    if (parser.checkEvent(10)) {
                        // The comment-only mapping takes its start mark from the first collected
                        // comment line.
                        Mark startMark = ((CommentLine) ((ArrayList) comments.consume()).get(0)).startMark;
                        List children = Collections.EMPTY_LIST;
                        node = new MappingNode(Tag.COMMENT, false, children, startMark, FlowStyle.BLOCK);
                    } else {
                        parser.getEvent();
                        // composeNode builds the whole node tree of the document; trailing
                        // comments are collected and consumed after it.
                        node = composer.composeNode(null);
                        comments.collectEvents();
                        if (!((ArrayList) comments.commentLineList).isEmpty()) {
                            comments.consume();
                            node.getClass();
                        }
                        parser.getEvent();
                        // Anchors and recursion markers are cleared once per document so they do
                        // not leak into the next load.
                        composer.anchors.clear();
                        composer.recursiveNodes.clear();
                    }
                } else {
                    node = null;
                }
                // More than one YAML document is rejected.
                if (!parser.checkEvent(10)) {
                    Event event = parser.getEvent();
                    Mark contextMark = node != null ? node.startMark : noMark;
                    throw new ComposerException("expected a single document in the stream", contextMark,
                            "but found another document", event.startMark, null);
                }
                parser.getEvent();
                Object data;
                // A null node or one tagged NULL skips object construction and goes to the
                // constructor registered for Tag.NULL.
                if (node != null && !Tag.NULL.equals(node.tag)) {
                    HashSet recursiveObjects = constructor.recursiveObjects;
                    HashMap constructedObjects = constructor.constructedObjects;
                    try {
                        data = constructor.constructObject(node);
                        constructor.fillRecursive();
                    } catch (RuntimeException e) {
                        throw e;
                    } finally {
                        // Cleared in finally so state from this parse never carries over into the
                        // next one.
                        constructedObjects.clear();
                        recursiveObjects.clear();
                    }
                } else {
                    // Also reached for an empty body, which gives a null node.
                    data = ((Construct) constructor.yamlConstructors.get(Tag.NULL)).construct(node);
                }
        return data;
    }

    /**
     * Gives each pointer the last state stored for it, or its own state when none is stored. It
     * then updates the stored state: pointers that are down are kept, the others removed.
     */
    public ContentCaptureHelper remapItems(MultiHolder holder, ValueSource source) {
        // The delegate map persists between calls, so each call sees the state the previous call
        // left for each pointer id.
        LongSparseArray old = (LongSparseArray) this.delegate;
        List source2 = (List) holder.pointers;
        // Sized to the number of pointers, one output entry each.
        LongSparseArray result = new LongSparseArray(source2.size());
        for (int i = 0; i < source2.size(); ++i) {
            Record record = (Record) source2.get(i);
            long key = record.id;
            // A negative index means the id has no stored entry.
            int idx = Delay.binarySearch(old.keys, old.size, key);
            Entry entry = null;
            // Slots marked DELETED are treated as absent.
            if (idx >= 0 && old.values[idx] != Sentinel.DELETED) {
                entry = (Entry) old.values[idx];
            }
            long value;
            boolean active;
            long oldKey;
            // A pointer with no stored entry reports its own time and position as the previous
            // ones and counts as not down before.
            if (entry == null) {
                value = record.uptime;
                active = false;
                oldKey = record.position;
            } else {
                value = entry.uptime;
                active = entry.down;
                // The stored screen position is turned into local coordinates through source.
                oldKey = source.screenToLocal(entry.positionOnScreen);
            }
            long k2 = record.id;
            // Each output entry pairs current fields with previous ones: value is the previous
            // uptime, oldKey the previous position and active whether it was down before.
            result.put(k2, new LayoutResult(k2, record.uptime, record.position, record.down, record.pressure, value, oldKey, active, record.type, record.historical, record.scrollDelta, record.originalEventPosition));
            // For example, a pointer that is down in one call is stored and next call reports
            // active true; once it is up its entry is removed, so a later press starts with no
            // stored state.
            if (record.down) {
                old.put(key, new Entry(record.uptime, record.positionOnScreen, record.down));
            } else {
                old.remove(key);
            }
        }
        return new ContentCaptureHelper(result, holder, 29);
    }

    /**
     * Writes the method name, then str and str2 into the ArrayBuffer; for example GET, "/" and
     * "HTTP/1.1" give "GET / HTTP/1.1\r\n". Only value and str are null-checked before writing.
     */
    public void writeTriple(HttpMethod value, String str, String str2) {
        value.getClass();
        str.getClass();
        ArrayBuffer buf = (ArrayBuffer) this.delegate;
        // Writes the method, then the target, then the version, with spaces between them, ending
        // in CR LF.
        BufferStrings.writeUtf8(buf, value.name, 0, 14);
        buf.writeByte((byte) 32);
        BufferStrings.writeUtf8(buf, str, 0, 14);
        buf.writeByte((byte) 32);
        BufferStrings.writeUtf8(buf, str2, 0, 14);
        buf.writeByte((byte) 13);
        buf.writeByte((byte) 10);
    }

    @Override
    public boolean find() {
        // Runs find on the Matcher delegate, which advances that matcher's search position.
        return ((Matcher) this.delegate).find();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause; the return type only lets callers write throw sneakyThrow(e), as the method
        // never returns.
        throw (T) thrown;
    }
  }
}
