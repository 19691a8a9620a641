package unnamed;

/**
 * Composable content lambda; both modes render the same content and differ only in how the skip
 * branch is written.
 */
public final class ContentLambda5 implements a52 {
    public final int mode;
    public final ie4 content;

    public ContentLambda5(ie4 content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        Object result;
        int mode = this.mode;
        pm7 unit = pm7.a;
        ie4 content = this.content;
        switch (mode) {
            case 0:
                ie4 receiver = (ie4) obj;
                qx0 composer = (qx0) obj2;
                int intValue = ((Number) obj3).intValue();
                receiver.getClass();
                // Bit 0 of the flags forces recomposition; when the masked bits equal 16 and the
                // composer allows skipping, the body is skipped.
                if (!composer.P(intValue & 1, (intValue & 17) != 16)) {
                    composer.S();
                } else {
                    // The wrapped content is rendered with no extra flags; the receiver is only
                    // null-checked.
                    bx.a(content, composer, 0);
                }
                return unit;
            default:
                ie4 receiver2 = (ie4) obj;
                qx0 composer2 = (qx0) obj2;
                int intValue2 = ((Number) obj3).intValue();
                receiver2.getClass();
                if (composer2.P(intValue2 & 1, (intValue2 & 17) != 16)) {
                    bx.a(content, composer2, 0);
                    result = unit;
                } else {
                    composer2.S();
                    result = unit;
                }
                return result;
        }
    }
}
