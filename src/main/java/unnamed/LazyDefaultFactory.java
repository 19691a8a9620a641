/*
 * Builds one value per integer index each time it is invoked, so one class can back many lazily
 * created defaults. These include a reflectively looked-up method, enum serializers, wrappers
 * around element serializers, an attribute holder and fresh empty collections. Every call
 * constructs a new object, and the branch depends only on the index fixed at construction.
 */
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
import io.ktor.util.date.WeekDay;
import kotlinx.serialization.internal.EnumsKt;

public final class LazyDefaultFactory implements ValueSource {
    /**
     * Selects the switch branch in invoke(). Any index with no case of its own, for example 0, 2
     * or 26, reaches the default enum serializer.
     */
    public final int index;

    public LazyDefaultFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 1:
                try {
                    // Looks up the hidden no-argument method and makes it accessible. Any failure
                    // returns null instead of throwing, so callers of index 1 must handle null.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable ignored) {
                    return null;
                }
            case 3:
                WeekDay[] weekDays = WeekDay.values();
                // getClass() acts only as an explicit null check, and its result is discarded.
                weekDays.getClass();
                return new EnumSerializer("io.ktor.util.date.WeekDay", weekDays);
            case 4:
                Month[] months = Month.values();
                months.getClass();
                return new EnumSerializer("io.ktor.util.date.Month", months);
            case 7:
                return new ContextImpl(CandidateSerializer.INSTANCE, 0);
            case 8:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            case 9:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KeyValueSerializer(stringSerializer, stringSerializer, 1);
            case 12:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            case 13:
                return new ContextImpl(GoogleModelResponseSerializer.INSTANCE, 0);
            case 14:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            case 16:
                return new ContextImpl(Choice2Serializer.INSTANCE, 0);
            case 17:
                return new ContextImpl(ChatMessageSerializer.INSTANCE, 0);
            case 18:
                return new ContextImpl(StringSerializer.INSTANCE, 0);
            case 19:
                return io.ktor.util.AttributesJvmKt.Attributes(true);
            case 20:
                // Indexes 20 and 21 each return a new list, so no two callers share an instance.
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
                // Serial names are matched to Theme.values() by position, so "light" pairs with
                // the first constant and "dark" with the second. The null entries add no
                // annotations per constant.
                return EnumsKt.createMarkedEnumSerializer("io.modelcontextprotocol.kotlin.sdk.types.Icon.Theme", Theme.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
            case 27:
                return SourceType.Companion.serializer();
            case 28:
                return ImageMediaType.Companion.serializer();
            default:
                // Uses the same positional pairing: "base64" maps to the first SourceType constant
                // and "file" to the second.
                return EnumsKt.createMarkedEnumSerializer("cn.bellaza.chatwithchat.data.dto.anthropic.common.ImageSourceType", SourceType.values(), new String[]{"base64", "file"}, new Annotation[][]{null, null});
        }
    }
}
