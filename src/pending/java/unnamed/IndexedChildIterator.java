/*
 * Walks a ChildSequence's children for decoding, naming each element by its decimal index and
 * resolving names back by parsing them. nextIndex hands out 0 to size-1 in order.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Visits the children of a {@link ChildSequence} by index.
 */
public final class IndexedChildIterator extends ChildIteratorBase {
    public final ChildSequence sequence;
    public final int size;
    public int index;

    public IndexedChildIterator(final JsonFormat config, final ChildSequence sequence) {
        super(config, null);
        config.getClass();
        sequence.getClass();
        this.sequence = sequence;
        // Size is read once here, so children added later are never visited.
        size = sequence.children.size();
        index = -1;
    }

    @Override
    public final TreeNode resolveChild(final String name) {
        name.getClass();
        // A non-numeric name throws NumberFormatException.
        final int index = Integer.parseInt(name);
        return sequence.children.get(index);
    }

    @Override
    public final String getElementName(final SerialDescriptor descriptor, final int index) {
        descriptor.getClass();
        return String.valueOf(index);
    }

    @Override
    public final TreeNode getSource() {
        return sequence;
    }

    @Override
    public final int nextIndex(final SerialDescriptor descriptor) {
        descriptor.getClass();
        final int idx = index;
        // E.g. size 3 yields 0, 1, 2 and then -1 on every later call; size 0 yields -1 at once.
        if (idx < size - 1) {
            final int newIdx = idx + 1;
            index = newIdx;
            return newIdx;
        } else {
            return -1;
        }
    }
}
