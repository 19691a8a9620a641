/*
 * Parcelable creator that rebuilds a list-backed state holder. It reads an element count, then
 * that many values, and wraps them in a built list. Both createFromParcel variants share one
 * reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListParcelCreator implements Parcelable.ClassLoaderCreator {
    public static StateHolder readFromParcel(Parcel parcel, ClassLoader loader) {
        // A null loader falls back to this class's own class loader for reading the values.
        ClassLoader classLoader = loader == null ? ListParcelCreator.class.getClassLoader() : loader;
        int count = parcel.readInt();
        // A count of zero returns a default StateHolder without building a list.
        if (count == 0) {
            return new StateHolder();
        } else {
            ListStoreBuilder builder = ListStore.EMPTY.builder();

            for (int i = 0; i < count; i++) {
                Object item = parcel.readValue(classLoader);
                builder.add(item);
            }

            return new StateHolder(builder.build());
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new StateHolder[size];
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return readFromParcel(source, loader);
    }

}
