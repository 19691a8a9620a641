package unnamed;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders files by name so directory walks are deterministic; kind 5 (the scanners' form) compares
 * names exactly, any other kind compares them case-insensitively first.
 */
public final class FileOrderComparator implements Comparator {
    public final int kind;

    public FileOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        String first = ((File) a).getName();
        String second = ((File) b).getName();
        if (this.kind != 5) {
            int folded = String.CASE_INSENSITIVE_ORDER.compare(first, second);
            if (folded != 0) {
                return folded;
            }
        }
        return ComparisonsKt.compareValues(first, second);
    }
}
