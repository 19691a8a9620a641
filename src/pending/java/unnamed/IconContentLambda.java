package unnamed;
import androidx.compose.ui.Modifier;

/**
 * One lambda class renders twenty-one small composable bodies; index picks the body and any value
 * above 19 falls to the last one.
 */
public final class IconContentLambda implements BinaryOperation {
    public final int index;
    public final ThemeColors state;

    public IconContentLambda(ThemeColors themeColors, int i) {
        this.index = i;
        this.state = themeColors;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int index = this.index;
        ModifierCompanion modifier = ModifierCompanion.b;
        pm7 unit = pm7.a;
        ThemeColors state = this.state;
        switch (index) {
            case 0:
                qx0 composer = (qx0) obj;
                int intValue = ((Integer) obj2).intValue();
                // Shared skip check used by every branch: bit 0 of the change flags is passed
                // through, and when the low two bits equal 2 (nothing changed) and the composer
                // allows skipping, S() skips the group instead of drawing.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    Store descriptionIcon = ChatMarkdownKt.m;
                    // The icon is built once and cached in a static field; later calls reuse it,
                    // and two threads racing here at worst build it twice.
                    if (descriptionIcon == null) {
                        // All built icons use a 24 by 24 viewport, so path coordinates below are
                        // in that 0–24 space.
                        VectorBuilder builder = new VectorBuilder("Outlined.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = pp7.a;
                        xi6 fill = new xi6(ColorUtils2.b);
                        hm pathBuilder = new hm(6, (byte) 0);
                        // Path commands run in order and each f() closes a subpath; changing the
                        // order or dropping a close would change the drawn shape.
                        pathBuilder.m(8.0f, 16.0f);
                        pathBuilder.j(8.0f);
                        pathBuilder.y(2.0f);
                        pathBuilder.k(8.0f, 18.0f);
                        pathBuilder.f();
                        pathBuilder.m(8.0f, 12.0f);
                        pathBuilder.j(8.0f);
                        pathBuilder.y(2.0f);
                        pathBuilder.k(8.0f, 14.0f);
                        pathBuilder.f();
                        pathBuilder.m(14.0f, 2.0f);
                        pathBuilder.k(6.0f, 2.0f);
                        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.y(16.0f);
                        pathBuilder.h(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder.k(18.0f, 22.0f);
                        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.k(20.0f, 8.0f);
                        pathBuilder.l(-6.0f, -6.0f);
                        pathBuilder.f();
                        pathBuilder.m(18.0f, 20.0f);
                        pathBuilder.k(6.0f, 20.0f);
                        pathBuilder.k(6.0f, 4.0f);
                        pathBuilder.j(7.0f);
                        pathBuilder.y(5.0f);
                        pathBuilder.j(5.0f);
                        pathBuilder.y(11.0f);
                        pathBuilder.f();
                        // The collected path is added with the solid fill, and the finished vector
                        // is stored only after the path is complete.
                        VectorBuilder.a(builder, pathBuilder.b, fill, 1.0f, 2, 1.0f);
                        descriptionIcon = builder.b();
                        ChatMarkdownKt.m = descriptionIcon;
                    }
                    // Drawn at 20 units with the f tint; 432 is the changed-flags mask passed
                    // through to the callee.
                    ul2.a(descriptionIcon, null, ze6.k(modifier, 20.0f), state.f, composer, 432, 0);
                } else {
                    composer.S();
                }
                return unit;
            case 1:
                qx0 composer2 = (qx0) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same size and tint as case 0, but the icon comes from a shared provider
                    // instead of being built here.
                    ul2.a(ResultUtils.z(), null, ze6.k(modifier, 20.0f), state.f, composer2, 432, 0);
                } else {
                    composer2.S();
                }
                return unit;
            case 2:
                qx0 composer3 = (qx0) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.P(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Same lazy build-and-cache pattern as case 0, stored in its own static field.
                    Store photoCameraIcon = CursorUtil.d;
                    if (photoCameraIcon == null) {
                        VectorBuilder builder2 = new VectorBuilder("Outlined.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = pp7.a;
                        xi6 fill2 = new xi6(ColorUtils2.b);
                        hm pathBuilder2 = new hm(6, (byte) 0);
                        // The first subpath is the camera body outline; the one starting at (12,
                        // 9) below draws the lens rings.
                        pathBuilder2.m(14.12f, 4.0f);
                        pathBuilder2.l(1.83f, 2.0f);
                        pathBuilder2.k(20.0f, 6.0f);
                        pathBuilder2.y(12.0f);
                        pathBuilder2.k(4.0f, 18.0f);
                        pathBuilder2.k(4.0f, 6.0f);
                        pathBuilder2.j(4.05f);
                        pathBuilder2.l(1.83f, -2.0f);
                        pathBuilder2.j(4.24f);
                        pathBuilder2.m(15.0f, 2.0f);
                        pathBuilder2.k(9.0f, 2.0f);
                        pathBuilder2.k(7.17f, 4.0f);
                        pathBuilder2.k(4.0f, 4.0f);
                        pathBuilder2.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.y(12.0f);
                        pathBuilder2.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.j(16.0f);
                        pathBuilder2.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.k(22.0f, 6.0f);
                        pathBuilder2.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.j(-3.17f);
                        pathBuilder2.k(15.0f, 2.0f);
                        pathBuilder2.f();
                        pathBuilder2.m(12.0f, 9.0f);
                        pathBuilder2.h(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                        // Each t() continues a curve from the previous one, so these must follow
                        // the curve that starts the ring.
                        pathBuilder2.t(-1.35f, 3.0f, -3.0f, 3.0f);
                        pathBuilder2.t(-3.0f, -1.35f, -3.0f, -3.0f);
                        pathBuilder2.t(1.35f, -3.0f, 3.0f, -3.0f);
                        pathBuilder2.n(0.0f, -2.0f);
                        pathBuilder2.h(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder2.t(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder2.t(5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder2.t(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder2.f();
                        VectorBuilder.a(builder2, pathBuilder2.b, fill2, 1.0f, 2, 1.0f);
                        photoCameraIcon = builder2.b();
                        CursorUtil.d = photoCameraIcon;
                    }
                    ul2.a(photoCameraIcon, null, ze6.k(modifier, 20.0f), state.f, composer3, 432, 0);
                } else {
                    composer3.S();
                }
                return unit;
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
            case 6:
                qx0 composer7 = (qx0) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.P(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Same build-once cache as the other outlined icons, held in a separate static
                    // field.
                    Store closeIcon = ArrayUtils.q;
                    if (closeIcon == null) {
                        VectorBuilder builder3 = new VectorBuilder("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = pp7.a;
                        xi6 fill3 = new xi6(ColorUtils2.b);
                        hm pathBuilder3 = new hm(6, (byte) 0);
                        // Traces the X outline as one closed polygon of 12 points ending back at
                        // the start.
                        pathBuilder3.m(19.0f, 6.41f);
                        pathBuilder3.k(17.59f, 5.0f);
                        pathBuilder3.k(12.0f, 10.59f);
                        pathBuilder3.k(6.41f, 5.0f);
                        pathBuilder3.k(5.0f, 6.41f);
                        pathBuilder3.k(10.59f, 12.0f);
                        pathBuilder3.k(5.0f, 17.59f);
                        pathBuilder3.k(6.41f, 19.0f);
                        pathBuilder3.k(12.0f, 13.41f);
                        pathBuilder3.k(17.59f, 19.0f);
                        pathBuilder3.k(19.0f, 17.59f);
                        pathBuilder3.k(13.41f, 12.0f);
                        pathBuilder3.k(19.0f, 6.41f);
                        pathBuilder3.f();
                        VectorBuilder.a(builder3, pathBuilder3.b, fill3, 1.0f, 2, 1.0f);
                        closeIcon = builder3.b();
                        ArrayUtils.q = closeIcon;
                    }
                    // Shares its content description resource with case 19.
                    ul2.a(closeIcon, CommonUtils2.getStringResource(2131558489, composer7), null, state.f, composer7, 0, 4);
                } else {
                    composer7.S();
                }
                return unit;
            case 7:
                qx0 composer8 = (qx0) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.P(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Text label in the e colour; the final mask 262138 marks which of the many
                    // optional parameters take their defaults.
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558786, composer8), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262138);
                } else {
                    composer8.S();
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
            case 9:
                qx0 composer10 = (qx0) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.P(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558779, composer10), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262138);
                } else {
                    composer10.S();
                }
                return unit;
            case 10:
                qx0 composer11 = (qx0) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.P(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ul2.a(du1.A(), null, null, state.e, composer11, 48, 4);
                } else {
                    composer11.S();
                }
                return unit;
            case 11:
                qx0 composer12 = (qx0) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.P(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // Built lazily and cached like the other outlined icons.
                    Store fileUploadIcon = MemoryStatusWriter.a;
                    if (fileUploadIcon == null) {
                        VectorBuilder builder4 = new VectorBuilder("Outlined.FileUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = pp7.a;
                        xi6 fill4 = new xi6(ColorUtils2.b);
                        hm pathBuilder4 = new hm(6, (byte) 0);
                        // The first subpath is the tray, the second the upward arrow starting at
                        // (7, 9).
                        pathBuilder4.m(18.0f, 15.0f);
                        pathBuilder4.y(3.0f);
                        pathBuilder4.i(6.0f);
                        pathBuilder4.y(-3.0f);
                        pathBuilder4.i(4.0f);
                        pathBuilder4.y(3.0f);
                        pathBuilder4.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder4.j(12.0f);
                        pathBuilder4.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder4.y(-3.0f);
                        pathBuilder4.i(18.0f);
                        pathBuilder4.f();
                        pathBuilder4.m(7.0f, 9.0f);
                        pathBuilder4.l(1.41f, 1.41f);
                        pathBuilder4.k(11.0f, 7.83f);
                        pathBuilder4.x(16.0f);
                        pathBuilder4.j(2.0f);
                        pathBuilder4.x(7.83f);
                        pathBuilder4.l(2.59f, 2.58f);
                        pathBuilder4.k(17.0f, 9.0f);
                        pathBuilder4.l(-5.0f, -5.0f);
                        pathBuilder4.k(7.0f, 9.0f);
                        pathBuilder4.f();
                        VectorBuilder.a(builder4, pathBuilder4.b, fill4, 1.0f, 2, 1.0f);
                        fileUploadIcon = builder4.b();
                        MemoryStatusWriter.a = fileUploadIcon;
                    }
                    ul2.a(fileUploadIcon, null, null, state.e, composer12, 48, 4);
                } else {
                    composer12.S();
                }
                return unit;
            case 12:
                qx0 composer13 = (qx0) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.P(intValue13 & 1, (intValue13 & 3) != 2)) {
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558767, composer13), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
                } else {
                    composer13.S();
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
            case 14:
                qx0 composer15 = (qx0) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.P(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558784, composer15), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262138);
                } else {
                    composer15.S();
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
            case 16:
                qx0 composer17 = (qx0) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.P(intValue17 & 1, (intValue17 & 3) != 2)) {
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558849, composer17), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262138);
                } else {
                    composer17.S();
                }
                return unit;
            case 17:
                qx0 composer18 = (qx0) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.P(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // Draws at 0.5 size factor using the h colour from the theme state.
                    TokenCounterFactory.h(0.5f, 48, 1, state.h, composer18, null);
                } else {
                    composer18.S();
                }
                return unit;
            case 18:
                qx0 composer19 = (qx0) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.P(intValue19 & 1, (intValue19 & 3) != 2)) {
                    vu0 content = va.p;
                    // Span style is resolved from b with e used for both colour slots.
                    al.c(content, null, null, null, 0.0f, null, CommonUtils.resolveSpanStyle(state.b, 0L, state.e, state.e, 0L, composer19, 50), composer19, 6, 190);
                } else {
                    composer19.S();
                }
                return unit;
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
