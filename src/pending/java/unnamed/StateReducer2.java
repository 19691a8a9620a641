/*
 * Handles each incoming ChatEvent for one start/end pair and always returns Unit, except for the
 * unmatched-state branch. Payload and UrlMessage text is appended under the buffer lock to the
 * primary or secondary StringBuilder. The first non-empty append to a builder flushes the buffer
 * into stateFlow, and later appends only offer a signal on outputChannel. Source lists and single
 * results rewrite the attachments in stateFlow through a compare-and-set retry loop. Sticker refs,
 * the empty-result flag, text and tool lifecycle events go to the registry, flag, settings and
 * sink respectively.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateReducer2 implements ClientService {

   /**
    * Shared buffer whose lock guards both StringBuilders and each flush made here.
    */
   public final StreamBuffer textState;
   public final MutableStateFlow stateFlow;
   public final int rangeStart;
   public final int rangeEnd;
   public final StateHolder2 outputChannel;
   /**
    * Sticker refs keyed by instance id, where the first ref seen for an id is kept.
    */
   public final LinkedHashMap registry;
   public final BoolHolder flag;
   public final Holder2 settings;
   public final Callback sink;

   public StateReducer2(StreamBuffer textState, MutableStateFlow stateFlow, int rangeStart, int rangeEnd, StateHolder2 outputChannel, LinkedHashMap registry, BoolHolder flag, Holder2 settings, Callback sink) {
      super();
      this.textState = textState;
      this.stateFlow = stateFlow;
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
      this.outputChannel = outputChannel;
      this.registry = registry;
      this.flag = flag;
      this.settings = settings;
      this.sink = sink;
   }

   @Override
   public final Object onEvent(Object value, Continuation continuation) {
      ChatEvent event = (ChatEvent)value;
      if (event instanceof Payload) {
         StreamBuffer buffer = this.textState;
         String text = ((Payload)event).text;
         // Null text throws a NullPointerException before the lock is taken.
         text.getClass();
         BufferState state;
         synchronized (buffer.lock) {
            // Empty text appends nothing and ends the call without a flush or signal.
            if (text.length() == 0) {
               state = BufferState.EMPTY;
            } else {
               // The length is read before the append, so zero means this is the first text in the
               // builder.
               int length = ((StringBuilder)buffer.primaryText).length();
               StringBuilder primary = (StringBuilder)buffer.primaryText;
               primary.append(text);
               if (length == 0) {
                  state = BufferState.FIRST;
               } else {
                  state = BufferState.PENDING;
               }
            }
         }
         // Case 0 returns at once, case 1 flushes into stateFlow, and case 2 only offers Unit on
         // outputChannel.
         switch (state.ordinal()) {
            case 0:
               return Unit.INSTANCE;
            case 1:
               StreamBuffer flushBuffer = this.textState;
               MutableStateFlow flow = this.stateFlow;
               int start = this.rangeStart;
               int end = this.rangeEnd;
               flow.getClass();
               // The lock is taken again because the append block above has already released it.
               synchronized (flushBuffer.lock) {
                  flushBuffer.flush(flow, start, end);
               }
               break;
            case 2:
               this.outputChannel.offer(Unit.INSTANCE);
               break;
            default:
               ComposeFallback.noWhenBranchMatched();
               return null;
         }
      } else if (event instanceof UrlMessage) {
         StreamBuffer buffer = this.textState;
         String text = ((UrlMessage)event).text;
         text.getClass();
         BufferState state;
         synchronized (buffer.lock) {
            if (text.length() == 0) {
               state = BufferState.EMPTY;
            } else {
               // Same scheme as Payload but on secondaryText, so each builder tracks its own first
               // append.
               int length = ((StringBuilder)buffer.secondaryText).length();
               StringBuilder secondary = (StringBuilder)buffer.secondaryText;
               secondary.append(text);
               if (length == 0) {
                  state = BufferState.FIRST;
               } else {
                  state = BufferState.PENDING;
               }
            }
         }
         switch (state.ordinal()) {
            case 0:
               return Unit.INSTANCE;
            case 1:
               StreamBuffer flushBuffer = this.textState;
               MutableStateFlow flow = this.stateFlow;
               int start = this.rangeStart;
               int end = this.rangeEnd;
               flow.getClass();
               synchronized (flushBuffer.lock) {
                  flushBuffer.flush(flow, start, end);
               }
               break;
            case 2:
               this.outputChannel.offer(Unit.INSTANCE);
               break;
            default:
               ComposeFallback.noWhenBranchMatched();
               return null;
         }
      } else {
         if (event instanceof ListMessage) {
            MutableStateFlow flow = this.stateFlow;
            int start = this.rangeStart;
            int end = this.rangeEnd;
            ArrayList items = ((ListMessage)event).items;
            ArrayList keyed = new ArrayList();
            int itemCount = items.size();
            int itemIndex = 0;

            // Pairs each metadata item with its origin key and drops items whose key is null.
            while(itemIndex < itemCount) {
               Object item = items.get(itemIndex);
               itemIndex++;
               MessageSourceMetadata metadata = (MessageSourceMetadata)item;
               String key = UrlOriginKt.originKey(metadata);
               GenericPair pair;
               if (key != null) {
                  pair = new GenericPair(key, metadata);
               } else {
                  pair = null;
               }

               if (pair != null) {
                  keyed.add(pair);
               }
            }

            // Keeps the first item for each key, in the original order. For example, keys a, b, a
            // keep the items for the first a and for b.
            HashSet seenKeys = new HashSet();
            ArrayList unique = new ArrayList();
            int keyedCount = keyed.size();
            int keyedIndex = 0;

            while(keyedIndex < keyedCount) {
               Object entry = keyed.get(keyedIndex);
               keyedIndex++;
               if (seenKeys.add((String)((GenericPair)entry).first)) {
                  unique.add(entry);
               }
            }

            // The capacity hint comes from the size of the unique list.
            ArrayList attachments = new ArrayList(CollectionUtils2.collectionSizeOrDefault(unique, 10));
            int uniqueCount = unique.size();
            int uniqueIndex = 0;

            while(uniqueIndex < uniqueCount) {
               Object entry = unique.get(uniqueIndex);
               uniqueIndex++;
               // Strips the keys, leaving only the metadata in first-seen order.
               attachments.add((MessageSourceMetadata)((GenericPair)entry).second);
            }

            Object current;
            // Retries until compareAndSet succeeds, recomputing from the latest value each time,
            // so a concurrent write to stateFlow is not overwritten.
            do {
               current = flow.getValue();
            } while(!flow.compareAndSet(current, ComposableLambdas.updateAttachments((InitialAttachments)current, start, end, new ProgressEvent(1, attachments))));
         } else if (event instanceof StickerMessage) {
            Map stickers = this.registry;
            MessageStickerRef ref = ((StickerMessage)event).ref;
            // putIfAbsent keeps the earliest ref for an instance id and ignores later duplicates.
            stickers.putIfAbsent(ref.instanceId, ref);
         } else if (event instanceof ResultMessage) {
            MutableStateFlow flow = this.stateFlow;
            int start = this.rangeStart;
            int end = this.rangeEnd;
            Object current;
            // Same retry loop, this time applying an AttachmentUpdate built from the result's
            // attachment and the same start and end.
            do {
               current = flow.getValue();
            } while(!flow.compareAndSet(current, ComposableLambdas.updateAttachments((InitialAttachments)current, start, end, new AttachmentUpdate(((ResultMessage)event).attachment, start, end, 0))));
         } else if (FlowUtils.areEqual(event, EmptyResult.INSTANCE)) {
            this.flag.value = true;
         } else if (event instanceof TextMessage) {
            // Each TextMessage overwrites settings.value, so the last one wins.
            this.settings.value = ((TextMessage)event).text;
         } else if (event instanceof ToolStartedEvent || event instanceof ToolFinishedEvent || event instanceof ToolFailedEvent) {
            // Tool started, finished and failed events are passed unchanged to sink.
            this.sink.transform(event);
         }
      }

      // Events of any other type fall through with no effect.
      return Unit.INSTANCE;
   }
}
