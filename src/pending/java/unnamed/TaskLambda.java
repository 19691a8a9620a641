/*
 * Packs many unrelated one-argument callbacks into one class. lambdaId picks the case in
 * transform, capture0 and capture1 hold the two values that case closed over, and the argument is
 * the value supplied at call time. The cases cover HTTP request setup, database inserts and
 * updates, coroutine launches, size and outline work for drawing, child placement, and
 * registrations that hand back a DisposeCallback. Each case casts its captures and argument to
 * fixed types, so an id built with the wrong captures fails with ClassCastException. Any throwable
 * leaving a case, checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.View;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

final public class TaskLambda implements ValueTransform {
   public final int lambdaId;
   public final Object capture0;
   public final Object capture1;

   /**
    * The id must match the case the two captures were created for, because transform casts them
    * without checking.
    */
   public TaskLambda(Object capture0, Object capture1, int lambdaId) {
      this.lambdaId = lambdaId;
      this.capture0 = capture0;
      this.capture1 = capture1;
   }

   @Override
   public final Object transform(Object argument) {
      try {
         // Locals shared across cases: index drives case 9's second loop, zero is case 8's left
         // edge for multi-line ranges, and lastLayer, outline and fallback start as null results
         // for cases 7 and 8.
         int index = 0;
         float zero = 0.0F;
         StyleLayer lastLayer = null;
         PathOutline outline = null;
         Object fallback = null;
         switch (this.lambdaId) {
            case 0: {
               Unit unit = UnitValue.INSTANCE;
               StreamTransport transport = (StreamTransport) this.capture0;
               String lastEventId = (String) this.capture1;
               RequestBuilder request = (RequestBuilder) argument;
               // Sets up a GET request; the session header is added only when the transport
               // already has a session id, and Last-Event-ID only when one was captured.
               request.setMethod(HttpMethods.GET);
               RequestAttribute defaultAttribute = RequestAttributes.DEFAULT;
               HeaderBuilder headers = request.headers;
               String sessionId = transport.sessionId;
               if (sessionId != null) {
                  headers.append("mcp-session-id", sessionId);
               }
               RequestHeaders.accept(request, MediaTypes.ACCEPTED);
               if (lastEventId != null) {
                  headers.append("Last-Event-ID", lastEventId);
               }
               // The transport's own configurer runs last, after the method, accept type and
               // built-in headers, so it sees them already set.
               transport.requestConfigurer.transform(request);
               return unit;
            }
            case 1: {
               // The insert cases (1, 10, 11, 19, 22 and the default) all run a DAO inserter
               // against the connection passed as the argument; case 11 uses the secondary
               // inserter instead.
               SimpleRecordDao dao = (SimpleRecordDao) this.capture0;
               SimpleRecord record = (SimpleRecord) this.capture1;
               DbConnection connection = (DbConnection) argument;
               dao.inserter.insert(connection, record);
               return UnitValue.INSTANCE;
            }
            case 2: {
               TlsSocket socket = (TlsSocket) this.capture0;
               TlsChannel channel = (TlsChannel) this.capture1;
               // Closing runs as a separate coroutine named cio-tls-closer launched on the socket,
               // so this callback returns without waiting for it.
               CoroutineLaunch.launch(socket, new CoroutineLabel("cio-tls-closer"), null, new SuspendTask(socket, channel, null, 22), 2);
               return UnitValue.INSTANCE;
            }
            case 3: {
               ScaleState scale = (ScaleState) this.capture0;
               ClipRectCreator target = (ClipRectCreator) this.capture1;
               PackedSize size = (PackedSize) argument;
               // A PackedSize keeps the width's float bits in the high 32 bits and the height's in
               // the low 32, and both are scaled by the current factor; 100 x 50 with factor 2
               // becomes 200 x 100.
               float factor = ((Number) scale.getValue()).floatValue();
               float width = Float.intBitsToFloat((int) (size.packedValue >> 32)) * factor;
               float height = Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)) * factor;
               // The target is written only when a dimension differs from its current value, so an
               // unchanged result never sets the state again.
               if (Float.intBitsToFloat((int) (((PackedSize) target.getValue()).packedValue >> 32)) != width
                     || Float.intBitsToFloat((int) (((PackedSize) target.getValue()).packedValue & 0xffffffffL)) != height) {
                  long widthBits = Float.floatToRawIntBits(width);
                  long packed = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                  target.setValue(new PackedSize(packed));
               }
               return UnitValue.INSTANCE;
            }
            case 4: {
               RenderSpecHolder shape = (RenderSpecHolder) this.capture0;
               CoordinateSource source = (CoordinateSource) this.capture1;
               DrawCacheScope scope = (DrawCacheScope) argument;
               // The outline depends on the cached size and layout direction, and drawing is
               // deferred to a case 5 callback that captures the outline and the coordinate
               // source.
               ShapeOutline shapeOutline = shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
               TaskLambda drawLambda = new TaskLambda(shapeOutline, source, 5);
               return scope.runWith(new TaskWrapper(7, drawLambda));
            }
            case 5: {
               ShapeOutline shapeOutline = (ShapeOutline) this.capture0;
               CoordinateSource source = (CoordinateSource) this.capture1;
               // The offset is read from the source at draw time, not when the outline was
               // created.
               BaseAction.drawInto((DrawingScope) argument, shapeOutline, source.getOffset());
               return UnitValue.INSTANCE;
            }
            case 6: {
               ClipRectCreator state = (ClipRectCreator) this.capture0;
               StateHandle handle = (StateHandle) this.capture1;
               return new DisposeCallback(state, handle, 13);
            }
            case 7: {
               RangeHolder holder = (RangeHolder) this.capture0;
               FlagState flags = ((FlagSource) this.capture1).flags;
               ResultSlot slot = (ResultSlot) argument;
               StyleProvider provider = (StyleProvider) holder.owner;
               // Layers build up as base, then first (flag bit 1), second (bit 2) and third (bit
               // 4), each merged onto the previous result when that is non-null;
               // provider.current() is re-read for every layer.
               StyleLayers layers = provider.current();
               StyleLayer base;
               if (layers != null) {
                  base = layers.base;
               } else {
                  base = null;
               }
               StyleLayer first;
               StyleLayers firstLayers;
               // Example: with only bit 1 set and layers present, first = base.merge(first),
               // second = first.merge(null), and combined = second.merge(null) because bit 4 is
               // off.
               if ((flags.getBits() & 1) != 0 && (firstLayers = provider.current()) != null) {
                  first = firstLayers.first;
               } else {
                  first = null;
               }
               if (base != null) {
                  first = base.merge(first);
               }
               StyleLayer second;
               StyleLayers secondLayers;
               if ((flags.getBits() & 2) != 0 && (secondLayers = provider.current()) != null) {
                  second = secondLayers.second;
               } else {
                  second = null;
               }
               if (first != null) {
                  second = first.merge(second);
               }
               if ((flags.getBits() & 4) != 0) {
                  StyleLayers thirdLayers = provider.current();
                  if (thirdLayers != null) {
                     lastLayer = thirdLayers.third;
                     fallback = lastLayer;
                  }
               }
               // When second is null, combined is the third layer on its own, or null if bit 4 was
               // off or no layers were present.
               Object combined = second != null ? second.merge(lastLayer) : fallback;
               // Each call creates a fresh Counter starting at 0 for its LayerApplier.
               Counter counter = new Counter(0);
               slot.result = slot.factory.create(new LayerApplier(counter, holder, combined, 0));
               return UnitValue.INSTANCE;
            }
            case 8: {
               TextLayoutTracker tracker = (TextLayoutTracker) this.capture0;
               RangeHolder range = (RangeHolder) this.capture1;
               OutlineTarget target = (OutlineTarget) argument;
               LayoutKey key = tracker.key;
               StateValue layoutState = tracker.layoutState;
               LayoutSnapshot snapshot = (LayoutSnapshot) layoutState.getValue();
               PathShape path;
               // A path is built only when the stored layout snapshot was made for the tracker's
               // current key; any other snapshot, or none, leaves path null.
               if (Equality.areEqual(key, snapshot != null ? snapshot.input.key : null)) {
                  LayoutSnapshot current = (LayoutSnapshot) layoutState.getValue();
                  if (current != null) {
                     LineLayout lines = current.lines;
                     RangeHolder resolved = TextLayoutTracker.rangeFor(range, current);
                     if (resolved != null) {
                        int end = resolved.end;
                        int start = resolved.start;
                        path = current.getPath(start, end);
                        BoxRect startBox = current.getBox(start);
                        int last = end - 1;
                        BoxRect endBox = current.getBox(last);
                        // When the range starts and ends on the same line, the left edge is the
                        // smaller left side of its first and last boxes; across lines it is 0.
                        float left = lines.getLineForOffset(start) == lines.getLineForOffset(last) ? Math.min(endBox.left, startBox.left) : zero;
                        float top = startBox.top;
                        // Packs left into the high 32 bits and top into the low 32; XOR with
                        // 0x8000000080000000L flips both sign bits, so the path is translated by
                        // (-left, -top).
                        long leftBits = Float.floatToRawIntBits(left);
                        // Move the path so that the selection's top-left corner becomes the origin.
                        path.translate((Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L);
                     } else {
                        path = null;
                     }
                  } else {
                     path = null;
                  }
               } else {
                  path = null;
               }
               if (path != null) {
                  outline = new PathOutline(path);
                  fallback = outline;
               }
               // fallback is non-null only when a path was built, so the target gets an outline
               // and clipping together or is not touched at all.
               if (fallback != null) {
                  target.setOutline(outline);
                  target.setClip(true);
               }
               return UnitValue.INSTANCE;
            }
            case 9: {
               List children = (List) this.capture0;
               List lazyChildren = (List) this.capture1;
               PlacementHost host = (PlacementHost) argument;
               // Fixed children are placed at the packed offsets stored with them, while lazy
               // children read their offset from a ValueSource at placement time; a null source
               // places the child at packed offset 0.
               if (children != null) {
                  int size = children.size();
                  for (int i = 0; i < size; i++) {
                     DrawerPair pair = (DrawerPair) children.get(i);
                     PlacementHost.place(host, (MeasuredChild) pair.measurable, ((PackedOffset) pair.value).packed);
                  }
               }
               if (lazyChildren != null) {
                  int size = lazyChildren.size();
                  // index starts at 0 from the shared local and is used by this loop only.
                  for (; index < size; index++) {
                     DrawerPair pair = (DrawerPair) lazyChildren.get(index);
                     MeasuredChild child = (MeasuredChild) pair.measurable;
                     ValueSource offset = (ValueSource) pair.value;
                     PlacementHost.place(host, child, offset != null ? ((PackedOffset) offset.getValue2()).packed : 0L);
                  }
               }
               return UnitValue.INSTANCE;
            }
            case 10: {
               PairedRecordDao dao = (PairedRecordDao) this.capture0;
               PrimaryRecord record = (PrimaryRecord) this.capture1;
               DbConnection connection = (DbConnection) argument;
               dao.inserter.insert(connection, record);
               return UnitValue.INSTANCE;
            }
            case 11: {
               PairedRecordDao dao = (PairedRecordDao) this.capture0;
               SecondaryRecord record = (SecondaryRecord) this.capture1;
               DbConnection connection = (DbConnection) argument;
               dao.secondaryInserter.insert(connection, record);
               return UnitValue.INSTANCE;
            }
            case 12: {
               TaskScope scope = (TaskScope) this.capture0;
               AnimatedTransition transition = (AnimatedTransition) this.capture1;
               // UNDISPATCHED runs the transition job on the calling thread up to its first
               // suspension before the callback is returned.
               CoroutineLaunch.launch(scope, null, CoroutineStart.UNDISPATCHED, new TransitionJob(transition, null), 1);
               return new IndexedCallback(3);
            }
            case 13: {
               AnimatedTransition transition = (AnimatedTransition) this.capture0;
               AnimationEntry entry = (AnimationEntry) this.capture1;
               // Registration happens immediately, and the returned DisposeCallback carries the
               // same transition and entry.
               transition.animations.add(entry);
               return new DisposeCallback(transition, entry, 17);
            }
            case 14: {
               AnimatedTransition transition = (AnimatedTransition) this.capture0;
               AnimatedTransition child = (AnimatedTransition) this.capture1;
               transition.childTransitions.add(child);
               return new DisposeCallback(transition, child, 15);
            }
            case 15: {
               AnimatedTransition transition = (AnimatedTransition) this.capture0;
               DeferredAnimation deferred = (DeferredAnimation) this.capture1;
               return new DisposeCallback(transition, deferred, 16);
            }
            case 16: {
               GuardedRegistry registry = (GuardedRegistry) this.capture0;
               EntryKey key = (EntryKey) this.capture1;
               EntryState state = (EntryState) argument;
               LockObject lock = (LockObject) registry.lock;
               // Reading state.active and the put or remove happen under one lock, so updates for
               // a key apply one at a time; an inactive state removes the key rather than storing
               // it.
               synchronized (lock) {
                  boolean active = state.active;
                  KeyedStore entries = (KeyedStore) registry.entries;
                  if (active) {
                     entries.put(key, state);
                  } else {
                     entries.remove(key);
                  }
               }
               return UnitValue.INSTANCE;
            }
            case 17: {
               DeltaAccumulator accumulator = (DeltaAccumulator) this.capture0;
               ValueTransform callback = (ValueTransform) this.capture1;
               // The pending delta is cleared before the callback runs, so a delta added during
               // the callback is not wiped by a later reset; pending 3.5 is passed on as 3.5 while
               // the accumulator already reads 0.
               float pending = accumulator.pending;
               accumulator.pending = 0.0F;
               callback.transform(pending);
               return UnitValue.INSTANCE;
            }
            case 18: {
               ViewRegistry registry = (ViewRegistry) this.capture0;
               View view = (View) this.capture1;
               // Registers the view at once and returns a DisposeCallback holding the same
               // registry and view.
               registry.register(view);
               return new DisposeCallback(registry, view, 18);
            }
            case 19: {
               LinkRecordDao dao = (LinkRecordDao) this.capture0;
               LinkRecord record = (LinkRecord) this.capture1;
               DbConnection connection = (DbConnection) argument;
               dao.inserter.insert(connection, record);
               return UnitValue.INSTANCE;
            }
            case 20: {
               WorkState state = (WorkState) this.capture0;
               String id = (String) this.capture1;
               DbConnection connection = (DbConnection) argument;
               // Returns the changed-row count, read before the statement closes; the finally
               // block closes the statement even when binding or stepping throws.
               DbStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
               int changed;
               try {
                  // Parameters are 1-based: the state's integer code goes first, then the id.
                  statement.bindLong(1, (long) WorkStateConverter.toInt(state));
                  statement.bindText(2, id);
                  statement.step();
                  changed = DbUtils.changedRowCount(connection);
               } finally {
                  statement.close();
               }
               return changed;
            }
            case 21: {
               WorkData data = (WorkData) this.capture0;
               String id = (String) this.capture1;
               DbConnection connection = (DbConnection) argument;
               DbStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
               try {
                  WorkData empty = WorkData.EMPTY;
                  // The work data is stored in the output column as a byte array.
                  statement.bindBlob(1, WorkDataCodec.toByteArray(data));
                  statement.bindText(2, id);
                  statement.step();
               } finally {
                  statement.close();
               }
               return UnitValue.INSTANCE;
            }
            case 22: {
               LabelRecordDao dao = (LabelRecordDao) this.capture0;
               LabelRecord record = (LabelRecord) this.capture1;
               DbConnection connection = (DbConnection) argument;
               dao.inserter.insert(connection, record);
               return UnitValue.INSTANCE;
            }
            default: {
               // Every id outside 0 to 22, negative ones included, lands here as a StateRecord
               // insert.
               StateRecordDao dao = (StateRecordDao) this.capture0;
               StateRecord record = (StateRecord) this.capture1;
               DbConnection connection = (DbConnection) argument;
               dao.inserter.insert(connection, record);
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable as is, so callers see checked exceptions without a
         // wrapper.
         throw sneakyThrow(thrown);
      }
   }

   public TaskLambda(Object unused, Object capture0, Object capture1, int lambdaId) {
      this.lambdaId = lambdaId;
      this.capture0 = capture0;
      this.capture1 = capture1;
   }

   /**
    * The cast to T is erased at runtime, which lets a checked throwable leave a method that
    * declares no checked exceptions.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
