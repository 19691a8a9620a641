/*
 * Orders objects by an integer mode fixed at construction, and each mode casts both arguments to
 * one type. The modes cover DrawerPair rectangles by top then bottom, File names without regard to
 * case, Location times newest first, and String lengths longest first. Others cover string keys,
 * MessageV2 creation time oldest first, and RetrievalCandidate scores highest first. The listed
 * unsupported kinds throw IllegalStateException, while any unlisted kind falls back to the
 * MessageV2 ordering.
 */
package unnamed;

import android.location.Location;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class SortComparator implements Comparator {
  /**
   * Uses kind 4, the rectangle ordering. It can be shared because its only field is final.
   */
  public static final SortComparator nameComparator = new SortComparator(4);

  public final int kind;

  public SortComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    switch (kind) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 7:
      case 8:
      case 9:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
        // These kinds read classes (or members) no file holds; they stand in
        // SortComparatorUncreatedKinds (src/pending) with the SortKeys constructor.
        throw new IllegalStateException("SortComparator: no kind " + kind);
      case 4: {
        DrawerPair pair1 = (DrawerPair) lhs;
        DrawerPair pair2 = (DrawerPair) rhs;
        // Ties on top fall through to bottom. For example, tops 5 and 5 with bottoms 9 and 8
        // return a positive value, so the second pair sorts first. Float.compare also gives NaN
        // and signed zeros a fixed order.
        int result = Float.compare(((Rect2)pair1.first).top, ((Rect2)pair2.first).top);
        if (result != 0) {
          return result;
        }
        result = Float.compare(((Rect2)pair1.first).bottom, ((Rect2)pair2.first).bottom);
        return result;
      }
      case 5: {
        String n1 = (((File) lhs).getName()).toLowerCase(Locale.ROOT);
        String n2 = (((File) rhs).getName()).toLowerCase(Locale.ROOT);
        return ComparatorUtils.compareValues(n1, n2);
      }
      // The arguments are swapped so Locations with later fix times come first.
      case 6: return ComparatorUtils.compareValues(((Location) rhs).getTime(), ((Location) lhs).getTime());
      // The swapped arguments make longer strings sort first; for example, "abc" precedes "ab".
      case 10: return ComparatorUtils.compareValues(((String)rhs).length(), ((String)lhs).length());
      case 11: return ComparatorUtils.compareValues(((String)rhs).length(), ((String)lhs).length());
      case 12: return ComparatorUtils.compareValues(ComposeUiUtils.stringKey((String)(lhs)), ComposeUiUtils.stringKey((String)(rhs)));
      // Compares MessageV2 creation times in natural order, so older messages come first.
      case 25: return ComparatorUtils.compareValues(((MessageV2)lhs).createdAt, ((MessageV2)rhs).createdAt);
      // Kinds 26 to 28 all swap their arguments, so the highest-scoring candidate comes first.
      case 26: return ComparatorUtils.compareValues(((RetrievalCandidate)rhs).score, ((RetrievalCandidate)lhs).score);
      case 27: return ComparatorUtils.compareValues(((RetrievalCandidate)rhs).score, ((RetrievalCandidate)lhs).score);
      case 28: return ComparatorUtils.compareValues(((RetrievalCandidate)rhs).score, ((RetrievalCandidate)lhs).score);
      // Any kind not listed above, such as 29 or -1, lands here and orders MessageV2 by createdAt
      // ascending, the same as kind 25.
      default: return ComparatorUtils.compareValues(((MessageV2)lhs).createdAt, ((MessageV2)rhs).createdAt);
    }
  }
}
