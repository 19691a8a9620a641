/*
 * Measure scope whose measure call forwards everything to measureInternal with null parent data,
 * so implementers supply only measureInternal.
 */
package unnamed;

import java.util.Map;

public interface MeasureScope2 extends IntrinsicScope {
    default SizedContent measure(int width, int height, Map alignmentLines, ValueTransform placement) {
        return measureInternal(width, height, alignmentLines, null, placement);
    }

    SizedContent measureInternal(int width, int height, Map alignmentLines, ValueTransform parentData, ValueTransform placement);
}
