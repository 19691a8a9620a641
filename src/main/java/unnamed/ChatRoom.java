/*
 * A chat room value that Android can pass between components as a Parcelable: an integer id, a
 * non-null title, a list of enabled platforms and a creation timestamp. writeToParcel writes those
 * fields in a fixed order, with the platform list as a count followed by each entry's enum name.
 * The CREATOR must read them back in that same order. Equality and hashing cover all four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatRoom implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ChatRoom> CREATOR = new ParcelCreator(1);
    public final int id;

    public final String title;
    public final ArrayList enabledPlatform;

    public final long createdAt;

    public ChatRoom(int id, String str, ArrayList arrayList, long createdAt) {
        // getClass() serves as a null check: a null title throws NullPointerException before any
        // field is set.
        str.getClass();
        this.id = id;
        this.title = str;
        this.enabledPlatform = arrayList;
        this.createdAt = createdAt;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRoom)) {
            return false;
        }
        ChatRoom chatRoom = (ChatRoom) obj;
        if (this.id != chatRoom.id || !Objects2.areEqual(this.title, chatRoom.title) || !this.enabledPlatform.equals(chatRoom.enabledPlatform) || this.createdAt != chatRoom.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id and title through HashBuilder.mixHash, adds the platform list's hash,
        // multiplies by 31 and then adds createdAt's hash.
        int titleHash = HashBuilder.mixHash(Integer.hashCode(this.id) * 31, 31, this.title);
        int hashCode = Long.hashCode(this.createdAt) + ((this.enabledPlatform.hashCode() + titleHash) * 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ChatRoom(id=");
        sb2.append(this.id);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", enabledPlatform=");
        sb2.append(this.enabledPlatform);
        sb2.append(", createdAt=");
        sb2.append(this.createdAt);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        ArrayList arrayList = this.enabledPlatform;
        // The size goes first so the reader knows how many names follow; each element must be a
        // PlatformKind or the cast throws ClassCastException.
        parcel.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            parcel.writeString(((PlatformKind) it.next()).name());
        }
        parcel.writeLong(this.createdAt);
    }
}
