/*
 * Draws one of several small Compose pieces, chosen by the index given at construction: vector
 * icons, text items through ShapeProvider.b, and a thin divider, each coloured from the
 * ThemeColors passed alongside. apply(composer, change flags) switches on that index. Indices 0,
 * 2, 6, 7, 9, 11, 12, 14, 16 and 17 draw or skip, then return Unit; every other index throws
 * IllegalStateException. The four icon branches build their ImageVector on first use and keep it
 * in a static field of another class, so later calls and all other instances reuse the same
 * vector.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.Unit;

/**
 * One lambda class renders twenty-one small composable bodies; index picks the body and any value
 * above 19 falls to the last one (an icon kind out of the build, see the throw below).
 */
public final class IconContentLambda implements BinaryOperation {
    /**
     * Fixed at construction and read once per apply call to pick the switch branch, so one
     * instance always draws the same piece.
     */
    public final int index;
    /**
     * Supplies the colours. f tints the icons in cases 0, 2 and 6, e goes to cases 7, 9, 11, 12,
     * 14 and 16, and h colours the divider in case 17.
     */
    public final ThemeColors state;

    /**
     * The parameters come as (colors, index), the reverse of the field order, so callers pass the
     * theme first.
     */
    public IconContentLambda(ThemeColors themeColors, int i) {
        this.index = i;
        this.state = themeColors;
    }

