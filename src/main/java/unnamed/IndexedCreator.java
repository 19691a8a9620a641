package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Parcelable.Creator selected by kind; kind 2 rebuilds a ChatRoomV2 in the order its
 * writeToParcel writes the fields (id, title, platform uids, created, updated).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads must mirror ChatRoomV2.writeToParcel's order exactly; any reordering misreads
        // every later field.
        int roomId = parcel.readInt();
        String title = parcel.readString();
        // createStringArrayList returns null when a null list was written.
        ArrayList platforms = parcel.createStringArrayList();
        long createdAt = parcel.readLong();
        long updatedAt = parcel.readLong();
        return new ChatRoomV2(roomId, title, platforms, createdAt, updatedAt);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized array of the parcelled type, for Parcel's array reading.
        return new ChatRoomV2[size];
    }
}
