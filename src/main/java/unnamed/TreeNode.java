/*
 * Node with a settable parent NodeRecord. merge returns null by default, so implementations that
 * do not merge need not override it.
 */
package unnamed;

public interface TreeNode {
   default NodeRecord merge(NodeRecord parent,  NodeRecord lastParent, NodeRecord mergeNode) {
      return null;
   }

   NodeRecord getParent();

   void setParent(NodeRecord parent);
}
