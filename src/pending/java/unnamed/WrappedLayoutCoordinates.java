/*
 * Coordinates view of a node that forwards most queries to the node's owner holder, combining
 * positions with the node's offset in its root through gq4. Size comes straight from the node,
 * attachment from the owner's state, and the parent from the outer holder's parent node. Mapping
 * from another view of this kind goes through a shared ancestor node, or through both roots and
 * their parent holders when there is none; any other source is mapped via this view's root.
 */
package unnamed;

import java.util.Objects;

// Converts between layout coordinates and window positions using the owning holder's transform chain.
public final class WrappedLayoutCoordinates implements e13 {
    public final Node nodeWrapper;

    public WrappedLayoutCoordinates(Node nodeWrapper) {
        this.nodeWrapper = nodeWrapper;
    }

    @Override
    public void D(e13 ancestor, float[] matrix) {
        this.nodeWrapper.owner.D(ancestor, matrix);
    }

    @Override
    public Rect2 E(e13 sourceCoordinates, boolean clipBounds) {
        return this.nodeWrapper.owner.E(sourceCoordinates, clipBounds);
    }

    @Override
    public long G() {
        Node wrapper = this.nodeWrapper;
        // Width goes in the high 32 bits and height in the low; e.g. 100 by 40 packs as 100 << 32
        // | 40.
        return (long) wrapper.width << 32 | wrapper.height & 0xffffffffL;
    }

    @Override
    public long I(long relativeToWindow) {
        // Applies the root offset to the input before the owner converts it; b and h do the same.
        return this.nodeWrapper.owner.I(gq4.g(relativeToWindow, getOffsetInRoot()));
    }

    public long getOffsetInRoot() {
        // Recomputed on every call from the position relative to the root's coordinates and the
        // owner's position relative to the root owner, so each conversion walks to the root.
        Node wrapper = this.nodeWrapper;
        Node rootWrapper = SharedUtils.rootOf(wrapper);
        return gq4.f(y(rootWrapper.coordinates, 0L), wrapper.owner.y(rootWrapper.owner, 0L));
    }

    @Override
    public long b(long relativeToWindow) {
        // Shifts the window position by the root offset before passing it to the owner.
        return this.nodeWrapper.owner.b(gq4.g(relativeToWindow, getOffsetInRoot()));
    }

    @Override
    public long g(long relativeToLocal) {
        // Here the offset is applied to the owner's result instead of the input; s does the same.
        return gq4.g(this.nodeWrapper.owner.g(relativeToLocal), getOffsetInRoot());
    }

    @Override
    public long h(long vector) {
        return this.nodeWrapper.owner.h(gq4.g(vector, getOffsetInRoot()));
    }

    @Override
    public e13 k() {
        // Throws when detached, before the holder chain is read.
        if (!t()) {
            Preconditions2.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Returns null when the outer holder has no parent or that parent has no node.
        Holder parent = ((Holder) this.nodeWrapper.owner.layoutNode.nodes.outer).parentHolder;
        if (parent != null) {
            Node parentNode = parent.parentNode();
            if (parentNode != null) {
                return parentNode.coordinates;
            }
        }
        return null;
    }

    @Override
    public long r(e13 from, long relativeToSource) {
        return y(from, relativeToSource);
    }

    @Override
    public long s(long relativeToWindow) {
        return gq4.g(this.nodeWrapper.owner.s(relativeToWindow), getOffsetInRoot());
    }

    @Override
    public boolean t() {
        return this.nodeWrapper.owner.attachState().isAttached;
    }

    @Override
    public void u(float[] matrix) {
        this.nodeWrapper.owner.u(matrix);
    }

    @Override
    public long y(e13 from, long relativeToSource) {
        Node self = this.nodeWrapper;
        if (from instanceof WrappedLayoutCoordinates) {
            Node child = ((WrappedLayoutCoordinates) from).nodeWrapper;
            Holder childOwner = child.owner;
            // The source's layout is ensured first so the offsets read below are current.
            childOwner.ensureLayout();

            Node commonNode = self.owner.findCommonAncestor(childOwner).parentNode();
            if (commonNode != null) {
                // Source offset from the shared node plus the source point, minus this view's
                // offset from it; e.g. source at (30,10), point (5,5) and this view at (20,0) give
                // (15,15).
                long targetCoords =
                        PackedMath.minus(
                                PackedMath.plus(
                                        child.offsetFrom(commonNode, false),
                                        PackedIntOffset.toPackedFloat(relativeToSource)
                                ),
                                self.offsetFrom(commonNode, false)
                        );
                // Converts the packed int offset into packed floats.
                return (long) Float.floatToRawIntBits((int) (targetCoords >> 32)) << 32
                        | Float.floatToRawIntBits((int) (targetCoords & 0xffffffffL)) & 0xffffffffL;
            } else {
                // With no shared node, each side is measured to its own root plus that root's
                // offset, and the difference is handed to the roots' parent holders to finish.
                Node childRoot = SharedUtils.rootOf(child);
                long childCoords =
                        PackedMath.plus(
                                PackedMath.plus(
                                        child.offsetFrom(childRoot, false),
                                        childRoot.offset
                                ),
                                PackedIntOffset.toPackedFloat(relativeToSource)
                        );

                Node selfRoot = SharedUtils.rootOf(self);
                long selfOffset =
                        PackedMath.plus(
                                self.offsetFrom(selfRoot, false),
                                selfRoot.offset
                        );
                long commonPosition = PackedMath.minus(childCoords, selfOffset);
                long xBits = Float.floatToRawIntBits((int) (commonPosition >> 32));
                long packedPosition = Float.floatToRawIntBits((int) (commonPosition & 0xffffffffL)) & 0xffffffffL
                        | xBits << 32;

                Holder coordinatesOfOuter = selfRoot.owner.parentHolder;
                // Both roots need a parent holder; a null one throws NullPointerException here.
                Objects.requireNonNull(coordinatesOfOuter);
                Holder coordinatesOfInner = childRoot.owner.parentHolder;
                Objects.requireNonNull(coordinatesOfInner);
                return coordinatesOfOuter.y(coordinatesOfInner, packedPosition);
            }
        } else {
            Node rootNode = SharedUtils.rootOf(self);
            Holder sourceCoordinator = rootNode.owner;
            // Converts the point from the root's coordinates into this view's first, then combines
            // it with the root offset through gq4.f.
            long nextRelative = y(rootNode.coordinates, relativeToSource);
            long rootOffset = rootNode.offset;
            long xBits = Float.floatToRawIntBits((int) (rootOffset >> 32));
            long windowPosition =
                    gq4.f(
                            nextRelative,
                            0xffffffffL & Float.floatToRawIntBits((int) (rootOffset & 0xffffffffL)) | xBits << 32
                    );
            if (!sourceCoordinator.attachState().isAttached) {
                Preconditions2.throwIllegalState(
                        "LayoutCoordinate operations are only valid when isAttached is true"
                );
            }

            sourceCoordinator.ensureLayout();
            Holder ancestor = sourceCoordinator.parentHolder;
            // Falls back to the root owner itself when it has no parent holder, then combines with
            // that holder's position of the source.
            if (ancestor == null) {
                ancestor = sourceCoordinator;
            }
            return gq4.g(
                    windowPosition,
                    ancestor.y(from, 0L)
            );
        }
    }
}
