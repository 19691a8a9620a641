/*
 * Shows one library's licences in a Compose dialog. licenseDialog turns its arguments into a
 * change mask and may skip its body when nothing changed. Otherwise it opens a Dialog whose
 * content is a remembered LicenseDialogContent, built from the arguments and a remembered scroll
 * state. When the group ends, LicenseDialogRestart is registered so that the runtime can call
 * licenseDialog again with the same arguments and mask.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import com.mikepenz.aboutlibraries.entity.Library;
import kotlin.jvm.functions.Function0;

/**
 * The licence screen's dialog (route "license", DialogHelpers.show): a library's licences with a confirm button
 * that dismisses it. App functions of ObservableTask, whose class merges library copies, moved here verbatim.
 */
public final class LicenseScreens {
    /**
     * Holds only static functions, so the class is never instantiated.
     */
    private LicenseScreens() {
    }

    public static final void licenseDialog(Library library, LibraryColors colors, LibraryPadding padding, String confirmText, ComposableLambda body, Function0 onDismiss, Composer composer, int changed) {
        // Fails fast with NullPointerException on a null onDismiss, before any composer group is
        // opened.
        onDismiss.getClass();
        composer.startRestartGroup(2053295505);
        int dirty;
        // Each parameter has a three-bit slot in changed. When a slot is zero, the composer is
        // asked and writes 4 (changed) or 2 (same). Later slots shift by 3 bits: 32/16 for colors,
        // 256/128 for padding, and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(library) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(padding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(confirmText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(body) ? 16384 : 8192;
        }
        // onDismiss takes the sixth slot (mask 0x30000), giving 131072 when it changed or 65536
        // when it is the same.
        int allDirty = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 131072 : 65536) : dirty;
        // 0x12493 picks bit 0 and the "same" bit of each of the six slots. The result equals 74898
        // only when all six report same and bit 0 is clear, which is the one case that lets the
        // body be skipped.
        if (composer.shouldExecute((0x12493 & allDirty) != 74898, allDirty & 1)) {
            composer.startDefaults();
            // With bit 0 set and valid defaults the defaults group is skipped; the group computes
            // nothing either way.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Remembered, so the scroll position survives recomposition while the dialog stays
            // open.
            ScrollState scroll = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // allDirty >> 15 & 0xe moves onDismiss's slot down to Dialog's first argument: for
            // example 131072 >> 15 = 4, which marks it changed. 0x1b0 fills the slots of the
            // properties and content arguments built here.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, true), (kotlin.jvm.functions.Function2) ComposableLambdas.remember(270683354, new LicenseDialogContent(colors, scroll, onDismiss, body, library, padding, confirmText), composer), composer, allDirty >> 15 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup gives null when the group needs no restart. The restart lambda gets the
        // original changed, not allDirty.
        if (scope != null) {
            scope.updateScope(new LicenseDialogRestart(library, colors, padding, confirmText, body, onDismiss, changed));
        }
    }
}
