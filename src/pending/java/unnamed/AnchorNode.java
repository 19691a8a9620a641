/*
 * TypedNode that always reports NodeKind.anchor and passes parent, child and anchor straight to
 * its superclass.
 */
package unnamed;

public final class AnchorNode extends TypedNode {
   public AnchorNode(ParentNode parent, NodeRef child, NodeRef anchor) {
      super(parent, child, anchor);
   }

   @Override
   public final NodeKind getKind() {
      return NodeKind.anchor;
   }
}
