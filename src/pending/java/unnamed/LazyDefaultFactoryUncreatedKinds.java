/*
 * Maps an integer index to a default value built on demand. Index 2 looks up a four-argument
 * beginTransaction method by reflection. Indexes 5, 6, 10 and 15 wrap a serializer singleton in a
 * new ContextImpl, indexes 0, 11 and 26 return companion serializers, and any other index gives
 * null.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import java.lang.reflect.Method;

/**
 * Out of the build: the LazyDefaultFactory kinds that nothing creates (no first-commit file makes a
 * LazyDefaultFactory with these indexes) and whose classes the first commit does not hold, moved here
 * verbatim so that the factory compiles.
 */
final class LazyDefaultFactoryUncreatedKinds {
    /**
     * Nothing is cached here: the ContextImpl cases build a new object on every call, so callers
     * that need one shared instance must keep it themselves.
     */
    static Object invoke(int index) {
        switch (index) {
            case 2:
                try {
                    String[] strings = SupportSQLiteDatabase.stringTable;
                    // The method held by threadSessionMethod may be null, and then returnType
                    // stays null and the result is null.
                    Method method2 = (Method) SupportSQLiteDatabase.threadSessionMethod.getValue();
                    Method declaredMethod = null;
                    Class<?> returnType = method2 != null ? method2.getReturnType() : null;
                    if (returnType != null) {
                        Class intClass = Integer.TYPE;
                        // getDeclaredMethod finds only methods declared on the return type itself,
                        // with parameters (int, SQLiteTransactionListener, int,
                        // CancellationSignal); if there is none it throws NoSuchMethodException,
                        // which the catch below turns into null.
                        declaredMethod = returnType.getDeclaredMethod("beginTransaction", new Class[]{intClass, SQLiteTransactionListener.class, intClass, CancellationSignal.class});
                    }
                    return declaredMethod;
                } catch (Throwable ignored) {
                    // Any failure of the reflective lookup gives null, so callers must treat null
                    // as "not available".
                    return null;
                }
            case 5:
                return new ContextImpl(ItemSerializer.INSTANCE, 0);
            case 6:
                return new ContextImpl(EntrySerializer.INSTANCE, 0);
            case 11:
                return SerializableModel.Companion.serializer();
            case 15:
                return new ContextImpl(PartSerializer.INSTANCE, 0);
            // Indexes 0 and 26 return the same companion serializer.
            case 0:
                return SerializerLazyHolder.Companion.serializer();
            case 10:
                return new ContextImpl(RecordSerializer.INSTANCE, 0);
            case 26:
                return SerializerLazyHolder.Companion.serializer();
            default:
                return null;
        }
    }
}
