package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Parcelable.Creator selected by kind; kind 1 rebuilds a legacy ChatRoom in the order its
 * writeToParcel writes the fields (id, title, platform count and names, created).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads must follow the write order exactly: id, title, count, names, created. kind is not
        // read, so every instance builds a ChatRoom.
        int id = parcel.readInt();
        String title = parcel.readString();
        int count = parcel.readInt();
        // A negative count throws IllegalArgumentException here.
        ArrayList platforms = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // A name with no matching PlatformKind constant throws IllegalArgumentException.
            platforms.add(PlatformKind.valueOf(parcel.readString()));
        }
        long createdAt = parcel.readLong();
        return new ChatRoom(id, title, platforms, createdAt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChatRoom[size];
    }
}
