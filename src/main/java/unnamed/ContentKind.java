/*
 * Enum of four content categories: CONTENT, STRUCTURED_CONTENT, SOURCES and METADATA.
 */
package unnamed;

public enum ContentKind {
   CONTENT,
   STRUCTURED_CONTENT,
   SOURCES,
   METADATA;
}
