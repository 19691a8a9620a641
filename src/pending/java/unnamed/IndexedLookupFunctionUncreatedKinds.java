package unnamed;

import java.util.List;

/**
 * Out of the build: IndexedLookupFunction's mode 5, whose property singleton PropertyHolder no
 * file holds, with the line of the (List, int) constructor's default branch that touches it,
 * moved here verbatim from IndexedLookupFunction so that IndexedLookupFunction compiles. No file
 * creates mode 5.
 */
final class IndexedLookupFunctionUncreatedKinds {
  static final class IndexedLookupFunction {
    public final int mode;
    public final List items;

    public IndexedLookupFunction(List list, int i) {
        this.mode = i;
        switch (i) {
            default: {
                PropertyHolder propertyHolder = PropertyHolder.INSTANCE;
                this.items = list;
                return;
            }
        }
    }

    public final Object transform(Object obj) {
        int mode = this.mode;
        List items = this.items;
        switch (mode) {
            case 5:
                return PropertyHolder.INSTANCE.get(items.get(((Number) obj).intValue()));
        }
        throw new IllegalStateException("IndexedLookupFunction: no kind " + mode);
    }
  }
}
