/*
 * Tests whether a string key is absent from the held Android Bundle, returning Boolean true when
 * the bundle has no such key.
 */
package unnamed;

import android.os.Bundle;

public final class BundleKeyAbsentPredicate implements ValueTransform {
    public final int kind;
    public final Bundle from;

    public BundleKeyAbsentPredicate(int kind, Bundle bundle) {
        this.kind = kind;
        this.from = bundle;
    }

    @Override
    public final Object transform(Object obj) {
        // Both kind branches run the same containsKey test.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // getClass throws on a null key before the bundle is queried.
                str.getClass();
                return Boolean.valueOf(!this.from.containsKey(str));
            default:
                String str2 = (String) obj;
                str2.getClass();
                return Boolean.valueOf(!this.from.containsKey(str2));
        }
    }
}
