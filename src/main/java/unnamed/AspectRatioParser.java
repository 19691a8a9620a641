/*
 * Builds, once at class load, a lookup from the ten alignment keywords, "none" included, to their
 * AspectAlignment constants. Lookups are exact and case-sensitive, so any other spelling gets null
 * from get.
 */
package unnamed;

import java.util.HashMap;

public abstract class AspectRatioParser {
   public static final HashMap<String, AspectAlignment> aspectRatios;

   static {
      // Capacity 10 rounds up to a 16-slot table with a resize threshold of 12, so the ten puts
      // never trigger a resize.
      HashMap<String, AspectAlignment> map = new HashMap<>(10);
      map.put("none", AspectAlignment.none);
      map.put("xMinYMin", AspectAlignment.xMinYMin);
      map.put("xMidYMin", AspectAlignment.xMidYMin);
      map.put("xMaxYMin", AspectAlignment.xMaxYMin);
      map.put("xMinYMid", AspectAlignment.xMinYMid);
      map.put("xMidYMid", AspectAlignment.xMidYMid);
      map.put("xMaxYMid", AspectAlignment.xMaxYMid);
      map.put("xMinYMax", AspectAlignment.xMinYMax);
      map.put("xMidYMax", AspectAlignment.xMidYMax);
      map.put("xMaxYMax", AspectAlignment.xMaxYMax);
      aspectRatios = map;
   }
}
