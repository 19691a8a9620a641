/*
 * A Compose content lambda of three arguments (a scope, the Composer and an Integer of change
 * flags) whose body is picked by the index fixed at construction. Most indices cast the scope to
 * RowScope, look up one string resource through the composer and pass it to
 * ShapeProvider.renderText. Index 2 takes a ColumnScope and emits nothing, and indices 0 and 3 to
 * 9 throw. Each body first asks the composer whether to run, using the flag bits, and otherwise
 * calls skipToGroupEnd so the group's previous content stays in place. Every path that doesn't
 * throw returns the Kotlin Unit instance.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Implements TriFunction, so callers pass all three arguments as Object and every cast happens
 * inside apply.
 */
public final class ComposeContentLambda2 implements TriFunction {
    /**
     * Chooses the body in apply. It is final and set once, so an instance always renders the same
     * content. Values 0 to 28 each have a case, and any other value, negatives included, falls to
     * the default body.
     */
    public final int switchIndex;

    /**
     * There is no range check here: an index of 0 or 3 to 9 is accepted and only throws once apply
     * runs.
     */
    public ComposeContentLambda2(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * Expects obj to be the Composer and obj2 a boxed Integer of flags. A wrong type throws
     * ClassCastException, and a null obj2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object apply(Object drawScope, Object obj, Object obj2) {
        int switchIndex = this.switchIndex;
        // The single return value shared by every case that doesn't throw.
        Unit unitValue = UnitValue.instance;
        switch (switchIndex) {
            case 1:
                RowScope AppTextTitleM = (RowScope) drawScope;
                Composer composer2 = (Composer) obj;
                // Unboxes the flags; only bits 0 and 4 (mask 17) are read.
                int intValue2 = ((Integer) obj2).intValue();
                // Throws NullPointerException at once on a null scope; the scope is not used
                // beyond this check.
                AppTextTitleM.getClass();
                // Passes the composer a changed-parameters test and the low flag bit. Worked
                // numbers: flags 16 give 16 & 17 = 16, so the test is false and the bit is 0;
                // flags 17 give true and bit 1; flags 0 give true and bit 0.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The text is looked up through the composer so the lookup is part of the
                    // composition, then rendered. The other renderText arguments are zeros, nulls
                    // and false with the same trailing int, and they are identical in every case
                    // of this switch.
                    ShapeProvider.renderText(StringResources.getStringResource(2131558403, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    return unitValue;
                }
                // Reached only when shouldExecute declines; skipping the group keeps what was
                // emitted last time instead of emitting it again.
                composer2.skipToGroupEnd();
                return unitValue;
            case 2:
                // Unlike the other indices, this one expects a ColumnScope, so passing a RowScope
                // here throws ClassCastException.
                ColumnScope AppCardM2 = (ColumnScope) drawScope;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                AppCardM2.getClass();
                // The body has nothing to emit, so its only work is skipping the group when the
                // composer declines to run it; both paths return Unit.
                if (!composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // Kinds 0 and 3-9 draw composables and contents no file holds (a plain text block, a spinner, the
                // memory sections, empty state and loading indicator, backdrops, a themed text); they stand in
                // ComposeContentLambda2UncreatedKinds (src/pending).
                throw new IllegalStateException("ComposeContentLambda2: no kind " + switchIndex);
            // Renders resource 2131558496, the same id that indices 13, 17, 21, 23, 24 and 26
            // render; the steps match index 1 exactly.
            case 10:
                RowScope DirectoryFileInfoM = (RowScope) drawScope;
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                DirectoryFileInfoM.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    return unitValue;
                }
                composer11.skipToGroupEnd();
                return unitValue;
            // Renders resource 2131558454, shared with indices 14, 15, 18, 20, 22, 25, 27 and the
            // default branch; that makes nine uses, the most of any id here.
            case 11:
                RowScope DirectoryFileInfoM2 = (RowScope) drawScope;
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                DirectoryFileInfoM2.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                    return unitValue;
                }
                composer12.skipToGroupEnd();
                return unitValue;
            // Renders resource 2131559043, which only index 16 repeats; if the two must stay
            // alike, edit both.
            case 12:
                RowScope AppTopAppBarM = (RowScope) drawScope;
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                AppTopAppBarM.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131559043, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                    return unitValue;
                }
                composer13.skipToGroupEnd();
                return unitValue;
            // Has the same resource and body as index 10, so either index yields the same text.
            case 13:
                RowScope DirectoryFileInfoM3 = (RowScope) drawScope;
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                DirectoryFileInfoM3.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                    return unitValue;
                }
                composer14.skipToGroupEnd();
                return unitValue;
            // Identical to index 15: the same RowScope cast, flag test and resource 2131558454.
            case 14:
                RowScope EditPasswordRoute = (RowScope) drawScope;
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                EditPasswordRoute.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                    return unitValue;
                }
                composer15.skipToGroupEnd();
                return unitValue;
            // Has its own index although its output equals that of index 14.
            case 15:
                RowScope EditPasswordRoute2 = (RowScope) drawScope;
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                EditPasswordRoute2.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                    return unitValue;
                }
                composer16.skipToGroupEnd();
                return unitValue;
            // Renders the same resource as index 12, with the same skip handling.
            case 16:
                RowScope CacheControlRoute = (RowScope) drawScope;
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                CacheControlRoute.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131559043, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                    return unitValue;
                }
                composer17.skipToGroupEnd();
                return unitValue;
            // One of the seven indices that render 2131558496.
            case 17:
                RowScope CreateCategoryRoute = (RowScope) drawScope;
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                CreateCategoryRoute.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    return unitValue;
                }
                composer18.skipToGroupEnd();
                return unitValue;
            // Uses the same id as index 11; when the group is skipped, the composer keeps the text
            // emitted before.
            case 18:
                RowScope CreateArticleRoute = (RowScope) drawScope;
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                CreateArticleRoute.getClass();
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                    return unitValue;
                }
                composer19.skipToGroupEnd();
                return unitValue;
            // The only index that renders resource 2131558536.
            case 19:
                RowScope EditableItemListRoute = (RowScope) drawScope;
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                EditableItemListRoute.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558536, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                    return unitValue;
                }
                composer20.skipToGroupEnd();
                return unitValue;
            // Another of the nine uses of 2131558454; the body is unchanged from index 11.
            case 20:
                RowScope CreateArticleRoute2 = (RowScope) drawScope;
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                CreateArticleRoute2.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    return unitValue;
                }
                composer21.skipToGroupEnd();
                return unitValue;
            // Renders 2131558496, like index 10.
            case 21:
                RowScope RemindersRoute = (RowScope) drawScope;
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                RemindersRoute.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                    return unitValue;
                }
                composer22.skipToGroupEnd();
                return unitValue;
            // Renders 2131558454, like index 11.
            case 22:
                RowScope CreateCategoryRoute2 = (RowScope) drawScope;
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                CreateCategoryRoute2.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                    return unitValue;
                }
                composer23.skipToGroupEnd();
                return unitValue;
            // Indices 23 and 24 are adjacent and render the same resource with the same steps.
            case 23:
                RowScope ConfirmStorageRoute = (RowScope) drawScope;
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                ConfirmStorageRoute.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                    return unitValue;
                }
                composer24.skipToGroupEnd();
                return unitValue;
            // A duplicate of index 23.
            case 24:
                RowScope ConfirmStorageRoute2 = (RowScope) drawScope;
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                ConfirmStorageRoute2.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                    return unitValue;
                }
                composer25.skipToGroupEnd();
                return unitValue;
            // Renders 2131558454, like index 11.
            case 25:
                RowScope CreateArticleRoute3 = (RowScope) drawScope;
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                CreateArticleRoute3.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                    return unitValue;
                }
                composer26.skipToGroupEnd();
                return unitValue;
            // Renders 2131558496, like index 10.
            case 26:
                RowScope ArticleRoute = (RowScope) drawScope;
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                ArticleRoute.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558496, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                    return unitValue;
                }
                composer27.skipToGroupEnd();
                return unitValue;
            // Renders 2131558454, like index 11.
            case 27:
                RowScope DraggableImageInfoM = (RowScope) drawScope;
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                DraggableImageInfoM.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558454, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                    return unitValue;
                }
                composer28.skipToGroupEnd();
                return unitValue;
            // The only index that renders 2131558480; it is the last numbered case before the
            // default.
            case 28:
                RowScope TrashRoute = (RowScope) drawScope;
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                TrashRoute.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    ShapeProvider.renderText(StringResources.getStringResource(2131558480, composer29), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                    return unitValue;
                }
                composer29.skipToGroupEnd();
                return unitValue;
            // Covers every index above 28 and every negative index, rendering 2131558454 like
            // index 11. An unexpected index therefore shows that text instead of throwing as 0 and
            // 3 to 9 do.
            default:
                RowScope CreateArticleRoute4 = (RowScope) drawScope;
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
