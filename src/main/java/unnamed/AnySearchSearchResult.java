/*
 * Holds one hit of an AnySearch reply as four optional strings: title, url, snippet and content
 * text. AnySearchResultSerializer decodes it and also serves as the element serializer of
 * AnySearchData's results list. The decoder constructor leaves every element the JSON omitted as
 * null, so no field of a decoded hit is guaranteed.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One result of the AnySearch web search API.
 */
@Serializable
public final class AnySearchSearchResult {
   public final String title;
   public final String url;
   public final String snippet;
   public final String content;

   public AnySearchSearchResult(String title, String url, String snippet, String content) {
      this.title = title;
      this.url = url;
      this.snippet = snippet;
      this.content = content;
   }

   /** Decoder constructor; bit i of seen marks element i as read, an absent element takes its default. */
   public AnySearchSearchResult(int seen, String title, String url, String snippet, String content) {
      // No element is required, and each clear bit nulls its field. Example: seen = 3 keeps title
      // and url and leaves snippet and content null, even when values were passed for them.
      this.title = (seen & 1) == 0 ? null : title;
      this.url = (seen & 2) == 0 ? null : url;
      this.snippet = (seen & 4) == 0 ? null : snippet;
      this.content = (seen & 8) == 0 ? null : content;
   }

   public static KSerializer<AnySearchSearchResult> serializer() {
      return (KSerializer)AnySearchResultSerializer.INSTANCE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnySearchSearchResult)) {
         return false;
      }
      AnySearchSearchResult that = (AnySearchSearchResult)other;
      // Value equality over all four strings, so two hits with the same text are equal even when
      // they come from different replies.
      return Equality.areEqual(this.title, that.title)
         && Equality.areEqual(this.url, that.url)
         && Equality.areEqual(this.snippet, that.snippet)
         && Equality.areEqual(this.content, that.content);
   }

   @Override
   public int hashCode() {
      // The hash covers the four fields in declaration order, matching equals.
      return java.util.Arrays.hashCode(new Object[]{this.title, this.url, this.snippet, this.content});
   }

   @Override
   public String toString() {
      return "AnySearchSearchResult(" + "title=" + this.title + ", " + "url=" + this.url + ", " + "snippet=" + this.snippet + ", " + "content=" + this.content + ")";
   }
}
