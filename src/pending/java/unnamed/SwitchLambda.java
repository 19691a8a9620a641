/*
 * A single Function1 whose invoke runs one of eight behaviors chosen by mSwitchField. Case 3
 * scores a MemoryChunk into a ScoredMemory or null. Case 6 fills a list scope with the sticker
 * screen's sections. The default case draws a vertical stroke from a cursor rectangle. The five
 * captured objects sit in untyped slots that each case casts back, so a constructor and its case
 * must agree on slot order; the sticker constructor fixes variant 6, the general one takes any
 * variant.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds up to five captured values and a variant number; invoke(arg) picks its behavior by that number,
 * so each constructor must store the fields in the slots its case reads.
 */
public final class SwitchLambda implements Function1 {

   /**
    * Values 0 to 6 select the matching case in invoke; any other value runs the default case.
    */
   public final int mSwitchField;
   public final Object mThis0Field;
   public final Object mThis1Field;
   public final Object mThis2Field;
   public final Object mThis3Field;
   public final Object mThis4Field;

   /**
    * Fixed to variant 6, it stores arguments in the slots case 6 reads, not in parameter order:
    * model in slot 0, onEmptyAction in 1, the two item states in 2 and 3, screenState in 4.
    */
   public SwitchLambda(final Function0 onEmptyAction, final kh4 screenState, final kh4 customItemState, final kh4 builtinItemState, final StickerViewModel model) {
      this.mSwitchField = 6;
      this.mThis0Field = model;
      this.mThis4Field = screenState;
      this.mThis1Field = onEmptyAction;
      this.mThis2Field = customItemState;
      this.mThis3Field = builtinItemState;
   }