    /**
     * The caller passes the Composer as obj and the boxed change-flag Integer as obj2. Each
     * drawing branch does its own casts, so a wrong argument type fails only there; the throwing
     * branch casts nothing.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        int index = this.index;
        // Base modifier that cases 0 and 2 size to 20.0f. Cases 6 and 11 pass null instead.
        Modifier modifier = ModifierCompanion.b;
        // The one Unit value returned by every branch that draws or skips.
        Unit unit = UnitValue.instance;
        ThemeColors state = this.state;
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Shared skip check used by every branch: bit 0 of the change flags is passed
                // through, and when the low two bits equal 2 (nothing changed) and the composer
                // allows skipping, skipToGroupEnd() skips the group instead of drawing.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The vector is cached in the static field ChatMarkdownKt.m and built only
                    // while that field is null. After the first build, every call goes straight to
                    // Icon.
                    ImageVector descriptionIcon = ChatMarkdownKt.m;
                    if (descriptionIcon == null) {
                        // The builder gets the name "Outlined.Description" and four 24.0f
                        // arguments. Every path coordinate below lies between 0 and 24.
                        ImageVector.Builder builder = DispatchLambdaBridge.vectorBuilder("Outlined.Description", 24.0f, 24.0f, 24.0f, 24.0f);
                        int i = VectorKt.getDefaultFillType();
                        ColorPainter fill = new ColorPainter(ColorUtils2.DEFAULT_COLOR);
                        PathBuilder pathBuilder = new PathBuilder();
                        // First subpath: from (8,16), 8 right to (16,16), +2 in y to (16,18), back
                        // to (8,18), and close returns to (8,16). This gives an 8 by 2 bar.
                        pathBuilder.moveTo(8.0f, 16.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(8.0f, 18.0f);
                        pathBuilder.close();
                        // Same 8 by 2 bar moved 4 up in y, spanning (8,12) to (16,14).
                        pathBuilder.moveTo(8.0f, 12.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(8.0f, 14.0f);
                        pathBuilder.close();
                        // Outer outline: from (14,2) left to (6,2), relative curves round the
                        // corners, and lineTo(20,8) then lineToRelative(-6,-6) lands back on
                        // (14,2) before close.
                        pathBuilder.moveTo(14.0f, 2.0f);
                        pathBuilder.lineTo(6.0f, 2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder.lineTo(18.0f, 22.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(20.0f, 8.0f);
                        pathBuilder.lineToRelative(-6.0f, -6.0f);
                        pathBuilder.close();
                        // Fourth subpath: (18,20) to (6,20) to (6,4), then +7 in x to (13,4), +5
                        // in y to (13,9), +5 in x to (18,9), and +11 in y back to (18,20).
                        pathBuilder.moveTo(18.0f, 20.0f);
                        pathBuilder.lineTo(6.0f, 20.0f);
                        pathBuilder.lineTo(6.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(7.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineToRelative(11.0f);
                        pathBuilder.close();
                        // getNodes is read after the last close, so all four subpaths go to
                        // addPath as one path with the fill.
                        DispatchLambdaBridge.addPath(builder, pathBuilder.getNodes(), fill, 1.0f, 2, 1.0f);
                        descriptionIcon = builder.build();
                        // Stored before drawing, so the next recomposition, in this or any other
                        // instance, finds a non-null vector.
                        ChatMarkdownKt.m = descriptionIcon;
                    }
                    // Drawn without a content description, at size 20 on the base modifier, and
                    // tinted with state.f.
                    IconKt.Icon(descriptionIcon, null, SizeModifiers.size(modifier, 20.0f), state.f, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Same build-once pattern as case 0, cached in CursorUtil.d.
                    ImageVector photoCameraIcon = CursorUtil.d;
                    if (photoCameraIcon == null) {
                        ImageVector.Builder builder2 = DispatchLambdaBridge.vectorBuilder("Outlined.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f);
                        int i2 = VectorKt.getDefaultFillType();
                        ColorPainter fill2 = new ColorPainter(ColorUtils2.DEFAULT_COLOR);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // This first subpath has no close. It runs (14.12,4), (15.95,6), (20,6),
                        // (20,18), (4,18), (4,6), (8.05,6), (9.88,4), and the final +4.24 in x
                        // returns it to (14.12,4) before moveTo(15,2) starts the outer outline.
                        pathBuilder2.moveTo(14.12f, 4.0f);
                        pathBuilder2.lineToRelative(1.83f, 2.0f);
                        pathBuilder2.lineTo(20.0f, 6.0f);
                        pathBuilder2.verticalLineToRelative(12.0f);
                        pathBuilder2.lineTo(4.0f, 18.0f);
                        pathBuilder2.lineTo(4.0f, 6.0f);
                        pathBuilder2.horizontalLineToRelative(4.05f);
                        pathBuilder2.lineToRelative(1.83f, -2.0f);
                        pathBuilder2.horizontalLineToRelative(4.24f);
                        pathBuilder2.moveTo(15.0f, 2.0f);
                        pathBuilder2.lineTo(9.0f, 2.0f);
                        pathBuilder2.lineTo(7.17f, 4.0f);
                        pathBuilder2.lineTo(4.0f, 4.0f);
                        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.verticalLineToRelative(12.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.horizontalLineToRelative(16.0f);
                        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.lineTo(22.0f, 6.0f);
                        pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.horizontalLineToRelative(-3.17f);
                        pathBuilder2.lineTo(15.0f, 2.0f);
                        pathBuilder2.close();
                        // Two closed loops built from one curve and three reflective curves each.
                        // The first has radius 3 around (12,12), starting at (12,9).
                        // moveToRelative(0,-2) then starts the second at (12,7), with radius 5
                        // around the same centre.
                        pathBuilder2.moveTo(12.0f, 9.0f);
                        pathBuilder2.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                        pathBuilder2.reflectiveCurveToRelative(-1.35f, 3.0f, -3.0f, 3.0f);
                        pathBuilder2.reflectiveCurveToRelative(-3.0f, -1.35f, -3.0f, -3.0f);
                        pathBuilder2.reflectiveCurveToRelative(1.35f, -3.0f, 3.0f, -3.0f);
                        pathBuilder2.moveToRelative(0.0f, -2.0f);
                        pathBuilder2.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder2.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder2.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder2.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder2.close();
                        DispatchLambdaBridge.addPath(builder2, pathBuilder2.getNodes(), fill2, 1.0f, 2, 1.0f);
                        photoCameraIcon = builder2.build();
                        CursorUtil.d = photoCameraIcon;
                    }
                    IconKt.Icon(photoCameraIcon, null, SizeModifiers.size(modifier, 20.0f), state.f, composer3, 432, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // Cached in ArrayUtils.q and built only while that field is null.
                    ImageVector closeIcon = ArrayUtils.q;
                    if (closeIcon == null) {
                        ImageVector.Builder builder3 = DispatchLambdaBridge.vectorBuilder("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f);
                        int i3 = VectorKt.getDefaultFillType();
                        ColorPainter fill3 = new ColorPainter(ColorUtils2.DEFAULT_COLOR);
                        PathBuilder pathBuilder3 = new PathBuilder();
                        // A single closed outline of twelve absolute lineTo segments. Its
                        // innermost corners are (12,10.59), (10.59,12), (12,13.41) and (13.41,12),
                        // and the last segment returns to the start at (19,6.41).
                        pathBuilder3.moveTo(19.0f, 6.41f);
                        pathBuilder3.lineTo(17.59f, 5.0f);
                        pathBuilder3.lineTo(12.0f, 10.59f);
                        pathBuilder3.lineTo(6.41f, 5.0f);
                        pathBuilder3.lineTo(5.0f, 6.41f);
                        pathBuilder3.lineTo(10.59f, 12.0f);
                        pathBuilder3.lineTo(5.0f, 17.59f);
                        pathBuilder3.lineTo(6.41f, 19.0f);
                        pathBuilder3.lineTo(12.0f, 13.41f);
                        pathBuilder3.lineTo(17.59f, 19.0f);
                        pathBuilder3.lineTo(19.0f, 17.59f);
                        pathBuilder3.lineTo(13.41f, 12.0f);
                        pathBuilder3.lineTo(19.0f, 6.41f);
                        pathBuilder3.close();
                        DispatchLambdaBridge.addPath(builder3, pathBuilder3.getNodes(), fill3, 1.0f, 2, 1.0f);
                        closeIcon = builder3.build();
                        ArrayUtils.q = closeIcon;
                    }
                    // Unlike cases 0 and 2, this Icon gets a content description from string
                    // resource 2131558489 and no modifier. Its trailing int arguments are 0 and 4
                    // instead of 432 and 0.
                    IconKt.Icon(closeIcon, CommonUtils2.getStringResource(2131558489, composer7), null, state.f, composer7, 0, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Looks up string resource 2131558786 through the composer and passes it with
                    // state.e to ShapeProvider.b. The remaining arguments, zeros, nulls, false and
                    // the trailing 262138, are the same in cases 7, 9, 12, 14 and 16, which differ
                    // only in the resource id.
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558786, composer8), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262138);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558779, composer10), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // Cached in MemoryStatusWriter.a, with the same build-once rule as the other
                    // icons.
                    ImageVector fileUploadIcon = MemoryStatusWriter.a;
                    if (fileUploadIcon == null) {
                        ImageVector.Builder builder4 = DispatchLambdaBridge.vectorBuilder("Outlined.FileUpload", 24.0f, 24.0f, 24.0f, 24.0f);
                        int i4 = VectorKt.getDefaultFillType();
                        ColorPainter fill4 = new ColorPainter(ColorUtils2.DEFAULT_COLOR);
                        PathBuilder pathBuilder4 = new PathBuilder();
                        // Mixes absolute horizontalLineTo with relative y steps. The path goes
                        // (18,15), (18,18), (6,18), (6,15), (4,15), (4,18), round the corners
                        // through (6,20) and (18,20) to (20,18), then up to (20,15) and back to
                        // (18,15).
                        pathBuilder4.moveTo(18.0f, 15.0f);
                        pathBuilder4.verticalLineToRelative(3.0f);
                        pathBuilder4.horizontalLineTo(6.0f);
                        pathBuilder4.verticalLineToRelative(-3.0f);
                        pathBuilder4.horizontalLineTo(4.0f);
                        pathBuilder4.verticalLineToRelative(3.0f);
                        pathBuilder4.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder4.horizontalLineToRelative(12.0f);
                        pathBuilder4.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder4.verticalLineToRelative(-3.0f);
                        pathBuilder4.horizontalLineTo(18.0f);
                        pathBuilder4.close();
                        // Second subpath: (7,9), (8.41,10.41), (11,7.83), down to (11,16), +2 in x
                        // to (13,16), up to (13,7.83), then (15.59,10.41) and (17,9).
                        // lineToRelative(-5,-5) reaches (12,4) before returning to (7,9).
                        pathBuilder4.moveTo(7.0f, 9.0f);
                        pathBuilder4.lineToRelative(1.41f, 1.41f);
                        pathBuilder4.lineTo(11.0f, 7.83f);
                        pathBuilder4.verticalLineTo(16.0f);
                        pathBuilder4.horizontalLineToRelative(2.0f);
                        pathBuilder4.verticalLineTo(7.83f);
                        pathBuilder4.lineToRelative(2.59f, 2.58f);
                        pathBuilder4.lineTo(17.0f, 9.0f);
                        pathBuilder4.lineToRelative(-5.0f, -5.0f);
                        pathBuilder4.lineTo(7.0f, 9.0f);
                        pathBuilder4.close();
                        DispatchLambdaBridge.addPath(builder4, pathBuilder4.getNodes(), fill4, 1.0f, 2, 1.0f);
                        fileUploadIcon = builder4.build();
                        MemoryStatusWriter.a = fileUploadIcon;
                    }
                    // No description and no modifier, and tinted with state.e rather than the
                    // state.f used by the other three icons.
                    IconKt.Icon(fileUploadIcon, null, null, state.e, composer12, 48, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558767, composer13), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558784, composer15), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262138);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    ShapeProvider.b(CommonUtils2.getStringResource(2131558849, composer17), null, state.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262138);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // A 0.5 dp divider in the h colour from the theme state.
                    DividerKt.divider(0.5f, 48, 1, state.h, composer18, null);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
            case 10:
            case 13:
            case 15:
            case 18:
            case 19:
            default:
                // Kinds 1, 3-5, 8, 10, 13, 15, 19 and the default draw icons whose ImageVector no file shows,
                // kind 18 a content lambda no file holds; they stand in
                // IconContentLambdaUncreatedKinds (src/pending).
                throw new IllegalStateException("IconContentLambda: no kind " + index);
        }
    }
}
