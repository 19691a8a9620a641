package unnamed;

import java.util.LinkedHashMap;

/**
 * Out of the build: the SerializerFactory kinds that nothing creates (no first-commit file makes a
 * SerializerFactory with these indexes) and whose classes the first commit does not hold, moved here
 * verbatim so that the factory compiles. Kind 20 (a pager frame state, part 10) was moved by the
 * part-05 helper: nothing creates it and its class kept the MCP method tables out of the build.
 */
final class SerializerFactoryUncreatedKinds {
    static Object c(int index) {
      switch(index) {
      case 0:
         // Several indexes return structurally identical serializers (1 and 21, 4, 5 and 7); each
         // index is a separate call site and keeps its own case.
         return m47.Companion.serializer();
      case 1:
         return new xl(ef6.a, 0);
      case 13:
         return new br5();
      case 18: {
         LinkedHashMap map = new LinkedHashMap<>();
         return new wy5(map);
      }
      case 19: {
         xk6 instance = zy5.a;
         // Touching the field forces its class to load; the case itself always yields null.
         return null;
      }
      case 20:
         return new FrameStateHolder(0);
      case 22:
         return new xl(y26.a, 0);
      case 24:
         // The counter starts at 1.
         return new IdCounterHolder(1L);
      case 25: {
         iy0 instance = u56.a;
         return null;
      }
      default:
         return null;
      }
    }
}
