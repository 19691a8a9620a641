/*
 * Applies one of three two-argument behaviours, chosen by the variant field that a constructor
 * sets. The five-argument constructor stores a long, style, content and flag value so that apply
 * can forward them to a composable call. The four-argument constructor stores two strings, a
 * number and a long so that apply can build a new SearchRecord from them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * Variants 0 and 1 re-run composable content; variant 2 merges search records and is set only by
 * the four-argument constructor.
 */
public final class RecordBuilder implements BinaryOperation {
    /**
     * Picks apply's branch; any value other than 0 or 1 falls into the search-record branch.
     */
    public final int variant;
    public final long longValue;
    public final Object firstArg;
    public final Object secondArg;
    public final int number;

    public RecordBuilder(int number, String firstArg, String secondArg, long longValue) {
        this.variant = 2;
        this.number = number;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.longValue = longValue;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                TextStyle textStyle = (TextStyle) this.firstArg;
                BinaryOperation binaryOperation = (BinaryOperation) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Adds bit 1 to the captured flags so that the re-run is forced.
                int iSpreadBitPairs = ComposeUiUtils.spreadBitPairs(this.number | 1);
                BaseAction.m(this.longValue, textStyle, binaryOperation, composer, iSpreadBitPairs);
                return UnitValue.instance;
            case 1:
                TextStyle textStyle2 = (TextStyle) this.firstArg;
                BinaryOperation binaryOperation2 = (BinaryOperation) this.secondArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag step as variant 0: for example, number 6 becomes 7 before spreading.
                int iSpreadBitPairs2 = ComposeUiUtils.spreadBitPairs(this.number | 1);
                ComposeHelpers.b(this.longValue, textStyle2, binaryOperation2, composer2, iSpreadBitPairs2);
                return UnitValue.instance;
            default:
                String str = (String) obj;
                SearchRecord searchRecord = (SearchRecord) obj2;
                // Throws NullPointerException on a null key; the key string is not otherwise used.
                str.getClass();
                Object obj3 = this.firstArg;
                Object obj4 = this.secondArg;
                // Builds a new record with its count one above the previous record's, starting at
                // 1 when there is none.
                return new SearchRecord(this.number, (String) obj3, (String) obj4, this.longValue, (searchRecord != null ? searchRecord.count : 0) + 1);
        }
    }

    /**
     * Takes the variant directly, unlike the four-argument constructor, which always sets 2.
     */
    public RecordBuilder(long longValue, TextStyle style, BinaryOperation content, int number, int variant) {
        this.variant = variant;
        this.longValue = longValue;
        this.firstArg = style;
        this.secondArg = content;
        this.number = number;
    }
}
