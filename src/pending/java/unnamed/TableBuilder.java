/*
 * Collects the pieces of one named table entry and writes them into a builder as a table of eight
 * fields. Children are added one at a time: addChild finishes the pending child and records its
 * offset before opening a new one, and build does the same for the last child. Each child's offset
 * therefore lands in childOffsets exactly once, in the order added. The optional integer pairs go
 * to fields 0 and 3 only when set.
 */
package unnamed;

import java.util.ArrayList;

public final class TableBuilder extends BuilderBase {
    public final OffsetWriter helper;
    public final String name;
    /**
     * Holds the offsets of finished children; the pending child is added only after it is
     * finished.
     */
    public final ArrayList childOffsets = new ArrayList();
    public final ArrayList vectorOffsets = new ArrayList(); // Written only when non-empty
    public ChildEntry pendingChild;
    public Integer optionalStringInt; // Optional (int, long) pair written to field 0
    public Long optionalStringLong;
    public Integer int1; // Optional (int, long) pair written to field 3
    public Long int2;

    public TableBuilder(OffsetWriter helper, Builder identifier, String backingCache) {
        super(identifier);
        this.helper = helper;
        this.name = backingCache;
    }

    public final int build(Builder builder) {
        ChildEntry child = pendingChild;
        if (child != null) {
            child.finish();
            child.finished = true;
            childOffsets.add(child.offsetOf(child.position));
            pendingChild = null;
        }
        // The name string and both vectors are created before startTable, so every offset added to
        // the table points at data already written.
        int nameOffset = builder.createString(name);
        int offsetsVector = helper.createVector(childOffsets);
        // An empty list gives 0, which also serves as the flag that skips field 4 below.
        int vectorsVector = vectorOffsets.isEmpty() ? 0 : helper.createVector(vectorOffsets);

        builder.startTable(8);

        builder.addOffset(1, nameOffset);
        builder.addOffset(2, offsetsVector);

        if (vectorsVector != 0) {
            builder.addOffset(4, vectorsVector);
        }
        // Field 0 needs both halves of its pair, while field 3 is written whenever int1 is set,
        // even with a null int2.
        if (optionalStringInt != null && optionalStringLong != null) {
            builder.add(0, CursorUtil.encodeOptional(builder, optionalStringInt.intValue(), optionalStringLong));
        }
        if (int1 != null) {
            builder.add(3, CursorUtil.encodeOptional(builder, int1.intValue(), int2));
        }

        return builder.endTable();
    }

    public final ChildEntry addChild(int id, String childId) {
        // Runs first, before the pending child is finished or replaced.
        ensureOpen();
        ChildEntry child = pendingChild;
        if (child != null) {
            child.finish();
            child.finished = true;
            Integer offset = child.offsetOf(child.position);
            childOffsets.add(offset);
            pendingChild = null;
        }

        // The new child becomes pending and is returned, so the caller can fill it in before the
        // next addChild or build.
        return pendingChild = new ChildEntry(builder, childId, id);
    }
}
