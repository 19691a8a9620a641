/*
 * Matches a schema element that stands alone among its parent's children, either outright or among
 * children sharing one type name, like the CSS only-child and only-of-type selectors.
 */
package unnamed;

import java.util.List;

public final class OnlyOfTypeSelector implements NodeMatcher {
  public final boolean ofType;
  public final String typeName;

  public OnlyOfTypeSelector(boolean ofType, String typeName) {
    this.ofType = ofType;
    this.typeName = typeName;
  }

  @Override
  public boolean matches(SchemaProperty element) {
    int found = 1;
    // With ofType set but no name given, the element's own describe() value becomes the type to
    // count.
    String typeName = (this.ofType && (null == this.typeName)) ? element.describe() : this.typeName;
    ParentNode parent = element.parent;
    // An element without a parent always matches. Otherwise, found counts the parent's children
    // whose describe() equals typeName, or every child when typeName is null, and only a count of
    // exactly 1 matches.
    if (null != parent) {
      found = 0;
      for (TreeNode node : (List<TreeNode>) parent.getChildren()) {
        SchemaProperty child = (SchemaProperty) node;
        if (null != typeName && !child.describe().equals(typeName)) {
          continue;
        }
        ++found;
      }
    }
    boolean only = (found == 1);
    return only;
  }

  @Override
  public String toString() {
    return this.ofType ? "only-of-type <" + this.typeName + ">" : "only-child";
  }
}
