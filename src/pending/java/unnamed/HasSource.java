/*
 * Single-method interface for objects that can supply their SourceData.
 */
package unnamed;

public interface HasSource {
    SourceData getSource();
}
