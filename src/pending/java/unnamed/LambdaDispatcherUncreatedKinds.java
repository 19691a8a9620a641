/*
 * A two-argument function object that picks its behavior by the kind number given at construction,
 * casting the one captured state object and both arguments to the types that kind expects. The
 * kinds cover layout-order comparison of two nodes, snapshot change filtering and batching, header
 * copying and filtering, clipboard paste, tool-call JSON parsing, composable text and label
 * producers, and packing of size results. Any kind without its own case falls to the default
 * packed-size branch. A state or argument of the wrong type for the kind fails with a
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;

import android.app.RemoteAction;
import android.content.ClipData;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

/**
 * Second copy, not built: the kinds of LambdaDispatcher that no first-commit file creates (only kind 2,
 * the provider form's supporting text, is created, in ComposeHelpers), moved here verbatim (session 6).
 */
final class LambdaDispatcherUncreatedKinds implements BinaryOperation {
   /**
    * The captured value's type depends on kind, for example a LayoutNode root for kind 1 or a char
    * array for kind 7; invoke only reads it.
    */
   public final Object state;
   public final int kind;

   /**
    * The tag argument is not stored; only kind and state decide what invoke does.
    */
   public LambdaDispatcherUncreatedKinds(int tag, int kind, Object state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      OffsetUtils style = null;
      String text = null;
      // result starts null and is returned as it stands by kind 7 when no char matches and by kind
      // 13 when the name is blank.
      Object result = null;
      Unit unit = UnitValue.instance;
      Object state = this.state;
      switch(kind) {
         // Reads the holder's current pair and splits it into annotated text and style, both null
         // when the pair is null. It hands them to TextClassifierHelper.populate with the holder
         // options and a callback bound to the holder and context.
         case 0: {
            ContentHolder holder = (ContentHolder)state;
            PairChannels channels = (PairChannels)first;
            Context context = (Context)second;
            GenericPair pair = holder.getPair();
            AnnotatedString annotated = pair != null?(AnnotatedString)pair.first:null;
            if(pair != null) {
               style = (OffsetUtils)pair.second;
               result = style;
            }

            TextClassifierHelper.populate(channels, context, false, annotated, style, holder.options, new DispatchLambda5(holder, context, 25));
            return unit;
         }
         case 1: {
            // Orders two node references: each node's box in root coordinates is its
            // localPositionOf top-left plus its packed offset, read as integer width and height. x
            // is in the high 32 bits and y in the low. A missing node gets an all-zero box.
            LayoutNode root = (LayoutNode)state;
            NodeRef firstRef = (NodeRef)first;
            NodeRef secondRef = (NodeRef)second;
            LayoutNode firstNode = firstRef.getLayoutNode();
            LayoutNode secondNode = secondRef.getLayoutNode();
            long secondTopLeft = 0L;
            long firstTopLeft;
            long firstBottomRight;
            if(firstNode != null) {
               firstTopLeft = root.localPositionOf(firstNode, 0L);
               // The right edge is the left x plus the integer in the high half of
               // getPackedOffset, and the bottom is the top y plus the low half; both are repacked
               // as float bits in the same layout.
               float right = Float.intBitsToFloat((int)(firstTopLeft >> 32)) + (int)(firstNode.getPackedOffset() >> 32);
               float bottom = Float.intBitsToFloat((int)(firstTopLeft & 0xffffffffL)) + (int)(firstNode.getPackedOffset() & 0xffffffffL);
               long rightBits = Float.floatToRawIntBits(right);
               firstBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
            } else {
               firstBottomRight = 0L;
               firstTopLeft = 0L;
            }

            long secondBottomRight;
            if(secondNode != null) {
               secondTopLeft = root.localPositionOf(secondNode, 0L);
               float right = Float.intBitsToFloat((int)(secondTopLeft >> 32)) + (int)(secondNode.getPackedOffset() >> 32);
               float bottom = Float.intBitsToFloat((int)(secondTopLeft & 0xffffffffL)) + (int)(secondNode.getPackedOffset() & 0xffffffffL);
               long rightBits = Float.floatToRawIntBits(right);
               secondBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
            } else {
               secondBottomRight = 0L;
            }

            float firstTop = Float.intBitsToFloat((int)(firstTopLeft & 0xffffffffL));
            float firstBottom = Float.intBitsToFloat((int)(firstBottomRight & 0xffffffffL));
            float firstLeft = Float.intBitsToFloat((int)(firstTopLeft >> 32));
            float firstRight = Float.intBitsToFloat((int)(firstBottomRight >> 32));
            float secondTop = Float.intBitsToFloat((int)(secondTopLeft & 0xffffffffL));
            float secondBottom = Float.intBitsToFloat((int)(secondBottomRight & 0xffffffffL));
            float secondLeft = Float.intBitsToFloat((int)(secondTopLeft >> 32));
            float secondRight = Float.intBitsToFloat((int)(secondBottomRight >> 32));
            float firstHeight = firstBottom - firstTop;
            float firstWidth = firstRight - firstLeft;
            float secondHeight = secondBottom - secondTop;
            float secondWidth = secondRight - secondLeft;
            // Example: first box left 0, right 20, top 0, bottom 10; second box left 30, right 50,
            // top 2, bottom 12. Vertical overlap is 8, at least half of either height (5).
            // Horizontal overlap is 0, under half of each width. They count as one row, so left
            // edges 0 and 30 are compared, giving a negative result.
            float verticalOverlap = Math.max(0.0F, Math.min(firstBottom, secondBottom) - Math.max(firstTop, secondTop));
            float horizontalOverlap = Math.max(0.0F, Math.min(firstRight, secondRight) - Math.max(firstLeft, secondLeft));
            // nodes on the same row that do not overlap horizontally are ordered by their left edge, all others by their top edge
            return (verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F)
                  && horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F
                  ? Comparisons.compareValues(Float.valueOf(firstLeft), Float.valueOf(secondLeft))
                  : Comparisons.compareValues(Float.valueOf(firstTop), Float.valueOf(secondTop));
         }
         case 3: {
            // Calls handler.apply with the changed set as soon as the set holds one element that
            // is not a TrackedObject or has flag 4; otherwise it returns without notifying.
            SetChangeHandler handler = (ObserverAdapter)state;
            Set changed = (Set)first;
            SnapshotHandle snapshot = (SnapshotHandle)second;
            // For a SetWrapper the backing storage is scanned directly: metadata holds one control
            // byte per slot, eight per long word. elements shares the same slot index, group times
            // 8 plus slot.
            if(changed instanceof SetWrapper) {
               HashSetStorage storage = ((SetWrapper)changed).storage;
               Object[] elements = storage.elements;
               long[] metadata = storage.metadata;
               int lastGroup = metadata.length - 2;
               if(lastGroup >= 0) {
                  int group = 0;
                  while(true) {
                     long word = metadata[group];
                     // skip groups that hold no occupied slots
                     if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // For any group before lastGroup, group - lastGroup is negative, its
                        // complement is non-negative and the shift yields 0, giving 8 slots. At
                        // group == lastGroup the complement of 0 is -1, the shift yields 1, giving
                        // 7 slots.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for(int slot = 0; slot < slots; slot++) {
                           // A control byte below 128 has its high bit clear, and this loop treats
                           // it as an occupied slot whose element is checked; shifting word by 8
                           // moves to the next slot's byte.
                           if((0xffL & word) < 128L) {
                              Object element = elements[(group << 3) + slot];
                              if(!(element instanceof TrackedObject) || ((TrackedObject)element).hasFlag(4)) {
                                 handler.apply(changed);
                                 return unit;
                              }
                           }

                           word >>= 8;
                        }

                        // Only the final group has fewer than 8 slots, so reaching this line after
                        // scanning it ends the search with no match.
                        if(slots != 8) {
                           return unit;
                        }
                     }

                     if(group == lastGroup) {
                        return unit;
                     }

                     group++;
                  }
               }

               return unit;
            }

            // Other sets take the Iterable path; an empty Collection returns at once without
            // creating an iterator.
            Iterable iterable = (Iterable)changed;
            if(iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
               return unit;
            }

            Iterator iterator = iterable.iterator();
            while(true) {
               if(!iterator.hasNext()) {
                  return unit;
               }

               Object element = iterator.next();
               // The first qualifying element breaks out to notify the handler once; if the
               // iterator runs out without one, the case returns Unit and the handler is not
               // called.
               if(!(element instanceof TrackedObject) || ((TrackedObject)element).hasFlag(4)) {
                  break;
               }
            }

            handler.apply(changed);
            return unit;
         }
         case 4: {
            // Merges the changed set into collector.pendingChanges without a lock. Null becomes
            // the set itself, a single Set becomes a two-element list, and a List gets the set
            // appended in a new list. Any other stored type is reported as unexpected.
            ChangeCollector collector = (ChangeCollector)state;
            Set changed = (Set)first;
            SnapshotHandle snapshot = (SnapshotHandle)second;
            AtomicReference pending = collector.pendingChanges;
            retry:
            while(true) {
               Object current = pending.get();
               Collection updated;
               if(current == null) {
                  updated = (Collection)changed;
               } else if(current instanceof Set) {
                  updated = Collections2.listOf(new Set[]{(Set)current, changed});
               } else {
                  if(!(current instanceof List)) {
                     RuntimeErrors.report("Unexpected notification");
                     PdfErrorHelper.throwUnexpected();
                     return result;
                  }

                  updated = CollectionUtils.plus((Collection)current, Collections2.singletonList(changed));
               }

               // compareAndSet is retried while the reference still holds the same current value.
               // If another thread replaced it, the outer loop restarts and rebuilds updated from
               // the new value, so a concurrently added set is kept.
               while(!pending.compareAndSet(current, updated)) {
                  if(pending.get() != current) {
                     continue retry;
                  }
               }

               // The deferred dispatch task is posted only when claimDispatch returns true;
               // otherwise the merged set just stays in pendingChanges.
               if(collector.claimDispatch()) {
                  collector.dispatcher.invoke(new DeferredTask(26, collector));
               }

               result = unit;
               return result;
            }
         }
         case 5: {
            ModelInfo model = (ModelInfo)state;
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            // The text is composed only when shouldExecute agrees, given the low two bits of
            // flags; otherwise skipToGroupEnd keeps the previous output. The string resource is
            // formatted with the model name as its single argument.
            if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               TextComponents.text(ResourceStrings.formattedStringResource(2131559155, new Object[]{model.name}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            HeaderSink sink = (HeaderSink)state;
            String name = (String)first;
            List values = (List)second;
            // name and values are null-checked by getClass before every value is appended under
            // name to the sink.
            name.getClass();
            values.getClass();
            sink.appendAll(name, values);
            return unit;
         }
         case 7: {
            char[] chars = (char[])state;
            CharSequence sequence = (CharSequence)first;
            int startIndex = (Integer)second;
            sequence.getClass();
            // Searches from startIndex for the first of the captured chars: a hit returns a pair
            // of its index and length 1, and a miss returns null. For chars ',' and ';' over "a;b"
            // from 0 the result is (1, 1).
            int index = TextOps.indexOfAny(sequence, chars, startIndex, false);
            if(index >= 0) {
               Integer foundIndex = index;
               Integer length = 1;
               result = new GenericPair(foundIndex, length);
            }

            return result;
         }
         case 8: {
            TextClassification classification = (TextClassification)state;
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            // The label read is wrapped in a replace group so the composer tracks it as one group,
            // and the integer argument is only cast. A null label becomes "null" through
            // String.valueOf.
            composer.startReplaceGroup(950061013);
            String label = String.valueOf(classification.getLabel());
            composer.endReplaceGroup();
            return label;
         }
         case 9: {
            RemoteAction action = (RemoteAction)state;
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            // As with kind 8, the title read sits inside its own replace group, and the title
            // CharSequence is returned as a String.
            composer.startReplaceGroup(-1376593684);
            String title = action.getTitle().toString();
            composer.endReplaceGroup();
            return title;
         }
         case 10: {
            ActionTarget node = (ActionTarget)state;
            ClipEntry entry = (ClipEntry)first;
            ClipMetadata metadata = (ClipMetadata)second;
            // Starts an edit on the node and hides its toolbar before reading the clip.
            node.beginEdit();
            node.toolbar.hide();
            ClipData clipData = entry.clipData;
            int itemCount = clipData.getItemCount();
            boolean hasText = false;
            // The first pass only learns whether any item has text. The second joins the non-null
            // texts with newlines, so items "a", one with no text, and "b" give "a\nb".
            for(int i = 0; i < itemCount; i++) {
               hasText = hasText || clipData.getItemAt(i).getText() != null;
            }

            if(hasText) {
               StringBuilder builder = new StringBuilder();
               int count = clipData.getItemCount();
               boolean appended = false;
               for(int i = 0; i < count; i++) {
                  CharSequence itemText = clipData.getItemAt(i).getText();
                  if(itemText != null) {
                     if(appended) {
                        builder.append("\n");
                     }

                     builder.append(itemText);
                     appended = true;
                  }
               }

               text = builder.toString();
               result = text;
            }

            // The node is invalidated whether or not text was found, but replaceText runs only
            // when the clip had text; this case always returns TRUE.
            NodeInvalidation.invalidate(node);
            if(result != null) {
               TextEditing.replaceText(node.textState, text, false, 14);
            }

            return Boolean.TRUE;
         }
         case 11: {
            ContentSlot slot = (ContentSlot)state;
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            slot.render(ChangedFlags.update(1), composer);
            return unit;
         }
         case 12: {
            ContentBlock block = (ContentBlock)state;
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            ContentRenderer.render(block, composer, ChangedFlags.update(1));
            return unit;
         }
         case 13: {
            ToolCallContext callContext = (ToolCallContext)state;
            // Turns the JSON element at position index into a ToolCall. A non-object element goes
            // to throwIllegalArgumentMessage with "tool_call_object_expected", and a missing or
            // blank name returns null.
            int index = (Integer)first;
            JsonValue value = (JsonValue)second;
            value.getClass();
            JsonObject call;
            if(value instanceof JsonObject) {
               call = (JsonObject)value;
            } else {
               call = null;
            }

            if(call != null) {
               String rawName = JsonFields.getString(call, "name");
               String name = TextOps.trim(rawName == null?"":rawName).toString();
               if(!TextOps.isBlank(name)) {
                  // Missing arguments default to an empty JSON object, while a present non-object
                  // value goes to throwIllegalArgumentMessage. The serialized arguments are
                  // checked by requireMaxLength against 16000.
                  JsonValue rawArguments = (JsonValue)call.get("arguments");
                  JsonObject arguments;
                  if(rawArguments == null) {
                     arguments = new JsonObject(EmptyMap.INSTANCE);
                  } else {
                     if(!(rawArguments instanceof JsonObject)) {
                        PdfErrorHelper.throwIllegalArgumentMessage("tool_arguments_object_expected");
                        return result;
                     }

                     arguments = (JsonObject)rawArguments;
                  }

                  String argumentsJson = arguments.toString();
                  callContext.getClass();
                  InputLimits.requireMaxLength(16000, argumentsJson);
                  String rawId = JsonFields.getString(call, "id");
                  // The id is the trimmed "id" field when it is present and not blank; otherwise
                  // it is built from "call_" and index + 1, so the element at index 2 uses 3.
                  if(rawId != null) {
                     String id = TextOps.trim(rawId).toString();
                     if(id != null) {
                        if(!TextOps.isBlank(id)) {
                           text = id;
                           result = text;
                        }

                        if(result == null) {
                           text = StringConcat.numbered(index + 1, "call_");
                           result = text;
                        }
                     } else {
                        text = StringConcat.numbered(index + 1, "call_");
                        result = text;
                     }
                  } else {
                     text = StringConcat.numbered(index + 1, "call_");
                     result = text;
                  }

                  result = new ToolCall(text, name, argumentsJson);
               }
            } else {
               PdfErrorHelper.throwIllegalArgumentMessage("tool_call_object_expected");
            }

            return result;
         }
         case 14: {
            HttpRequestData request = (HttpRequestData)state;
            String name = (String)first;
            List values = (List)second;
            name.getClass();
            values.getClass();
            // Copies every value of the header name into the request headers after null checks.
            request.headers.appendAll(name, values);
            return unit;
         }
         case 15: {
            UnaryOperation callback = (UnaryOperation)state;
            // Passes first to the callback; the second argument is only cast.
            Unit ignored = (UnitValue)second;
            callback.apply(first);
            return unit;
         }
         case 16: {
            LambdaDispatcher sink = (LambdaDispatcher)state;
            String name = (String)first;
            Iterable values = (List)second;
            name.getClass();
            values.getClass();
            // Content-Length and Content-Type are dropped. Names in HttpHeaderNames.repeatable are
            // emitted once per value, and other names are joined into one value with "; " for
            // Cookie and "," otherwise. So Cookie values a=1 and b=2 become "a=1; b=2".
            if(!"Content-Length".equals(name) && !"Content-Type".equals(name)) {
               if(HttpHeaderNames.repeatable.contains(name)) {
                  for(String value : (Iterable<String>)values) {
                     sink.apply(name, value);
                  }
               } else {
                  sink.apply(name, CollectionUtils.joinToString(values, "Cookie".equals(name)?"; ":",", null, null, null, 62));
               }
            }

            return unit;
         }
         case 17: {
            HeaderBuilder builder = (HeaderBuilder)state;
            String name = (String)first;
            String value = (String)second;
            name.getClass();
            value.getClass();
            // Drops Content-Length and Expect; every other name and value pair is appended to the
            // builder.
            if(!name.equals("Content-Length") && !name.equals("Expect")) {
               builder.append(name, value);
            }

            return unit;
         }
         case 18: {
            AxisOperation operation = (AxisOperation)state;
            IntSizeValue size = (IntSizeValue)first;
            LayoutDirection direction = (LayoutDirection)second;
            // calculate gets the high half of the packed size, and its result is shifted into the
            // high 32 bits with a zero low half.
            long packed = (long)operation.calculate(0, (int)(size.packedValue >> 32), direction) << 32;
            return new PackedResult(packed);
         }
         case 19: {
            IntOperation operation = (IntOperation)state;
            IntSizeValue size = (IntSizeValue)first;
            LayoutDirection direction = (LayoutDirection)second;
            // Only the low half of the packed size is used, and direction is not passed. The
            // result is masked into the low 32 bits with a zero high half.
            long packed = operation.calculate(0, (int)(size.packedValue & 0xffffffffL)) & 0xffffffffL;
            return new PackedResult(packed);
         }
         default: {
            LongBinaryOp operation = (LongBinaryOp)state;
            IntSizeValue size = (IntSizeValue)first;
            LayoutDirection direction = (LayoutDirection)second;
            // Every kind without a case of its own lands here: the whole packed size and the
            // direction go to calculate starting from 0, and the long result is wrapped as it is.
            long packed = operation.calculate(0L, size.packedValue, direction);
            return new PackedResult(packed);
         }
      }
   }
}
