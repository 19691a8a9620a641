/*
 * Node that passes its name and parent to UnsupportedOperation and adds a list of params and a
 * language string.
 */
package unnamed;

import java.util.List;

public final class ParamsNode extends UnsupportedOperation
{

   public final List params;
   public final String language;

   public ParamsNode(String name, ParamsNode parent, List params, String language)
   {
      super(name, parent);
      this.params = params;
      this.language = language;
   }

}
