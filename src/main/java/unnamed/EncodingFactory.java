/*
 * Maps an input to a result chosen by the fixed integer kind given at construction. Kinds 0 to 4
 * build tokenizer encodings from bundled rank files and special-token tables. Kind 4 also
 * assembles its split regex from seven alternatives, mapping each part through kind 7. The other
 * kinds unwrap or convert small values (node text, list views, names, held values, released
 * builders) or return new empty maps. Every case casts the input to the type it expects, so a
 * mismatched input throws ClassCastException.
 */
package unnamed;

import ai.onnxruntime.TensorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class EncodingFactory implements Function {
   /**
    * Selects the branch apply runs. Values 0 to 17 have their own cases, and any other value falls
    * to the default, which casts the input to Integer.
    */
   public final int kind;

   public EncodingFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object input) {
      String name;
      switch(this.kind) {
      case 0:
         name = (String)input;
         // Cases 0 to 2 hand the whole load to EncodingLoader. p50k_edit reads the same rank file
         // as p50k_base and differs only in its special-token table.
         return EncodingLoader.fromResource("r50k_base", "/com/knuddels/jtokkit/r50k_base.tiktoken", EncodingLoader.x50kSpecialTokens);
      case 1:
         name = (String)input;
         return EncodingLoader.fromResource("p50k_base", "/com/knuddels/jtokkit/p50k_base.tiktoken", EncodingLoader.x50kSpecialTokens);
      case 2:
         name = (String)input;
         return EncodingLoader.fromResource("p50k_edit", "/com/knuddels/jtokkit/p50k_base.tiktoken", EncodingLoader.p50kEditSpecialTokens);
      case 3:
         name = (String)input;
         // cl100k passes null as the pattern argument, unlike o200k, and its parameters are
         // wrapped in Cl100kEncoding instead of Encoding.
         LinkedHashMap cl100kRanks = EncodingLoader.loadRanks("/com/knuddels/jtokkit/cl100k_base.tiktoken");
         GptEncodingParams cl100kParams = new GptEncodingParams("cl100k_base", null, cl100kRanks, EncodingLoader.cl100kSpecialTokens);
         return new Cl100kEncoding(cl100kParams);
      case 4:
         name = (String)input;
         LinkedHashMap o200kRanks = EncodingLoader.loadRanks("/com/knuddels/jtokkit/o200k_base.tiktoken");
         ArrayList parts = new ArrayList();
         // The joined regex tries the alternatives in list order, so an earlier one wins wherever
         // two could match at the same position. For example, the word alternatives are tried
         // before any whitespace one.
         parts.add("[^\\r\\n\\p{L}\\p{N}]?[\\p{Lu}\\p{Lt}\\p{Lm}\\p{Lo}\\p{M}]*[\\p{Ll}\\p{Lm}\\p{Lo}\\p{M}]+(?i:'s|'t|'re|'ve|'m|'ll|'d)?");
         parts.add("[^\\r\\n\\p{L}\\p{N}]?[\\p{Lu}\\p{Lt}\\p{Lm}\\p{Lo}\\p{M}]+[\\p{Ll}\\p{Lm}\\p{Lo}\\p{M}]*(?i:'s|'t|'re|'ve|'m|'ll|'d)?");
         // Digits are split into runs of at most three, so "12345" yields "123" and then "45".
         parts.add("\\p{N}{1,3}");
         parts.add(" ?[^\\s\\p{L}\\p{N}]+[\\r\\n/]*");
         parts.add("\\s*[\\r\\n]+");
         // This alternative leaves the last whitespace character before a non-space for the next
         // token. In "a   b" it takes two of the three spaces, and " b" then matches the first
         // word alternative.
         parts.add("\\s+(?!\\S)");
         parts.add("\\s+");
         // Each part goes through EncodingFactory(7), which returns String.valueOf of it, before
         // all parts are joined with | into one alternation.
         String regex = (String)parts.stream().map(new EncodingFactory(7)).collect(Collectors.joining("|"));

         // Prefer Unicode character classes, fall back to the default flags where unsupported
         Pattern pattern;
         try {
            pattern = Pattern.compile(regex, 256);
         } catch (IllegalArgumentException e) {
            pattern = Pattern.compile(regex);
         }

         GptEncodingParams o200kParams = new GptEncodingParams("o200k_base", pattern, o200kRanks, EncodingLoader.o200kSpecialTokens);
         return new Encoding(o200kParams);
      case 5:
         BaseNode node = (BaseNode)input;
         // A text leaf gives its whole text, a br element gives a newline, and any other node
         // gives an empty string.
         return node instanceof TextLeaf ? ((TextLeaf)node).wholeText() : (node.nameIs("br") ? "\n" : "");
      case 6:
         List list = (List)input;
         // Returns a read-only view, so later changes to the passed list still show through it.
         return Collections.unmodifiableList(list);
      case 7:
         String text = (String)input;
         // String.valueOf turns a null input into the four-character string "null" and returns any
         // other string as is.
         return String.valueOf(text);
      case 8:
         EncodingName encodingName = (EncodingName)input;
         return encodingName.name;
      case 9:
         ValueHolder holder = (ValueHolder)input;
         return holder.getValue();
      case 10:
         BaseNode textNode = (BaseNode)input;
         return textNode.nodeText();
      case 11:
         ObjectBuilder objectBuilder = (ObjectBuilder)input;
         // Clearing the field afterwards leaves the ObjectBuilder without a builder, so a second
         // call on the same object passes null to release.
         String built = StringJoiner.release(objectBuilder.builder);
         objectBuilder.builder = null;
         return built;
      case 12:
         BaseNode keyNode = (BaseNode)input;
         // Cases 12 to 17 and the default use the input only for its cast and return a fresh,
         // empty map on every call.
         return new WeakHashMap();
      case 13:
         String key = (String)input;
         return new HashMap();
      case 14:
         String tensorName = (String)input;
         // The string is passed to OrtEnvironment.getEnvironment as the environment name.
         return ai.onnxruntime.OrtEnvironment.getEnvironment(tensorName);
      case 15:
         Integer first = (Integer)input;
         return new HashMap();
      case 16:
         Integer second = (Integer)input;
         return new LinkedHashMap();
      case 17:
         Integer third = (Integer)input;
         return new LinkedHashMap();
      default:
         Integer other = (Integer)input;
         return new LinkedHashMap();
      }
   }
}
