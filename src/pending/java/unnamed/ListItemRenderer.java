/*
 * Item content for an indexed list: it picks the Artist at the given index and renders it with
 * ComparatorUtils.artistRow. The row gets the view model and three callbacks, and each callback is
 * kept in composer memory so it is rebuilt only when its keys change. The changed flags passed in
 * are completed per parameter and then decide whether the body can be skipped.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ListItemRenderer implements ComposableFunction4 {
    public final ArrayList items;
    public final StickerViewModel state;
    public final MutableState onItemClick;
    public final MutableState onItemLongClick;

    public ListItemRenderer(ArrayList items, StickerViewModel state, MutableState onItemClick, MutableState onItemLongClick) {
        this.items = items;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        FrameDrawScope scope = (FrameDrawScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 6 of changed are unset, the scope's bits are filled as 4 or 2 depending on
        // composer.f(scope).
        if((changed & 6) == 0) {
            if(composer.f(scope)) {
                dirty = changed | 4;
            }
            else {
                dirty = changed | 2;
            }
        }
        else {
            dirty = changed;
        }

        // The index gets the same treatment in bits 0x30, becoming 32 or 16.
        if((changed & 0x30) == 0) {
            if(composer.d(index)) {
                dirty |= 32;
            }
            else {
                dirty |= 16;
            }
        }

        // Skipping needs dirty & 0x93 to equal 146, meaning bits 2, 16 and 128 are set and bit 1
        // is clear; shouldExecute also gets a say.
        if(!composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        }
        else {
            // index must lie within items, or get throws IndexOutOfBoundsException.
            Artist artist = (Artist) this.items.get(index);
            composer.startReplaceGroup(872409077);
            StickerViewModel state = this.state;
            // The non-short-circuit | makes both h calls run on every pass.
            boolean actionInvalid = composer.h(state) | composer.h(artist);
            Object actionRemembered = composer.rememberedValue();
            ComposableFunction2 empty = ComposerHolder.empty;
            // The action is rebuilt when either key check reports true or the slot still holds the
            // empty marker, as on first composition.
            if(actionInvalid || actionRemembered == empty) {
                actionRemembered = new ArtistAction(state, artist, 19);
                composer.updateRememberedValue(actionRemembered);
            }

            ValueTransform action = (ValueTransform) actionRemembered;
            boolean clickInvalid = composer.h(artist);
            Object clickRemembered = composer.rememberedValue();
            if(clickInvalid || clickRemembered == empty) {
                // The click and long-click lambdas are keyed only on artist, so they keep the
                // MutableState objects they captured when created.
                clickRemembered = new ItemActionLambda(artist, this.onItemClick, 0);
                composer.updateRememberedValue(clickRemembered);
            }

            ValueSource onClick = (ValueSource) clickRemembered;
            boolean longClickInvalid = composer.h(artist);
            Object longClickRemembered = composer.rememberedValue();
            if(longClickInvalid || longClickRemembered == empty) {
                longClickRemembered = new ItemActionLambda(artist, this.onItemLongClick, 1);
                composer.updateRememberedValue(longClickRemembered);
            }

            // 0 passes no known-stable flags to the row, so it works out its own changes.
            ComparatorUtils.artistRow(artist, state, action, onClick, (ValueSource) longClickRemembered, composer, 0);
            composer.endReplaceGroup();
        }

        return UnitValue.instance;
    }
}
