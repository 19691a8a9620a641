/*
 * Modifier node that attaches its Tree to a child's parent data. It reuses an incoming
 * ParentDataHolder when there is one and otherwise creates one.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class ContentNode2 extends ModifierNode implements ParentDataProvider {
    public Tree tree;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        ParentDataHolder parentDataHolder;
        if (parentData instanceof ParentDataHolder) {
            parentDataHolder = (ParentDataHolder) parentData;
        } else {
            parentDataHolder = null;
        }
        if (parentDataHolder == null) {
            parentDataHolder = new ParentDataHolder();
        }
        // Replaces whatever data the holder carried with a TreeParentData for this node's tree.
        parentDataHolder.data = new TreeParentData(this.tree);
        return parentDataHolder;
    }
}
