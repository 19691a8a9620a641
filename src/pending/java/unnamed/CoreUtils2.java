/*
 * Static helpers sharing no state: text-field edits, duration formatting, digest selection,
 * memory-mapping a content URI, reader helpers, span building, logging and a binary hash tree.
 * computeRoot hands each sibling pair and a fresh address to combineNodes, which turns that
 * address into a key and two masks and MACs the masked children into their parent. The edit
 * helpers end each edit in finally, so it closes even when a step throws.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.logging.Logger;

public abstract class CoreUtils2 implements UtilityContract {
   /**
    * Replaces the whole text, 0 to its length, with an empty string, ends composing and commits;
    * finishEdit(false) runs even if replace or commit throws.
    */
   public static final void clearText(EditableTextState state) {
      EditBuffer buffer = state.startEdit();
      try {
         buffer.replace("", 0, buffer.text.length());
         EditBufferOps.finishComposing(buffer);
         state.commitEdit(buffer);
      } finally {
         state.finishEdit(false);
      }
   }

   /**
    * Same cycle as clearText, with the given text.
    */
   public static final void setText(EditableTextState state, String text) {
      EditBuffer buffer = state.startEdit();
      try {
         buffer.replace(text, 0, buffer.text.length());
         EditBufferOps.finishComposing(buffer);
         state.commitEdit(buffer);
      } finally {
         state.finishEdit(false);
      }
   }

   /**
    * Chooses s, ms or µs by magnitude and rounds half away from zero, adding half a unit to
    * positive values and subtracting it from negative ones, since long division truncates toward
    * zero. The limits sit where rounding would reach 1000 of the smaller unit: 999,600 ns gives
    * (999,600 + 500,000) / 1,000,000 = 1 ms rather than 1000 µs.
    */
   public static final String formatDuration(long nanos) {
      String value;
      StringBuilder builder;
      if (nanos <= -999500000L) {
         builder = new StringBuilder();
         value = StringBuilders.appendNumber((nanos - 500000000L) / 1000000000L, " s ", builder);
      } else if (nanos <= -999500L) {
         builder = new StringBuilder();
         value = StringBuilders.appendNumber((nanos - 500000L) / 1000000L, " ms", builder);
      } else if (nanos <= 0L) {
         builder = new StringBuilder();
         value = StringBuilders.appendNumber((nanos - 500L) / 1000L, " \u00b5s", builder);
      } else if (nanos < 999500L) {
         builder = new StringBuilder();
         value = StringBuilders.appendNumber((nanos + 500L) / 1000L, " \u00b5s", builder);
      } else if (nanos < 999500000L) {
         builder = new StringBuilder();
         value = StringBuilders.appendNumber((nanos + 500000L) / 1000000L, " ms", builder);
      } else {
         builder = new StringBuilder();
         value = StringBuilders.appendNumber((nanos + 500000000L) / 1000000000L, " s ", builder);
      }

      // Right-aligns in a field at least six wide without shortening; every suffix is three
      // characters, seconds ending in a space, so numbers line up.
      return String.format("%6s", Arrays.copyOf(new Object[]{value}, 1));
   }

   /**
    * Builds a digest for the first of five ids the identifier matches; no match goes to
    * ArgumentErrors.throwWithValue, and return null follows only if that call returns.
    */
   public static MessageDigester createDigest(AlgorithmInfo info) {
      ObjectId algorithm = info.algorithm;
      if (algorithm.matches(LegacyDigestIds.LEGACY_DIGEST)) {
         int purpose = DigestSettings.DEFAULT_PURPOSE;
         LegacyDigest digest = new LegacyDigest();
         digest.schedule = new int[80];
         CryptoHelpers.checkConstraints(digest);
         ProviderChecks.ensureReady();
         digest.reset();
         return digest;
      }
      if (algorithm.matches(StandardDigestIds.WORD_DIGEST)) {
         int purpose = DigestSettings.DEFAULT_PURPOSE;
         WordDigest digest = new WordDigest(0);
         digest.schedule = new int[64];
         CryptoHelpers.checkConstraints(digest);
         ProviderChecks.ensureReady();
         digest.reset();
         return digest;
      }
      if (algorithm.matches(StandardDigestIds.WORD_DIGEST_VARIANT)) {
         int purpose = DigestSettings.DEFAULT_PURPOSE;
         // This variant and the wide variant below are returned straight from the constructor,
         // without checkConstraints, ensureReady or reset.
         return new WordDigest(1);
      }
      if (algorithm.matches(StandardDigestIds.WIDE_DIGEST)) {
         int purpose = DigestSettings.DEFAULT_PURPOSE;
         WideDigest digest = new WideDigest(0);
         CryptoHelpers.checkConstraints(digest);
         ProviderChecks.ensureReady();
         digest.reset();
         return digest;
      }
      if (algorithm.matches(StandardDigestIds.WIDE_DIGEST_VARIANT)) {
         int purpose = DigestSettings.DEFAULT_PURPOSE;
         return new WideDigest(1);
      }
      ArgumentErrors.throwWithValue("unrecognised OID in digest algorithm identifier: ", algorithm);
      return null;
   }

   /**
    * Maps the whole file read-only, or returns null when the resolver gives no descriptor or an
    * IOException occurs, such as a missing file. The stream and descriptor close on every path;
    * the returned mapping stays usable after its channel closes.
    */
   public static MappedByteBuffer mapFileUri(Context context, Uri uri) {
      ContentResolver contentResolver = context.getContentResolver();
      try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }
         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * A one-entry map is dropped by removing node.rank from ranks, leaving the map untouched; a
    * larger map loses only node.index. A null map throws before either change.
    */
   public static void removeEntry(Map map, TreeMap ranks, RankNode node) {
      Objects.requireNonNull(map);
      if (map.size() == 1) {
         ranks.remove(node.rank);
      } else {
         map.remove(node.index);
      }

   }

   /**
    * Reads 8192-char chunks until read returns -1; the reader stays open.
    */
   public static final String readText(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] buffer = new char[8192];

      for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
         writer.write(buffer, 0, read);
      }

      return writer.toString();
   }

   /**
    * A candidate_count parsing as an integer decides alone: above zero is true, 0 or below is
    * false even when the body has sticker_id= lines. Only an absent or non-integer count leads to
    * scanning the body for a trimmed line starting with sticker_id=.
    */
   public static final boolean hasStickerId(ToolRequest request) {
      String count = (String) request.params.get("candidate_count");
      if (count != null) {
         Number number = StringParsing.toIntOrNull(count);
         if (number != null) {
            return number.intValue() > 0;
         }
      }

      TextLineIterator lines = new TextLineIterator(request.body);
      while (lines.hasNext()) {
         if (StringParsing.startsWith(TextOps.trim((String) lines.next()).toString(), "sticker_id=", false)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Reduces nodeCount height-0 leaves in place, pairing slots 2i and 2i+1 into slot i and moving
    * an odd last node up, until one remains. With 5: pairs fill slots 0 and 1, node 4 moves to
    * slot 2, leaving 3; then slot 0 is paired and node 2 moves to slot 1, leaving 2; one last pair
    * gives the root. nodeCount comes from the params and must not exceed values.length; a count of
    * 1 returns the first leaf.
    */
   public static HashNode computeRoot(Input input, KeyChain chain, TreeHashAddress address) {
      int count = ((TreeParams) input.params).nodeCount;
      byte[][] values = CryptoHelpers.cloneMatrix((byte[][]) chain.values);
      HashNode[] nodes = new HashNode[values.length];
      for (int i = 0; i < values.length; i++) {
         nodes[i] = new HashNode(0, values[i]);
      }

      TreeHashAddressBuilder builder = new TreeHashAddressBuilder(0);
      builder.layer = address.layer;
      builder.tree = address.tree;
      builder.padding = address.padding;
      builder.height = 0;
      builder.index = address.index;
      builder.maskIndex = address.maskIndex;
      TreeHashAddress current = new TreeHashAddress(builder);

      while (count > 1) {
         int i = 0;
         int maskIndex;
         long tree;
         double half;
         int height;
         int padding;
         int layer;
         while (true) {
            maskIndex = current.maskIndex;
            tree = current.tree;
            // count / 2 is int division, so half is already floored; 5 gives 2.
            half = count / 2;
            int pairs = (int) Math.floor(half);
            height = current.height;
            padding = current.padding;
            layer = current.layer;
            if (i >= pairs) {
               break;
            }

            TreeHashAddressBuilder pairBuilder = new TreeHashAddressBuilder(0);
            pairBuilder.layer = layer;
            pairBuilder.tree = tree;
            pairBuilder.padding = padding;
            pairBuilder.height = height;
            pairBuilder.index = i;
            pairBuilder.maskIndex = maskIndex;
            current = new TreeHashAddress(pairBuilder);
            int left = i * 2;
            // Overwriting slot i is sound since i is at most 2i, a slot already read on this
            // level.
            nodes[i] = combineNodes(input, nodes[left], nodes[left + 1], current);
            i++;
         }

         // an odd node is carried up to the next level unchanged
         if (count % 2 == 1) {
            nodes[(int) Math.floor(half)] = nodes[count - 1];
         }

         // Rounding up keeps the carried node: 5 becomes 3, then 2, then 1.
         count = (int) Math.ceil(count / 2.0);
         TreeHashAddressBuilder levelBuilder = new TreeHashAddressBuilder(0);
         levelBuilder.layer = layer;
         levelBuilder.tree = tree;
         levelBuilder.padding = padding;
         // The next level's address is one higher than the last pair's and keeps its index until
         // that level's first pair replaces it.
         height++;
         levelBuilder.height = height;
         levelBuilder.index = current.index;
         levelBuilder.maskIndex = maskIndex;
         current = new TreeHashAddress(levelBuilder);
      }

      return nodes[0];
   }

   /**
    * Queue spans win when the queue is non-null and non-empty; else a non-collapsed range gives
    * one MARKED span from its min to max offset; else EmptyItems.INSTANCE, as for a null range.
    */
   public static final List buildEntries(OffsetUtils range, CommandQueue queue) {
      if (queue != null && queue.length != 0) {
         return ListCopies.copyToList(queue.spans());
      }
      if (range != null) {
         long packed = range.packed;
         if (!OffsetUtils.isCollapsed(packed)) {
            TextDecor decoration = TextDecor.MARKED;
            SpanStyling styling = new SpanStyling(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61439);
            int start = OffsetUtils.getMin(packed);
            int end = OffsetUtils.getMax(packed);
            return ListFactory.singleton(new StyledRange(start, end, styling));
         }
      }
      return EmptyItems.INSTANCE;
   }

   /**
    * Pads the message on the right to 22 characters without cutting longer ones; a 7-character
    * message gets 15 spaces before the colon.
    */
   public static final void logFormatted(Logger logger, WorkItem item, WorkQueue queue, String message) {
      logger.fine(queue.label + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + item.label);
   }

   /**
    * Remembers a factory for an EditableTextState over a collapsed range at offset 0, passed with
    * DefaultValue.SAVER and no inputs to CursorUtil.rememberRestorable.
    */
   public static final EditableTextState rememberTextFieldState(UiComposer composer) {
      int length = "".length();
      long range = RangePacking.pack(length, length);
      Object[] inputs = new Object[0];
      DefaultValue saver = DefaultValue.SAVER;
      // The non-short-circuit | runs both changed checks on every call, whatever the first
      // returns.
      boolean changed = composer.changed("") | composer.changedLong(range);
      Object remembered = composer.peekRemembered();
      if (changed || remembered == CompositionSlots.EMPTY) {
         remembered = (ValueSource) () -> new EditableTextState(range);
         composer.storeRemembered(remembered);
      }

      return (EditableTextState) CursorUtil.rememberRestorable(inputs, saver, (ValueSource) remembered, composer, 48);
   }

   /**
    * Hashes two non-null, equal-height nodes into their parent. Using a copy of the seed, the
    * hasher turns the address with mask index 0 into the MAC key and indexes 1 and 2 into the left
    * and right masks; each child is XORed with its mask into one half of a 2 × digestSize buffer,
    * which is MACed under the key. Null children, unequal heights, a key length other than
    * hasher.position or a buffer not twice that go to throw helpers.
    */
   public static HashNode combineNodes(Input input, HashNode left, HashNode right, HashAddress address) {
      HashAddress current = address;
      if (left != null) {
         int height = left.height;
         if (right != null) {
            if (height == right.height) {
               byte[] seed = (byte[]) input.seed;
               DataCursor hasher = (DataCursor) input.hasher;
               byte[] key = ArrayCopies.copyBytes(seed);
               int i = 0;
               // Only TreeHashAddress and LeafAddress get a new mask index; any other address
               // serves unchanged for key and both masks.
               if (address instanceof TreeHashAddress) {
                  TreeHashAddress source = (TreeHashAddress) address;
                  TreeHashAddressBuilder builder = new TreeHashAddressBuilder(0);
                  builder.layer = source.layer;
                  builder.tree = source.tree;
                  builder.padding = source.padding;
                  builder.height = source.height;
                  builder.index = source.index;
                  builder.maskIndex = 0;
                  current = new TreeHashAddress(builder);
               } else if (address instanceof LeafAddress) {
                  LeafAddress source = (LeafAddress) address;
                  LeafAddressBuilder builder = new LeafAddressBuilder();
                  builder.layer = source.layer;
                  builder.tree = source.tree;
                  builder.padding = source.padding;
                  builder.index = source.index;
                  builder.maskIndex = 0;
                  current = new LeafAddress(builder);
               }

               byte[] macKey = hasher.crypt(key, current.toBytes());
               if (current instanceof TreeHashAddress) {
                  TreeHashAddress source = (TreeHashAddress) current;
                  TreeHashAddressBuilder builder = new TreeHashAddressBuilder(0);
                  builder.layer = source.layer;
                  builder.tree = source.tree;
                  builder.padding = source.padding;
                  builder.height = source.height;
                  builder.index = source.index;
                  builder.maskIndex = 1;
                  current = new TreeHashAddress(builder);
               } else if (current instanceof LeafAddress) {
                  LeafAddress source = (LeafAddress) current;
                  LeafAddressBuilder builder = new LeafAddressBuilder();
                  builder.layer = source.layer;
                  builder.tree = source.tree;
                  builder.padding = source.padding;
                  builder.index = source.index;
                  builder.maskIndex = 1;
                  current = new LeafAddress(builder);
               }

               byte[] leftMask = hasher.crypt(key, current.toBytes());
               if (current instanceof TreeHashAddress) {
                  TreeHashAddress source = (TreeHashAddress) current;
                  TreeHashAddressBuilder builder = new TreeHashAddressBuilder(0);
                  builder.layer = source.layer;
                  builder.tree = source.tree;
                  builder.padding = source.padding;
                  builder.height = source.height;
                  builder.index = source.index;
                  builder.maskIndex = 2;
                  current = new TreeHashAddress(builder);
               } else if (current instanceof LeafAddress) {
                  LeafAddress source = (LeafAddress) current;
                  LeafAddressBuilder builder = new LeafAddressBuilder();
                  builder.layer = source.layer;
                  builder.tree = source.tree;
                  builder.padding = source.padding;
                  builder.index = source.index;
                  builder.maskIndex = 2;
                  current = new LeafAddress(builder);
               }

               byte[] rightMask = hasher.crypt(key, current.toBytes());
               int size = ((TreeParams) input.params).digestSize;
               int combinedLength = size * 2;
               byte[] combined = new byte[combinedLength];
               for (int j = 0; j < size; j++) {
                  combined[j] = (byte) (CryptoHelpers.cloneBytes(left.value)[j] ^ leftMask[j]);
               }

               // i, still 0, fills the upper half: with digestSize 32, left bytes go to 0 to 31
               // and right bytes to 32 to 63.
               for (; i < size; i++) {
                  combined[i + size] = (byte) (CryptoHelpers.cloneBytes(right.value)[i] ^ rightMask[i]);
               }

               int keyLength = macKey.length;
               int expected = hasher.position;
               if (keyLength == expected) {
                  if (combinedLength == expected * 2) {
                     byte[] mac = hasher.computeMac(macKey, combined, 1);
                     // The parent keeps the left child's height rather than one above it.
                     return new HashNode(height, mac);
                  }
                  PdfErrorHelper.throwIllegalArgumentMessage("wrong in length");
                  return null;
               }
               PdfErrorHelper.throwIllegalArgumentMessage("wrong key length");
               return null;
            }
            PdfErrorHelper.throwIllegalStateMessage("height of both nodes must be equal");
            return null;
         }
         NullErrors.throwNullArgument("right == null");
         return null;
      }
      NullErrors.throwNullArgument("left == null");
      return null;
   }

   /**
    * Collects each generated line from the reader. A normal run closes the reader directly; on any
    * throwable the finally hands reader and throwable to ResourceCloser.closeFinally before it
    * propagates.
    */
   public static final ArrayList readLines(BufferedReader reader) throws IOException {
      ArrayList lines = new ArrayList<>();
      try {
         for (Iterator iterator = ((OnceSequence) SequenceBuilders.generate(new ReaderLambda(2, reader))).iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            lines.add(line);
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            ResourceCloser.closeFinally(reader, e);
         }
      }
      reader.close();
      return lines;
   }
}
