package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Each instance handles one composable body, chosen by switchIndex; every case takes a scope, a
 * composer and a packed changed-flags Integer, and always returns UnitValue.instance.
 */
public final class ComposeContentLambda2 implements TriFunction {
    public final int switchIndex;

    public ComposeContentLambda2(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object apply(Object drawScope, Object obj, Object obj2) {
        // Any index above 28 falls to the default case, so an unknown index still renders instead
        // of throwing.
        int switchIndex = this.switchIndex;
        Unit unitValue = UnitValue.instance;
        switch (switchIndex) {
            case 0:
                // The scope is cast only to check its type; a wrong scope type throws
                // ClassCastException before anything is emitted.
                DrawScope3 DashboardMetricsCard = (DrawScope3) drawScope;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // getClass() here serves as a null check on the scope: a null scope throws
                // NullPointerException.
                DashboardMetricsCard.getClass();
                // Bit 0 of the flags is passed as-is; (flags & 17) != 16 is false only when bit 4
                // is set and bit 0 clear, and in that case the body may be skipped. Example: flags
                // 16 gives false, while 17 or 0 give true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The trailing 0 passes no changed flags, so the text call decides for itself
                    // whether to recompose.
                    TextBlocks.plainText(StringResources.getStringResource(2131558502, composer), composer, 0);
                    return unitValue;
                }
                // When the body is skipped, skipToGroupEnd must be called so the composer keeps
                // its group structure in step with the previous pass.
                composer.skipToGroupEnd();
                return unitValue;
            case 1:
                Scope2 AppTextTitleM = (Scope2) drawScope;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                AppTextTitleM.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The final mask 262142 is 2^18 - 2: every parameter but the text takes its
                    // default, so the nulls and zeros passed are ignored.
                    ShapeProvider.renderText(StringResources.getStringResource(2131558403, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    return unitValue;
                }
                composer2.skipToGroupEnd();
                return unitValue;
            case 2:
                ContainerScope AppCardM2 = (ContainerScope) drawScope;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                AppCardM2.getClass();
                // This case emits nothing when it executes; it only skips the group when the
                // composer asks for a skip.
                if (!composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                DrawScope3 ArticleTopAppBarM = (DrawScope3) drawScope;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ArticleTopAppBarM.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Every case keeps the same shape: emit and return inside the if, or skip and
                    // return after it. Emitting content after skipToGroupEnd would desynchronise
                    // the group.
                    CoroutineLauncher.renderSpinner(0, composer4);
                    return unitValue;
                }
                composer4.skipToGroupEnd();
                return unitValue;
            case 4:
                DrawScope3 LocalStorageRoute = (DrawScope3) drawScope;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                LocalStorageRoute.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    String title = StringResources.getStringResource(2131558843, composer5);
                    // rememberedValue returns RememberSentinel.EMPTY on the first pass; the action
                    // is created once, stored, and reused on later recompositions so MemorySection
                    // gets the same instance each time.
                    Object remembered = composer5.rememberedValue();
                    if (remembered == RememberSentinel.EMPTY) {
                        remembered = new IndexedAction(22);
                        composer5.updateRememberedValue(remembered);
                    }
                    // The flags 28032 and mask 2 are packed Compose call flags; they must stay in
                    // step with the arguments passed, including the literal true and false.
                    MemoryComposables.MemorySection(title, null, true, false, (ValueSource) remembered, composer5, 28032, 2);
                    return unitValue;
                }
                composer5.skipToGroupEnd();
                return unitValue;
            case 5:
                ContainerScope AppCardM3 = (ContainerScope) drawScope;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                AppCardM3.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    String text = StringResources.getStringResource(2131558814, composer6);
                    // The style and color are read from the composer on each execution, so a theme
                    // change recomposes this text with the new values.
                    TextStyleSpec style = ((AppTheme) composer6.consume(AppThemeLocals.theme)).textStyle;
                    long color = AppThemeDefaults.currentPalette(composer6).color;
                    // padAll adds 16 on every side of the text; mask 131064 leaves the modifier,
                    // color and style as explicit arguments, so they are used instead of defaults.
                    ShapeProvider.renderText(text, ComposeHelpers.padAll(ModifierCompanion.instance, 16.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer6, 48, 0, 131064);
                    return unitValue;
                }
                composer6.skipToGroupEnd();
                return unitValue;
            case 6:
                DrawScope3 LocalStorageRoute2 = (DrawScope3) drawScope;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                LocalStorageRoute2.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // The mask 7 makes the first three parameters take defaults; only the backdrop
                    // content given here and the composer are used.
                    AppThemeDefaults.Backdrop(null, null, FileUtils.backdropContent, composer7, 3072, 7);
                    return unitValue;
                }
                composer7.skipToGroupEnd();
                return unitValue;
            case 7:
                ContainerScope Column = (ContainerScope) drawScope;
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                Column.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    MemoryComposables.EmptyState(0, composer8);
                    return unitValue;
                }
                composer8.skipToGroupEnd();
                return unitValue;
            case 8:
                DrawScope3 CommonDeleteDialogM = (DrawScope3) drawScope;
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                CommonDeleteDialogM.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Same call as case 6, with a different backdrop content.
                    AppThemeDefaults.Backdrop(null, null, FileUtils.backdropOverlay, composer9, 3072, 7);
                    return unitValue;
                }
                composer9.skipToGroupEnd();
                return unitValue;
            case 9:
                DrawScope3 ProjectDetailRoute = (DrawScope3) drawScope;
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                ProjectDetailRoute.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    MemoryComposables.LoadingIndicator(0, composer10);
                    return unitValue;
                }
                composer10.skipToGroupEnd();
                return unitValue;
            case 10:
                Scope2 DirectoryFileInfoM = (Scope2) drawScope;
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                DirectoryFileInfoM.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    return unitValue;
                }
                composer11.skipToGroupEnd();
                return unitValue;
            case 11:
                Scope2 DirectoryFileInfoM2 = (Scope2) drawScope;
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                DirectoryFileInfoM2.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                    return unitValue;
                }
                composer12.skipToGroupEnd();
                return unitValue;
            case 12:
                Scope2 AppTopAppBarM = (Scope2) drawScope;
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                AppTopAppBarM.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131559043, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                    return unitValue;
                }
                composer13.skipToGroupEnd();
                return unitValue;
            case 13:
                Scope2 DirectoryFileInfoM3 = (Scope2) drawScope;
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                DirectoryFileInfoM3.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                    return unitValue;
                }
                composer14.skipToGroupEnd();
                return unitValue;
            case 14:
                Scope2 EditPasswordRoute = (Scope2) drawScope;
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                EditPasswordRoute.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                    return unitValue;
                }
                composer15.skipToGroupEnd();
                return unitValue;
            case 15:
                Scope2 EditPasswordRoute2 = (Scope2) drawScope;
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                EditPasswordRoute2.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                    return unitValue;
                }
                composer16.skipToGroupEnd();
                return unitValue;
            case 16:
                Scope2 CacheControlRoute = (Scope2) drawScope;
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                CacheControlRoute.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131559043, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                    return unitValue;
                }
                composer17.skipToGroupEnd();
                return unitValue;
            case 17:
                Scope2 CreateCategoryRoute = (Scope2) drawScope;
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                CreateCategoryRoute.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    return unitValue;
                }
                composer18.skipToGroupEnd();
                return unitValue;
            case 18:
                Scope2 CreateArticleRoute = (Scope2) drawScope;
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                CreateArticleRoute.getClass();
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                    return unitValue;
                }
                composer19.skipToGroupEnd();
                return unitValue;
            case 19:
                Scope2 EditableItemListRoute = (Scope2) drawScope;
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                EditableItemListRoute.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558536, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                    return unitValue;
                }
                composer20.skipToGroupEnd();
                return unitValue;
            case 20:
                Scope2 CreateArticleRoute2 = (Scope2) drawScope;
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                CreateArticleRoute2.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    return unitValue;
                }
                composer21.skipToGroupEnd();
                return unitValue;
            case 21:
                Scope2 RemindersRoute = (Scope2) drawScope;
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                RemindersRoute.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                    return unitValue;
                }
                composer22.skipToGroupEnd();
                return unitValue;
            case 22:
                Scope2 CreateCategoryRoute2 = (Scope2) drawScope;
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                CreateCategoryRoute2.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                    return unitValue;
                }
                composer23.skipToGroupEnd();
                return unitValue;
            case 23:
                Scope2 ConfirmStorageRoute = (Scope2) drawScope;
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                ConfirmStorageRoute.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                    return unitValue;
                }
                composer24.skipToGroupEnd();
                return unitValue;
            case 24:
                Scope2 ConfirmStorageRoute2 = (Scope2) drawScope;
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                ConfirmStorageRoute2.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                    return unitValue;
                }
                composer25.skipToGroupEnd();
                return unitValue;
            case 25:
                Scope2 CreateArticleRoute3 = (Scope2) drawScope;
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                CreateArticleRoute3.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                    return unitValue;
                }
                composer26.skipToGroupEnd();
                return unitValue;
            case 26:
                Scope2 ArticleRoute = (Scope2) drawScope;
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                ArticleRoute.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                    return unitValue;
                }
                composer27.skipToGroupEnd();
                return unitValue;
            case 27:
                Scope2 DraggableImageInfoM = (Scope2) drawScope;
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                DraggableImageInfoM.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                    return unitValue;
                }
                composer28.skipToGroupEnd();
                return unitValue;
            case 28:
                Scope2 TrashRoute = (Scope2) drawScope;
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                TrashRoute.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558480, composer29), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                    return unitValue;
                }
                composer29.skipToGroupEnd();
                return unitValue;
            // The default case also serves index 29, which is the only index above 28 that should
            // reach it.
            default:
                Scope2 CreateArticleRoute4 = (Scope2) drawScope;
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                CreateArticleRoute4.getClass();
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                    return unitValue;
                }
                composer30.skipToGroupEnd();
                return unitValue;
        }
    }
}
