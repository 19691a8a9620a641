/*
 * Once, at class load, looks up Throwable's public addSuppressed(Throwable) and getSuppressed
 * methods by reflection and stores them in static fields, each left null when nothing matches. The
 * first scan requires exactly one parameter of type Throwable; the second takes the first method
 * named getSuppressed, whatever its parameters.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
   public static final Method addSuppressedMethod;
   public static final Method getSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      methods.getClass();
      int length = methods.length;
      int index = 0;

      Method addSuppressed;
      while (true) {
         if (index >= length) {
            addSuppressed = null;
            break;
         }

         Method candidate = methods[index];
         if (FlowUtils.areEqual(candidate.getName(), "addSuppressed")) {
            Class[] parameterTypes = candidate.getParameterTypes();
            parameterTypes.getClass();
            // A method with any other parameter count gives null here and so cannot match
            // Throwable.class.
            Class onlyParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
            if (FlowUtils.areEqual(onlyParameter, Throwable.class)) {
               addSuppressed = candidate;
               break;
            }
         }

         ++index;
      }

      addSuppressedMethod = addSuppressed;

      Method getSuppressed = null;
      // The same array is scanned again; the first match ends the loop.
      for (Method candidate : methods) {
         if (FlowUtils.areEqual(candidate.getName(), "getSuppressed")) {
            getSuppressed = candidate;
            break;
         }
      }

      getSuppressedMethod = getSuppressed;
   }
}
