/*
 * Implements ValueSource as a tag-dispatched task: getValue2 switches on taskId and reads target
 * and argument as the two objects that task needs. Tasks cover OkHttp HTTP/2 listener and settings
 * handling, JSON alternative-name checks, embedding requests, drawer, sheet, tooltip, selection
 * and focus updates, back-stack trimming and release of a shared network callback. The two typed
 * constructors fix tasks 11 and 3, and the generic one takes any id. Ids 0 to 28 each have a case;
 * any other id reaches the focus-target default.
 */
package unnamed;

import androidx.compose.material3.DrawerValue;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.FloatState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.net.ConnectivityManager;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Second copy, not built: the tasks of DispatchTask that no first-commit app file creates (MultiStateLambda
 * creates task 12, itself in MultiStateLambdaUncreatedKinds since; task 0 only MessageEditFunctionUncreatedKinds), with the two constructors and the helper only they use, moved here
 * verbatim (session 6; navigation back-stack, okhttp HTTP/2 settings, WorkManager network constraint and
 * focus-target copies).
 */
final class DispatchTaskUncreatedKinds implements ValueSource {
    public final Object target;
    public final Object argument;
    /**
     * Set once in a constructor, it selects the branch of getValue2. target and argument are then
     * cast to that branch's types without checks.
     */
    public final int taskId;

    /**
     * Builds task 11, with the state as target and the entry as argument, which the back-stack
     * trim in getValue2 expects.
     */
    public DispatchTaskUncreatedKinds(NavState state, NavBackStackEntry entry, boolean z) {
        this.taskId = 11;
        this.target = state;
        this.argument = entry;
    }

    /**
     * Builds task 3. The session goes into argument and the holder into target, the reverse of the
     * generic constructor's order, because task 3 reads them that way round.
     */
    public DispatchTaskUncreatedKinds(Http2Session session, ValueHolder3 holder) {
        this.taskId = 3;
        this.argument = session;
        this.target = holder;
    }

