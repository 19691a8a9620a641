/*
 * Contract for a map from names to lists of string values. Values can be read, replaced or
 * appended per name. It also offers name queries, emptiness, clearing and a frozen flag.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface MultiValueHeaders {
   Set getNameSet();

   boolean contains(String name);

   List getValues(String name);

   void setValues(String name, List values);

   void addValue(String name, String value);

   boolean isEmpty();

   Set names();

   void clear();

   boolean isFrozen();
}
