/*
 * Token node whose item list is the shared EMPTY list. The three-argument constructor null-checks
 * tokenType. The four-argument one skips that check and ignores extra.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EmptyItemsList extends k0 {
    public static final ArrayList EMPTY = new ArrayList(0);

    public EmptyItemsList(TokenType tokenType, int start, int end) {
        super(tokenType, start, end);
        tokenType.getClass();
    }

    @Override
    public final List a() {
        return EMPTY;
    }

    public EmptyItemsList(TokenType tokenType, int start, int end, int extra) {
        super(tokenType, start, end);
    }
}
