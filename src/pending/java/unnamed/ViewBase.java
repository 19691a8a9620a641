/*
 * Abstract BaseView subclass that adds a styleSource field, which starts as null.
 */
package unnamed;

public abstract class ViewBase extends BaseView {
   public StyleSource styleSource = null;
}
