/*
 * Holds one search result as SearXNG's JSON reply gives it, with value equality, hashing and text
 * over its four fields. Every field is optional when decoding and defaults to null, so a result
 * without a title, snippet or engine still decodes, and readers must allow for any field being
 * null.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One result of a SearXNG search (format=json).
 */
@Serializable
public final class SearxngResult {
   public final String url;
   public final String title;
   public final String content;
   public final String engine;

   public SearxngResult(String url, String title, String content, String engine) {
      this.url = url;
      this.title = title;
      this.content = content;
      this.engine = engine;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public SearxngResult(int seen, String url, String title, String content, String engine) {
      // There is no mask check here: a seen of 0 is valid and gives a result whose four fields are
      // all null, while 0b0101 keeps only url and content.
      this.url = (seen & 1) == 0 ? null : url;
      this.title = (seen & 2) == 0 ? null : title;
      this.content = (seen & 4) == 0 ? null : content;
      this.engine = (seen & 8) == 0 ? null : engine;
   }

   public static KSerializer<SearxngResult> serializer() {
      return (KSerializer)SearxngResultSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearxngResult)) {
         return false;
      }
      SearxngResult that = (SearxngResult)other;
      return Equality.areEqual(this.url, that.url)
         && Equality.areEqual(this.title, that.title)
         && Equality.areEqual(this.content, that.content)
         && Equality.areEqual(this.engine, that.engine);
   }

   @Override
   public int hashCode() {
      // Equal results hash alike, since both methods read the fields in the same order.
      return java.util.Arrays.hashCode(new Object[]{this.url, this.title, this.content, this.engine});
   }

   @Override
   public String toString() {
      return "SearxngResult(" + "url=" + this.url + ", " + "title=" + this.title + ", " + "content=" + this.content + ", " + "engine=" + this.engine + ")";
   }
}
