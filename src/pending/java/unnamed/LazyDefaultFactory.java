package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import io.ktor.util.date.Month;

/**
 * Each index yields one lazily built value, mostly serializers. The index must match the slot that
 * reads it.
 */
public final class LazyDefaultFactory implements ValueSource {
    public final int index;

    public LazyDefaultFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SerializerLazyHolder.Companion.serializer();
            case 1:
                try {
                    // Reflection lookup of a non-public SQLiteDatabase method. Any failure yields
                    // null, so callers must handle its absence.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable ignored) {
                    return null;
                }
            case 2:
                try {
                    String[] strings = SupportSQLiteDatabase.stringTable;
                    Method method2 = (Method) SupportSQLiteDatabase.threadSessionMethod.getValue();
                    Method declaredMethod = null;
                    // When the method from case 1 is unavailable, declaredMethod stays null and is
                    // returned as null.
                    Class<?> returnType = method2 != null ? method2.getReturnType() : null;
                    if (returnType != null) {
                        Class intClass = Integer.TYPE;
                        // The parameter types must match the target signature exactly: int,
                        // listener, int and CancellationSignal.
                        declaredMethod = returnType.getDeclaredMethod("beginTransaction", new Class[]{intClass, SQLiteTransactionListener.class, intClass, CancellationSignal.class});
                    }
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 3:
                RecallType2[] weekDays = RecallType2.values();
                weekDays.getClass();
                return new EnumSerializer("io.ktor.util.date.WeekDay", weekDays);
            case 4:
                Month[] months = Month.values();
                months.getClass();
                return new EnumSerializer("io.ktor.util.date.Month", months);
            case 5:
                return new ContextImpl(ItemSerializer.INSTANCE, 0);
            case 6:
                return new ContextImpl(EntrySerializer.INSTANCE, 0);
            case 7:
                return new ContextImpl(CandidateSerializer.INSTANCE, 0);
            case 8:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            case 9:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KeyValueSerializer(stringSerializer, stringSerializer, 1);
            case 10:
                return new ContextImpl(RecordSerializer.INSTANCE, 0);
            case 11:
                return SerializableModel.Companion.serializer();
            case 12:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            case 13:
                return new ContextImpl(GoogleModelResponseSerializer.INSTANCE, 0);
            case 14:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            case 15:
                return new ContextImpl(PartSerializer.INSTANCE, 0);
            case 16:
                return new ContextImpl(Choice2Serializer.INSTANCE, 0);
            case 17:
                return new ContextImpl(ChatMessageSerializer.INSTANCE, 0);
            case 18:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            case 19:
                return io.ktor.util.AttributesJvmKt.Attributes(true);
            case 20:
                return new ArrayList();
            case 21:
                return new ArrayList();
            case 22:
                return new LinkedHashMap();
            case 23:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            case 24:
                return Theme.Companion.serializer();
            case 25:
                // The serial names "light" and "dark" follow the order of Theme.values().
                // Reordering the constants would change the mapping.
                return ObservableTask.createEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.Icon.Theme", Theme.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
            case 26:
                return SerializerLazyHolder.Companion.serializer();
            case 27:
                return SourceType.Companion.serializer();
            case 28:
                return ImageMediaType.Companion.serializer();
            default:
                // "base64" and "file" map by position onto SourceType.values().
                return ObservableTask.createEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.common.ImageSourceType", SourceType.values(), new String[]{"base64", "file"}, new Annotation[][]{null, null});
        }
    }
}
