/*
 * Key made of a Uri and a boolean flag. It equals only another UriFlagKey with an equal uri and
 * the same flag, and its hash is the uri hash times 31 plus the flag hash.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {
    public final Uri uri;
    public final boolean flag;

    public UriFlagKey(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        Class<?> otherClass = other != null ? other.getClass() : null;
        // A null other gives a null class here, so equals returns false before the cast.
        if (!UriFlagKey.class.equals(otherClass))
            return false;
        other.getClass();
        UriFlagKey that = (UriFlagKey) other;
        if (!this.uri.equals(that.uri)) return false;
        if (this.flag != that.flag) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.flag) + (this.uri.hashCode() * 31);
    }
}
