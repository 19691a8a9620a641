/*
 * Constructs several text media types at class load, but keeps only text/plain and
 * text/event-stream in fields.
 */
package unnamed;

public abstract class MediaTypes {
   public static final MediaType TEXT_PLAIN;
   public static final MediaType EVENT_STREAM;

   static {
      // Each type is created with the same empty parameter list.
      EmptyList empty = EmptyList.INSTANCE;
      new MediaType("text", "*", empty);
      TEXT_PLAIN = new MediaType("text", "plain", empty);
      new MediaType("text", "css", empty);
      new MediaType("text", "csv", empty);
      new MediaType("text", "html", empty);
      new MediaType("text", "javascript", empty);
      new MediaType("text", "vcard", empty);
      new MediaType("text", "xml", empty);
      EVENT_STREAM = new MediaType("text", "event-stream", empty);
   }
}