   @Override
   public final Object invoke(final Object arg) {
      Unit unit = Unit.INSTANCE;
      switch (this.mSwitchField) {
         case 0: {
            x4 launcherHolder = (x4) this.mThis0Field;
            nu0 registry = (nu0) this.mThis1Field;
            String key = (String) this.mThis2Field;
            zy2 contract = (zy2) this.mThis3Field;
            kh4 currentCallback = (kh4) this.mThis4Field;
            d5 callback = new d5(currentCallback);
            Bundle pendingResults = registry.g;
            registry.c(key);
            registry.e.put(key, new z4(callback, contract));
            LinkedHashMap parsedPendingResults = registry.f;
            // A value already parsed for this key is removed from registry.f before being passed
            // to callback.b, so a later invocation with the same key does not find it again.
            if (parsedPendingResults.containsKey(key)) {
               Object parsed = parsedPendingResults.get(key);
               parsedPendingResults.remove(key);
               callback.b(parsed);
            }
            // Likewise, an entry found in the registry.g Bundle is removed and converted through
            // contract.P with its k and b fields before reaching the callback; both deliveries can
            // happen in one call.
            p4 pending = (p4) zy2.G(key, pendingResults);
            if (pending != null) {
               pendingResults.remove(key);
               int resultCode = pending.b;
               callback.b(contract.P(pending.k, resultCode));
            }
            // launcherHolder.a is set only after any buffered results were delivered, and the
            // returned e5 wraps that same holder.
            launcherHolder.a = new b5(registry, key, contract, 1);
            return new e5(0, launcherHolder);
         }
         case 1: {
            b37 value = (b37) this.mThis0Field;
            zc owner = (zc) this.mThis1Field;
            cn2 transformation = (cn2) this.mThis2Field;
            py6 textState = (py6) this.mThis3Field;
            Function1 onValueChange = (Function1) this.mThis4Field;
            e53 target = (e53) arg;
            // The captured value, transformation, textState and onValueChange are copied onto the
            // target; the three layout-derived fields become null when owner.a is null.
            x43 layout = owner.a;
            target.h = value;
            target.i = transformation;
            target.c = textState;
            target.d = onValueChange;
            target.e = layout != null ? layout.y : null;
            target.f = layout != null ? layout.z : null;
            target.g = layout != null ? (uq7) it2.A(layout, hy0.s) : null;
            return unit;
         }
         case 2: {
            o00 closed = (o00) this.mThis0Field;
            o00 finished = (o00) this.mThis1Field;
            dz0 connection = (dz0) this.mThis2Field;
            vr1 pool = (vr1) this.mThis3Field;
            jp0 limits = pool.o;
            po2 address = (po2) this.mThis4Field;
            // arg may be null; a non-null cause is first passed through nu1.J and that result goes
            // to both closed and finished.
            Throwable cause = (Throwable) arg;
            Throwable unwrapped;
            if (cause != null) {
               unwrapped = nu1.J(cause);
            } else {
               unwrapped = null;
            }
            try {
               closed.b(unwrapped);
               ti3.o(finished, unwrapped);
               connection.a.close();
            } catch (Throwable closeError) {
               // If closing throws, the error is only logged and execution falls through to the
               // release below; if logging itself throws, the same slots are released here before
               // rethrowing, so the release runs on each of these paths.
               try {
                  xr1.a.e("An error occurred while closing connection", closeError);
               } catch (Throwable logError) {
                  q66 addressLimit = (r66) ((qy0) limits.m).b.get(address);
                  if (addressLimit != null) {
                     addressLimit.e();
                  }
                  ((r66) limits.l).e();
                  vr1.u.decrementAndGet(pool);
                  throw logError;
               }
            }
            // release the per-address and global slots held by this connection
            q66 addressLimit = (r66) ((qy0) limits.m).b.get(address);
            if (addressLimit != null) {
               addressLimit.e();
            }
            ((r66) limits.l).e();
            vr1.u.decrementAndGet(pool);
            return unit;
         }
         case 3: {
            // scores a memory chunk against the query terms and the conversation turns
            MemoryRanker ranker = (MemoryRanker) this.mThis0Field;
            MemoryQuery query = (MemoryQuery) this.mThis1Field;
            Iterable terms = (List) this.mThis2Field;
            List turns = (List) this.mThis3Field;
            RecallSettings settings = (RecallSettings) this.mThis4Field;
            MemoryChunk chunk = (MemoryChunk) arg;
            String content = SharedFunctions.normalize(chunk.text);
            Set contentTokens = CollectionsKt.toSet(MemoryRanker.tokenize(content));
            String queryText = SharedFunctions.normalize(query.text);
            // The 6.0 bonus applies when the normalized query is non-blank and occurs in the
            // normalized content, matched case-sensitively since ignoreCase is false.
            float queryBonus = !StringsKt.isBlank(queryText) && StringsKt.contains(content, queryText, false) ? 6.0F : 0.0F;
            // Explicit terms count triple when there are conversation turns and once when there
            // are none.
            float termWeight = turns.isEmpty() ? 1.0F : 3.0F;
            // hit is shared by every matchTerm call below, and its b flag is read afterwards as
            // anyHit.
            pj5 hit = new pj5(0);
            float termScore = 0.0F;
            for (String term : (Iterable<String>) terms) {
               Number weight = MemoryRanker.matchTerm(contentTokens, content, ranker, hit, term, true);
               if (weight != null) {
                  termScore += weight.floatValue() * termWeight;
               }
            }
            Iterator turnIterator = turns.iterator();
            float turnScore = 0.0F;
            float weakTurnScore = 0.0F;
            while (turnIterator.hasNext()) {
               ConversationTurn turn = (ConversationTurn) turnIterator.next();
               String text = turn.text;
               TurnRole role = turn.role;
               Iterator tokens = MemoryRanker.tokenize(text).iterator();
               while (tokens.hasNext()) {
                  // The last matchTerm argument is false only for ASSISTANT turns.
                  Number weight = MemoryRanker.matchTerm(contentTokens, content, ranker, hit, (String) tokens.next(), role != TurnRole.ASSISTANT);
                  if (weight != null) {
                     float value = weight.floatValue();
                     int ordinal = role.ordinal();
                     // Role ordinals 0 and 2 add the full weight to turnScore, ordinal 1 adds a
                     // fifth of it to weakTurnScore, and any other ordinal ends the call with null
                     // after wn1.d().
                     if (ordinal != 0) {
                        if (ordinal == 1) {
                           weakTurnScore += value * 0.2F;
                           continue;
                        }
                        if (ordinal != 2) {
                           wn1.d();
                           return null;
                        }
                     }
                     turnScore += value * 1.0F;
                  }
               }
            }
            // turnScore is capped at 2.5 and weakTurnScore at 0.5; e.g. one term of weight 1.0
            // with turns present gives 3.0, turn matches summing 4.0 give 2.5 and weak matches of
            // 0.3 stay 0.3, so 5.8 without the query bonus.
            float score = termScore + (turnScore > 2.5F ? 2.5F : turnScore) + (!(weakTurnScore > 0.5F) ? weakTurnScore : 0.5F) + queryBonus;
            // A chunk from MEMORY.md that already scored above zero gets 0.25 more, making that
            // example 6.05.
            if (Intrinsics.areEqual(chunk.fileName, "MEMORY.md") && score > 0.0F) {
               score += 0.25F;
            }
            boolean anyHit = hit.b;
            // Mode ordinal 0 needs hit.b set and a score of at least 1.25, ordinal 1 only a
            // positive score; any other ordinal returns null after wn1.d().
            int ordinal = settings.mode.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  wn1.d();
                  return null;
               }
               if (!(score > 0.0F)) {
                  return null;
               }
            } else if (!anyHit || !(score >= 1.25F)) {
               return null;
            }
            return new ScoredMemory(chunk, score);
         }
         case 4: {
            ef4 tracker = (ef4) this.mThis0Field;
            tj5 latest = (tj5) this.mThis1Field;
            qj5 position = (qj5) this.mThis2Field;
            e26 mapper = (e26) this.mThis3Field;
            pj5 changed = (pj5) this.mThis4Field;
            float expected = (Float) arg;
            // When ef4.e yields a next value, it is passed to tracker.f, merged into latest.b and
            // mapped to a new position.b; changed.b becomes the negation of ou1.h on that position
            // minus the expected arg. The return value tells whether a next value existed.
            ze4 next = ef4.e(tracker.e);
            if (next != null) {
               tracker.f(next);
               ze4 merged = ((ze4) latest.b).a(next);
               latest.b = merged;
               changed.b = !ou1.h((position.b = mapper.i(mapper.e(merged.a))) - expected);
            }
            return next != null;
         }
         case 5: {
            pj5 handled = (pj5) this.mThis0Field;
            ArrayList entries = (ArrayList) this.mThis1Field;
            rj5 nextIndex = (rj5) this.mThis2Field;
            mj4 navigator = (mj4) this.mThis3Field;
            Bundle args = (Bundle) this.mThis4Field;
            fj4 entry = (fj4) arg;
            // handled.b is set to true for every entry, including ones not in entries.
            handled.b = true;
            int index = entries.indexOf(entry);
            List restored;
            // An entry found in the list takes the slice from the previous cursor through itself,
            // then the cursor moves past it; an unknown entry gets the empty list CollectionsKt.emptyList().
            if (index != -1) {
               int start = nextIndex.b;
               int end = index + 1;
               // subList is a view backed by entries and requires the cursor nextIndex.b to be at
               // most index + 1; e.g. cursor 0 with the entry at index 2 yields entries 0 to 2 and
               // moves the cursor to 3.
               restored = entries.subList(start, end);
               nextIndex.b = end;
            } else {
               restored = CollectionsKt.emptyList();
            }
            navigator.a(entry.k, args, entry, restored);
            return unit;
         }
         case 6: {
            StickerViewModel model = (StickerViewModel) this.mThis0Field;
            kh4 screenState = (kh4) this.mThis4Field;
            Function0 onEmptyAction = (Function0) this.mThis1Field;
            kh4 customItemState = (kh4) this.mThis2Field;
            kh4 builtinItemState = (kh4) this.mThis3Field;
            z33 scope = (z33) arg;
            // Sections are added in a fixed order: automatic replies and custom heading; an import
            // progress row while importing; then loading, empty state or custom stickers; then the
            // built-in heading and stickers when there are any; bottom space last.
            StickerScreenLambdas autoReplies = new StickerScreenLambdas(model, screenState, 19);
            z33.a(scope, "automatic-sticker-replies", new vu0(autoReplies, true, 35051519), 2);
            z33.a(scope, "custom-heading", StickerScreenSingletons.customHeading, 2);
            // Each check rereads screenState.getValue() rather than keeping one snapshot.
            if (((StickerScreenState) screenState.getValue()).importing) {
               ImportProgressLambdas progress = new ImportProgressLambdas(screenState, 0);
               z33.a(scope, "import-progress", new vu0(progress, true, -1137855910), 2);
            }
            // Loading takes precedence, so the empty state shows only when not loading and there
            // are no custom stickers.
            if (((StickerScreenState) screenState.getValue()).loading) {
               z33.a(scope, "catalog-loading", StickerScreenSingletons.catalogLoading, 2);
            } else if (((StickerScreenState) screenState.getValue()).customStickers().isEmpty()) {
               EmptyStateLambdas emptyState = new EmptyStateLambdas(onEmptyAction, screenState, 2);
               z33.a(scope, "custom-empty", new vu0(emptyState, true, -94677408), 2);
            } else {
               ArrayList stickers = ((StickerScreenState) screenState.getValue()).customStickers();
               CustomStickerKeys keyLambda = CustomStickerKeys.INSTANCE;
               int size = stickers.size();
               StickerListLambdas keys = new StickerListLambdas(0, stickers);
               StickerListLambdas contentTypes = new StickerListLambdas(1, stickers, false);
               CustomStickerItem item = new CustomStickerItem(stickers, model, customItemState, builtinItemState);
               // scope.b gets the item count plus key, content-type and item lambdas built over
               // the same stickers list, with StickerListLambdas variants 0 and 1 here and 2 and 3
               // for built-in stickers.
               scope.b(size, keys, contentTypes, new vu0(item, true, 802480018));
            }
            if (!((StickerScreenState) screenState.getValue()).builtinStickers().isEmpty()) {
               z33.a(scope, "builtin-heading", StickerScreenSingletons.builtinHeading, 2);
               ArrayList stickers = ((StickerScreenState) screenState.getValue()).builtinStickers();
               BuiltinStickerKeys keyLambda = BuiltinStickerKeys.INSTANCE;
               int size = stickers.size();
               StickerListLambdas keys = new StickerListLambdas(2, stickers);
               StickerListLambdas contentTypes = new StickerListLambdas(3, stickers, false);
               StickerItemLambdas item = new StickerItemLambdas(stickers, model, 3);
               scope.b(size, keys, contentTypes, new vu0(item, true, 802480018));
            }
            z33.a(scope, "bottom-space", StickerScreenSingletons.bottomSpace, 2);
            return unit;
         }
         default: {
            // draws the text cursor, snapped to whole pixels
            u81 cursorState = (u81) this.mThis0Field;
            iq4 offsetMapping = (iq4) this.mThis1Field;
            b37 value = (b37) this.mThis2Field;
            d53 textState = (d53) this.mThis3Field;
            xi6 brush = (xi6) this.mThis4Field;
            x13 scope = (x13) arg;
            scope.a();
            float alpha = cursorState.c.g();
            // Nothing is drawn while the alpha from cursorState.c.g() is exactly 0.
            if (alpha != 0.0F) {
               long selection = value.b;
               int rangeConstant = e47.c;
               // The offset maps the high 32 bits of value.b through offsetMapping.r; without a
               // layout the rectangle falls back to all zeros.
               int offset = offsetMapping.r((int) (selection >> 32));
               t37 layout = textState.d();
               mj5 cursorRect;
               if (layout != null) {
                  cursorRect = layout.a.c(offset);
               } else {
                  cursorRect = new mj5(0.0F, 0.0F, 0.0F, 0.0F);
               }
               float width = (float) Math.floor(scope.C(2.0F));
               if (width < 1.0F) {
                  width = 1.0F;
               }
               // cursorX is the left edge plus half the width, clamped to [width/2, canvas width -
               // width/2], where the canvas width is the float in the high 32 bits of scope.b.e();
               // width itself is scope.C(2.0F) floored to at least 1.
               float left = cursorRect.a;
               float cursorX = width / 2.0F;
               float candidateX = left + cursorX;
               float maxX = Float.intBitsToFloat((int) (scope.b.e() >> 32)) - cursorX;
               if (candidateX > maxX) {
                  candidateX = maxX;
               }
               if (!(candidateX < cursorX)) {
                  cursorX = candidateX;
               }
               float drawX;
               // An odd width is centered on a half pixel and an even width on a whole one; e.g.
               // width 3 at left 10.2 gives 11.7, drawn at 11.5, while width 2 gives 11.2, drawn
               // at 11.
               if ((int) width % 2 == 1) {
                  drawX = (float) Math.floor(cursorX) + 0.5F;
               } else {
                  drawX = (float) Math.rint(cursorX);
               }
               float top = cursorRect.b;
               // Each point packs x into the high 32 bits and y into the low 32 bits as raw float
               // bits, giving a vertical line from the rectangle's top to its bottom.
               long start = (long) Float.floatToRawIntBits(drawX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
               float bottom = cursorRect.d;
               long end = (long) Float.floatToRawIntBits(drawX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
               scope.b.f(brush, start, end, width, alpha);
            }
            return unit;
         }
      }
   }

   /**
    * General constructor; the variant number chooses which case of invoke runs.
    */
   public SwitchLambda(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int variant) {
      this.mSwitchField = variant;
      this.mThis0Field = first;
      this.mThis1Field = second;
      this.mThis2Field = third;
      this.mThis3Field = fourth;
      this.mThis4Field = fifth;
   }
}
