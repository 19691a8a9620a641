/*
 * Picks one of several composable bodies by index and emits it with fields of the stored
 * ThemeColors. m receives the composer as its first argument and a changed int as its second.
 * Every case follows one pattern: it passes two values derived from that int to P; if that returns
 * true, it makes its call with arguments taken from state, otherwise it calls S. Every case
 * returns Unit. Any index without its own case lands in the default branch, so an unknown index
 * still makes a call rather than failing.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Out of the build: IconContentLambda's kinds 1, 3, 4, 5, 8, 10, 13, 15, 19 and its default (a tinted Icon of an
 * ImageVector that ResultUtils.z(), dw1.y(), FileUtils.r(), CoroutineUtils.F(), Timeouts.e(), du1.A(), ComparatorUtils.W()
 * and ti3.w() return: no file, which icon no file shows) and kind 18 (va.p, the content lambda it hands on, and al.c:
 * no file), moved here verbatim so that IconContentLambda (its built-in-place icons, labels and divider) compiles.
 */
final class IconContentLambdaUncreatedKinds {
static final class IconContentLambda implements BinaryOperation {
    public final int index;
    public final ThemeColors state;

    /**
     * The arguments arrive as (colors, index), the reverse of the field order, and neither field
     * changes afterward.
     */
    public IconContentLambda(ThemeColors themeColors, int i) {
        this.index = i;
        this.state = themeColors;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int index = this.index;
        ModifierCompanion modifier = ModifierCompanion.b;
        Unit unit = Unit.INSTANCE;
        ThemeColors state = this.state;
        switch (index) {
            case 1:
                qx0 composer2 = (qx0) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The first argument is bit 0 of the int. The second is true unless the low two
                // bits are exactly 2: a value of 2 gives false, while 0, 1 and 3 give true.
                if (composer2.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same size and tint as case 0, but the icon comes from a shared provider
                    // instead of being built here.
                    ul2.a(ResultUtils.z(), null, ze6.k(modifier, 20.0f), state.f, composer2, 432, 0);
                } else {
                    composer2.S();
                }
                return unit;
            // Case 3 mirrors case 1, with dw1.y() as the first argument.
            case 3:
                qx0 composer4 = (qx0) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.P(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ul2.a(dw1.y(), null, ze6.k(modifier, 20.0f), state.f, composer4, 432, 0);
                } else {
                    composer4.S();
                }
                return unit;
            case 4:
                qx0 composer5 = (qx0) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.P(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // This branch uses 18 units instead of 20, and passes a localized content
                    // description, so the flags value differs (384).
                    Modifier modifier2 = ze6.k(modifier, 18.0f);
                    ul2.a(FileUtils.r(), CommonUtils2.getStringResource(2131558480, composer5), modifier2, state.f, composer5, 384, 0);
                } else {
                    composer5.S();
                }
                return unit;
            case 5:
                qx0 composer6 = (qx0) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.P(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // No size modifier here, so the last argument 4 tells the callee to use its
                    // default for that parameter.
                    ul2.a(CoroutineUtils.F(), CommonUtils2.getStringResource(2131558752, composer6), null, state.f, composer6, 0, 4);
                } else {
                    composer6.S();
                }
                return unit;
            case 8:
                qx0 composer9 = (qx0) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.P(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Icon-only branches from here use the e tint and no description or modifier,
                    // with 48 and 4 as flags and defaults.
                    ul2.a(Timeouts.e(), null, null, state.e, composer9, 48, 4);
                } else {
                    composer9.S();
                }
                return unit;
            // Case 10 repeats case 8's arguments, with du1.A() in the first position.
            case 10:
                qx0 composer11 = (qx0) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.P(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ul2.a(du1.A(), null, null, state.e, composer11, 48, 4);
                } else {
                    composer11.S();
                }
                return unit;
            case 13:
                qx0 composer14 = (qx0) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.P(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Cases 13 and 15 draw the same icon with the same tint.
                    ul2.a(ComparatorUtils.W(), null, null, state.e, composer14, 48, 4);
                } else {
                    composer14.S();
                }
                return unit;
            case 15:
                qx0 composer16 = (qx0) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.P(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ul2.a(ComparatorUtils.W(), null, null, state.e, composer16, 48, 4);
                } else {
                    composer16.S();
                }
                return unit;
            case 18:
                qx0 composer19 = (qx0) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.P(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // va.p becomes the first argument to al.c, and the style built from state is
                    // its seventh.
                    vu0 content = va.p;
                    // Span style is resolved from b with e used for both colour slots.
                    al.c(content, null, null, null, 0.0f, null, CommonUtils.resolveSpanStyle(state.b, 0L, state.e, state.e, 0L, composer19, 50), composer19, 6, 190);
                } else {
                    composer19.S();
                }
                return unit;
            // Case 19 passes the same first argument, the same 18-unit modifier and the same flags
            // as case 4. It differs only in the string resource used as the second argument.
            case 19:
                qx0 composer20 = (qx0) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.P(intValue20 & 1, (intValue20 & 3) != 2)) {
                    Store icon = FileUtils.r();
                    String label = CommonUtils2.getStringResource(2131558489, composer20);
                    Modifier modifier3 = ze6.k(modifier, 18.0f);
                    ul2.a(icon, label, modifier3, state.f, composer20, 384, 0);
                } else {
                    composer20.S();
                }
                return unit;
            // Any index without its own case ends here and uses ti3.w() with a string resource and
            // no size modifier.
            default:
                qx0 composer21 = (qx0) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.P(intValue21 & 1, (intValue21 & 3) != 2)) {
                    ul2.a(ti3.w(), CommonUtils2.getStringResource(2131558536, composer21), null, state.f, composer21, 0, 4);
                } else {
                    composer21.S();
                }
                return unit;
        }
    }
}
}