    public DispatchTaskUncreatedKinds(Object obj, Object obj2, int i) {
        this.taskId = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Serves task 28. Under the shared lock, it removes this constraint from the callback map. The
     * shared network callback is unregistered, and its last state and registered flag reset, only
     * once the map is empty, so other constraints keep their updates while any remain.
     */
    private final Object releaseSharedCallback() {
        ConstraintCallback constraintCallback = (ConstraintCallback) target;
        ConnectivityManager connectivityManager = (ConnectivityManager) argument;
        synchronized (SharedNetworkCallback.lock) {
            Map map = SharedNetworkCallback.callbacks;
            map.remove(constraintCallback);
            if (map.isEmpty()) {
                Logger2.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                SharedNetworkCallback.lastState = null;
                SharedNetworkCallback.registered = false;
            }
        }
        return Unit.a;
    }

    @Override // unnamed.ValueSource
    public final Object getValue2() {
        long jFloatToRawIntBits;
        long jFloatToRawIntBits2;
        switch (this.taskId) {
            case 12: {
                DrawerHost drawerHost = (DrawerHost) this.target;
                // The drawer is closed, through a launched coroutine, only if its confirm check
                // accepts Closed. True is returned either way.
                if (((Boolean) drawerHost.confirmStateChange.invoke(DrawerValue.Closed)).booleanValue()) {
                    CoroutineLauncher.launch((CoroutineScope) this.argument, null, null, new DrawerTask(drawerHost, null, 3), 3);
                }
                return Boolean.TRUE;
            }
            case 1: {
                Http2Session session = (Http2Session) this.target;
                Http2Stream stream = (Http2Stream) this.argument;
                // An IOException from the listener is logged under the OkHttp tag, and the stream
                // is then closed with PROTOCOL_ERROR. An IOException from that close is dropped.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    session.listener.onStream(stream);
                } catch (IOException e) {
                    PlatformLogger logger = Platforms.current;
                    String message = "Http2Connection.Listener failure for " + session.connectionName;
                    logger.getClass();
                    Log.i("OkHttp", message, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(Http2ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }
                return Unit.a;
            }
            case 2: {
                ReaderRunnable reader = (ReaderRunnable) this.target;
                Http2Settings settings = (Http2Settings) this.argument;
                ValueHolder3 valueHolder3 = new ValueHolder3(0);
                Http2Session session2 = (Http2Session) reader.connection;
                long delta;
                Http2Stream[] streams = null;
                // The writer lock is taken first and the session lock inside it. Merging and
                // storing happen under both, and applying the settings to the writer still happens
                // under the writer lock.
                synchronized (session2.writer) {
                    synchronized (session2) {
                        Http2Settings previous = session2.peerSettings;
                        Http2Settings merged = new Http2Settings();
                        previous.getClass();
                        // Ten indices are merged: first each one set in the old mask, then each
                        // one set in the new frame. New values therefore override old ones, and
                        // unset indices keep their old values. If old sets 4=65535 and new sets
                        // 4=1000 and 5=16384, merged has 4=1000 and 5=16384.
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & previous.mask) != 0) {
                                merged.set(i, previous.values[i]);
                            }
                        }
                        for (int i2 = 0; i2 < 10; i2++) {
                            if (((1 << i2) & settings.mask) != 0) {
                                merged.set(i2, settings.values[i2]);
                            }
                        }
                        valueHolder3.value = merged;
                        long newWindow = merged.initialWindowSize();
                        // delta is the change in initial window size; going from 65535 to 1000
                        // gives -64535. Open streams are copied out only when delta is non-zero
                        // and at least one exists.
                        delta = newWindow - previous.initialWindowSize();
                        if (delta != 0 && !session2.streams.isEmpty()) {
                            streams = (Http2Stream[]) session2.streams.values().toArray(new Http2Stream[0]);
                        }
                        ((Http2Settings) valueHolder3.value).getClass();
                        session2.peerSettings = (Http2Settings) valueHolder3.value;
                        // The listener callback is queued on the session's task queue with the
                        // merged-settings holder, after the peer settings have been replaced.
                        TaskQueues.execute(session2.taskQueue, session2.connectionName + " onSettings", new DispatchTask(session2, valueHolder3));
                    }
                    try {
                        // If the writer cannot apply the settings, the whole session is closed
                        // with PROTOCOL_ERROR.
                        session2.writer.applySettings((Http2Settings) valueHolder3.value);
                    } catch (IOException e2) {
                        Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
                        session2.close(errorCode, errorCode, e2);
                    }
                }
                // Windows are adjusted after both session locks are released, each stream under
                // its own lock. Waiters are woken only when the window grew.
                if (streams != null) {
                    for (Http2Stream stream2 : streams) {
                        synchronized (stream2) {
                            stream2.sendWindow += delta;
                            if (delta > 0) {
                                stream2.notifyAll();
                            }
                        }
                    }
                }
                return Unit.a;
            }
            case 3: {
                Http2Session session3 = (Http2Session) this.argument;
                ValueHolder3 valueHolder32 = (ValueHolder3) this.target;
                session3.listener.onSettings(session3, (Http2Settings) valueHolder32.value);
                return Unit.a;
            }
            case 4: {
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                JsonCodec json = (JsonCodec) this.argument;
                // Maps each alternative name to the index of its element. A name seen a second
                // time, on the same element or another, throws with both element names. With no
                // alternative names at all, the shared empty map is returned.
                Map linkedHashMap = new LinkedHashMap();
                JsonConfig config = json.configuration;
                JsonNameRules.validate(json, descriptor);
                int count = descriptor.d();
                for (int i3 = 0; i3 < count; i3++) {
                    Iterable iterable = descriptor.i(i3);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (obj instanceof AlternativeNames) {
                            arrayList.add(obj);
                        }
                    }
                    AlternativeNames namesAnnotation = (AlternativeNames) CollectionsKt.J0(arrayList);
                    if (namesAnnotation != null) {
                        String[] strArr = namesAnnotation.names();
                        if (strArr != null) {
                            for (String str : strArr) {
                                // The error text calls the element an enum value when the
                                // descriptor has the enum kind, and a property otherwise.
                                String str2 = Objects2.areEqual(descriptor.c(), DescriptorKinds.enumKind) ? "enum value" : "property";
                                if (linkedHashMap.containsKey(str)) {
                                    throw new JsonSetupException("The suggested name '" + str + "' for " + str2 + " " + descriptor.e(i3) + " is already one of the names for " + str2 + " " + descriptor.e(((Number) MapAccessKt.R(linkedHashMap, str)).intValue()) + " in " + descriptor);
                                }
                                linkedHashMap.put(str, Integer.valueOf(i3));
                            }
                        }
                    }
                }
                return linkedHashMap.isEmpty() ? EmptyMap.b : linkedHashMap;
            }
            case 5:
                return new ScopedProvider((ProviderSource) this.target, EmptyMap.b, (ProviderConfig) this.argument);
            case 6: {
                DrawerMetrics metrics = (DrawerMetrics) this.target;
                ImageSizeState sizeState = (ImageSizeState) this.argument;
                Density context2 = sizeState.density;
                // Each size packs two floats into a long: the first in the high 32 bits, the
                // second in the low 32.
                long j = ((Size) sizeState.sourceSize.getValue()).a;
                long j2 = ((Size) sizeState.targetSize.getValue()).a;
                metrics.getClass();
                context2.getClass();
                // When the source size equals the sentinel constant, both halves default to 180.
                // When only the target size does, the first half is the source's first half
                // converted to pixels and rounded, and the second is 180.
                if (j == 9205357640488583168L) {
                    jFloatToRawIntBits = Float.floatToRawIntBits(180.0f);
                    jFloatToRawIntBits2 = Float.floatToRawIntBits(180.0f);
                } else if (j2 == 9205357640488583168L) {
                    jFloatToRawIntBits = Float.floatToRawIntBits(Dimens.round(context2.toPx(Float.intBitsToFloat((int) (j >> 32)))));
                    jFloatToRawIntBits2 = Float.floatToRawIntBits(180.0f);
                } else {
                    // Otherwise the first half is the smaller of the two first halves. The second
                    // is the target's second half when the target's first half is smaller, else
                    // target second times source first over target first. Target 200x100 with
                    // source first 100 gives 100 and 100*100/200 = 50.
                    float fIntBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
                    float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
                    float fMin = Math.min(fIntBitsToFloat, fIntBitsToFloat2);
                    float fIntBitsToFloat3;
                    if (fIntBitsToFloat < fIntBitsToFloat2) {
                        fIntBitsToFloat3 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                    } else {
                        float fIntBitsToFloat4 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                        fIntBitsToFloat3 = fIntBitsToFloat2 * fIntBitsToFloat4 / fIntBitsToFloat;
                    }
                    float fC0 = Dimens.round(context2.toPx(fMin));
                    float fC = Dimens.round(context2.toPx(fIntBitsToFloat3));
                    jFloatToRawIntBits = Float.floatToRawIntBits(fC0);
                    jFloatToRawIntBits2 = Float.floatToRawIntBits(fC);
                }
                // The first value goes into the high 32 bits and the second into the low 32, the
                // same layout the inputs use.
                return new PackedSize((jFloatToRawIntBits << 32) | (jFloatToRawIntBits2 & 4294967295L));
            }
            case 7: {
                TooltipState tooltipState = (TooltipState) this.target;
                MutableValue visible = (MutableValue) this.argument;
                // The pending job is finished with null before the tooltip is marked hidden.
                tooltipState.pendingJob.finish(null);
                visible.setValue(Boolean.FALSE);
                return Unit.a;
            }
            case 8: {
                SheetState sheetState = (SheetState) this.target;
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                // The sheet moves to PartiallyExpanded, through a launched coroutine, only if its
                // confirm check allows it. True is returned regardless.
                if (((Boolean) sheetState.draggableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SheetTask(sheetState, null, 7), 3);
                }
                return Boolean.TRUE;
            }
            // Tasks 9, 10, 20, 25, 26 and 27 only pass the argument to the target callback and
            // return Unit.
            case 9:
                ((Callback) this.target).invoke((PlatformModel) this.argument);
                return Unit.a;
            case 10:
                ((Callback) this.target).invoke((ModelDescriptor) this.argument);
                return Unit.a;
            case 11: {
                NavState navState = (NavState) this.target;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.argument;
                // The whole rebuild runs under the state's lock. The given entry and everything
                // after it are dropped. If no entry equals it, the full list is copied unchanged.
                synchronized (navState.lock) {
                    MutableStateFlow mutableStateFlow = navState.backStack;
                    Iterable iterable2 = (Iterable) mutableStateFlow.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    // Keep the entries in front of the given one
                    for (Object obj2 : iterable2) {
                        if (Objects2.areEqual((NavBackStackEntry) obj2, navBackStackEntry)) {
                            break;
                        }
                        arrayList2.add(obj2);
                    }
                    mutableStateFlow.j(null, arrayList2);
                }
                return Unit.a;
            }
            case 13: {
                DrawerHost drawerHost2 = (DrawerHost) this.target;
                float g = ((FloatState) this.argument).g();
                // Progress is (offset - g) / (0 - g), clamped to 0..1, where g is the float
                // state's value. With g = -300 and offset -150 it is 0.5. An offset of 0 gives 1,
                // and an offset of g gives 0.
                return ResultUtils.coerceIn((drawerHost2.offset.current() - g) / (0.0f - g), 0.0f, 1.0f);
            }
            case 14: {
                ImeHelper imeHelper = (ImeHelper) this.target;
                Completion completion = (Completion) this.argument;
                // Completion fires only when the pending count is zero. Otherwise this call does
                // nothing.
                if (((AtomicCount) imeHelper.pendingCount).get() == 0) {
                    completion.complete();
                }
                return Unit.a;
            }
            case 15:
                // Builds a descriptor named by the target string, with no type parameters, whose
                // element setup uses the argument.
                return Descriptors.build((String) this.target, ClassKinds.kind, new SerialDescriptor[0], new DescriptorInit(15, (ElementSource) this.argument));
            case 16: {
                EmbeddingStore store = (EmbeddingStore) this.target;
                // The query text, with the configured query prefix put in front, is what gets
                // embedded.
                return (float[]) CollectionsKt.I0(store.embed(ArraysKt.H(store.config.queryPrefix + ((String) this.argument))));
            }
            case 17: {
                List list = (List) this.target;
                EmbeddingStore store2 = (EmbeddingStore) this.argument;
                // An empty input returns the shared empty list without calling the store.
                if (list.isEmpty()) {
                    return EmptyList.b;
                }
                store2.getClass();
                // Each group made from the list gets its own embed call, every text carrying the
                // configured document prefix. Results are gathered in group order.
                ArrayList chunks = CollectionsKt.g0(list, 8);
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = chunks.iterator();
                while (it2.hasNext()) {
                    Iterable iterable3 = (Iterable) it2.next();
                    ArrayList arrayList4 = new ArrayList(CollectionSizesKt.Z(iterable3, 10));
                    Iterator it3 = iterable3.iterator();
                    while (it3.hasNext()) {
                        arrayList4.add(store2.config.documentPrefix + ((String) it3.next()));
                    }
                    CollectionsKt.d0(arrayList3, store2.embed(arrayList4));
                }
                return arrayList3;
            }
            case 18: {
                Callback callback = (Callback) this.target;
                Integer num = (Integer) this.argument;
                // A null argument throws here, before the callback is invoked.
                num.getClass();
                callback.invoke(num);
                return Unit.a;
            }
            case 19: {
                TaskHolder taskHolder = (TaskHolder) this.target;
                taskHolder.onResult = (Function2) this.argument;
                return Unit.a;
            }
            case 20:
                ((Callback) this.target).invoke((String) this.argument);
                return Unit.a;
            case 21: {
                PackedSet set = (PackedSet) this.target;
                Receiver receiver = (Receiver) this.argument;
                Object[] objArr = set.elements;
                long[] jArr = set.metadata;
                // Each metadata long covers eight element slots, one byte per slot, starting with
                // the low byte. A byte below 128 marks a slot whose element is passed to the
                // receiver. Words that fail the mask test are skipped whole.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i4 = 0;
                    while (true) {
                        long j3 = jArr[i4];
                        if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Before the last word, i4 - length is negative, so i5 is 8 and the
                            // loop goes on. On the last word it is 0, so i5 is 7, and the break
                            // after the inner loop ends the walk.
                            int i5 = 8 - ((~(i4 - length)) >>> 31);
                            for (int i6 = 0; i6 < i5; i6++) {
                                if ((j3 & 255) < 128) {
                                    receiver.accept(objArr[(i4 << 3) + i6]);
                                }
                                j3 >>= 8;
                            }
                            if (i5 != 8) {
                                break;
                            }
                        }
                        if (i4 == length) {
                            break;
                        }
                        i4++;
                    }
                }
                return Unit.a;
            }
            case 22: {
                NameFilter filter = (NameFilter) this.target;
                CharSequence charSequence = (CharSequence) this.argument;
                filter.getClass();
                charSequence.getClass();
                Matcher matcher = filter.pattern.matcher(charSequence);
                matcher.getClass();
                // Searches the whole input, starting at index 0.
                return MatchHelper.findFrom(matcher, 0, charSequence);
            }
            case 23:
                return Descriptors.build((String) this.target, ListKinds.kind, new SerialDescriptor[0], new ElementInit((ElementGroup) this.argument, 1));
            case 24: {
                SelectionManager manager = (SelectionManager) this.target;
                // position starts as the sentinel constant and keeps it when there is no selection
                // or no handle is being dragged. A mapped value of 1 uses the selection start and
                // 2 the selection end; 3 raises the cursor error and any other value fails as an
                // unmatched branch.
                long j4 = ((IntSizeValue) ((MutableValue) this.argument).getValue()).packed;
                long position = 9205357640488583168L;
                Selection selection = manager.selection();
                if (selection != null) {
                    Handle handle = manager.draggingHandle();
                    int i7 = handle == null ? -1 : SelectionMappings.$SwitchMap$unnamed$Handle[handle.ordinal()];
                    if (i7 != -1) {
                        if (i7 != 1) {
                            if (i7 != 2) {
                                if (i7 != 3) {
                                    Assertions.noWhenBranch();
                                    return null;
                                }
                                PdfErrorHelper.throwIllegalStateFormatted2("SelectionContainer does not support cursor");
                                return null;
                            }
                            position = ContextRunner.positionFor(manager, j4, selection.end);
                        } else {
                            position = ContextRunner.positionFor(manager, j4, selection.start);
                        }
                    }
                }
                return new PackedFloatPair(position);
            }
            case 25:
                ((Callback) this.target).invoke((UpdatePayload) this.argument);
                return Unit.a;
            case 26:
                ((Callback) this.target).invoke((ItemPayload) this.argument);
                return Unit.a;
            case 27:
                ((Callback) this.target).invoke((StatusPayload) this.argument);
                return Unit.a;
            case 28:
                return releaseSharedCallback();
            default: {
                FocusTarget focusTarget = (FocusTarget) this.target;
                TargetRegistry registry = (TargetRegistry) this.argument;
                // Nothing happens when the target is already the registry's current one. Otherwise
                // the pending list is processed with a matcher for this target, and a waiting
                // receiver, if present, is resumed with null.
                if (!Objects2.areEqual(focusTarget, registry.current)) {
                    CollectionsKt.D0(registry.pending, new TargetMatcher(3, focusTarget));
                    PendingWaiter waiter = registry.waiter;
                    if (waiter != null) {
                        Receiver waiterReceiver = waiter.receiver;
                        if (waiterReceiver != null) {
                            waiterReceiver.resume(waiter, null);
                        }
                    }
                }
                return Unit.a;
            }
            case 0:
                ((ValueHolder3) this.target).value = Objects2.attach((FocusRequester) this.argument, RequestDefaults.standard);
                return Unit.a;
        }
    }
}
