/*
 * Creates one static logger when the class loads. The logger is named after BaseSupplier's Java
 * class name, cut at the first listed suffix found in it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class LoggerNames {

    public static final xx2 logger;

    static {
        int level = LoggingSetup.level;
        String name = ReflectionUtils.javaClassOf(TypeReflector.kotlinClassOf(BaseSupplier.class)).getName();
        // Suffixes are tried in list order, and only the first match is applied. For example, a
        // suffix found at index 9 keeps the first 9 characters. If no suffix matches, the full
        // name is used.
        Iterator iterator = LoggerNameSuffixes.values.iterator();
        while (iterator.hasNext()) {
            int index = StringUtils.indexOf(name, (String) iterator.next(), 0, false, 6);
            if (index != -1) {
                name = name.substring(0, index);
                break;
            }
        }
        logger = LoggerFactoryHolder.factory.getLogger(name);
    }

}
