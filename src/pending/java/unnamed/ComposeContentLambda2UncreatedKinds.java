/*
 * Renders one of several small Compose bodies picked by a fixed switchIndex: a string resource as
 * plain text, a spinner, a memory section with a remembered action, padded themed text, two
 * backdrop variants, an empty state or a loading indicator. apply receives a scope, a Composer and
 * boxed Integer change flags. Each case casts and null-checks the scope, asks the composer whether
 * to execute, then either emits content and returns or calls skipToGroupEnd. Indices 1, 2,
 * negatives and anything above 9 reach the final return and leave the composer untouched.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Out of the build: ComposeContentLambda2's kinds 0 and 3-9 (TextBlocks.plainText, CoroutineLauncher.renderSpinner,
 * IndexedAction(22) with MemoryComposables.MemorySection, a text in AppTheme's style and ThemeColors.color,
 * AppThemeDefaults.Backdrop over FileUtils.backdropContent / backdropOverlay, MemoryComposables.EmptyState and
 * LoadingIndicator: no file or no such member), moved here verbatim so that ComposeContentLambda2 (its label kinds)
 * compiles.
 */
final class ComposeContentLambda2UncreatedKinds {
/**
 * Implements TriFunction so a caller can invoke it with scope, composer and flags; one class
 * serves every index, and the constructor argument alone decides which body runs.
 */
static final class ComposeContentLambda2 implements TriFunction {
    /**
     * Set once in the constructor and read on every apply, so an instance always renders the same
     * body; being final, callers can read it but not change it.
     */
    public final int switchIndex;

    public ComposeContentLambda2(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * The three arguments are untyped and each case casts them itself, so a composer or flags of
     * another type fails with ClassCastException, and a null flags object fails on unboxing with
     * NullPointerException.
     */
    public final Object apply(Object drawScope, Object obj, Object obj2) {
        int switchIndex = this.switchIndex;
        // Every path returns this same Unit instance, whether the body ran, was skipped or the
        // index matched no case.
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
                    // The title is resolved through the composer each time this body executes
                    // rather than being stored in the instance.
                    String title = StringResources.getStringResource(2131558843, composer5);
                    // rememberedValue returns RememberSentinel.EMPTY on the first pass; the action
                    // is created once, stored, and reused on later recompositions so MemorySection
                    // gets the same instance each time.
                    Object remembered = composer5.rememberedValue();
                    if (remembered == RememberSentinel.EMPTY) {
                        // The 22 is passed to IndexedAction unchanged; because later passes cast
                        // the slot value to ValueSource, whatever is stored here must implement
                        // it.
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
                // Cases 5 and 7 cast the scope to ContainerScope instead of DrawScope3, so the
                // caller must supply the scope type that matches the index or the cast throws.
                ContainerScope AppCardM3 = (ContainerScope) drawScope;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                AppCardM3.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    String text = StringResources.getStringResource(2131558814, composer6);
                    // The style and color are read from the composer on each execution, so a theme
                    // change recomposes this text with the new values.
                    TextStyleSpec style = ((AppTheme) composer6.consume(AppThemeLocals.theme)).textStyle;
                    // The color is read as a packed long from the current palette and passed in
                    // the color position of renderText.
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
                    // EmptyState takes no content arguments, so this body depends only on the
                    // scope check and the composer's decision to execute.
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
        }
        // Reached only for indices with no case; no cast or composer call happens here, so even
        // arguments of the wrong type pass without error.
        return unitValue;
    }
}
}
