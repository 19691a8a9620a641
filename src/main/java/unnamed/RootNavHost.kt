@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

/**
 * The app's root content under MainActivityContent: provides the attachment-preview handler local
 * (AttachmentPreviewApi over the nav controller) around BannerContent, the navigation host started at
 * the launch state's route. Moved verbatim out of StringResources' companion (D-MIXED), so that the
 * string helpers no longer pull the navigation graph and every screen into their closure.
 */
object RootNavHost {
    @JvmStatic
    fun renderStatusBanner(
        navController: NavController,
        state: BannerState,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(2098376192)
        // Two bits per argument: 4 means navController changed and 2 unchanged; 32 and 16 do the
        // same for state, compared by ordinal.
        val updated =
            (if (composer.changedInstance(navController)) 4 else 2) or changed or
                (if (composer.changed(state.ordinal)) 32 else 16)
        // Skips when neither argument changed, i.e. updated & 19 == 18 (e.g. 2 | 16), unless bit 1
        // forces the body.
        if (composer.shouldExecute(updated and 19 != 18, updated and 1)) {
            // Compared by equality here, so an equal controller keeps the remembered handler.
            val navChanged = composer.changed(navController)
            val loggerValue =
                composer.rememberedValue().let {
                    // The handler is rebuilt whenever navController changes, so it never holds
                    // a stale controller.
                    if (!navChanged && it !== ComposerConstants.Empty) {
                        it
                    } else {
                        AttachmentPreviewApi(navController).also { created -> composer.updateRememberedValue(created) }
                    }
                } as PreviewHandler
            CoreKt.provideLocal(
                Providers.local.provides(loggerValue),
                ComposableLambdas.rememberLambda(
                    -2077707584,
                    BannerContent(state, navController),
                    composer,
                ),
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // Registers how to rerun this group on recomposition with the same arguments and flags.
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope(
                BannerContent(navController, state, changed))
        }
    }
}
