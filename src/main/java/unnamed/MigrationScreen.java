/*
 * Compose UI for the migration screen. streamingScreen gets a StreamingViewModel when defaults are
 * needed, collects its state and lays out a full-size Scaffold whose top bar and body are
 * remembered lambdas. screenHeader emits a padded column with a heading-marked title and a
 * subtitle. totalStatusCard and countStatusCard format a count into a string resource and pass it
 * to statusCard, which draws one full-width card. Each function opens a restart group, skips its
 * body when its change bits show nothing new, and registers a restarter that holds its arguments
 * so it can recompose alone.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The v1-to-v2 migration screen (route "migrate_v2"): the screen, its header and its status cards,
 * moved verbatim out of the mixed ResultContract (D-MIXED).
 */
public final class MigrationScreen {
    public static final void streamingScreen(Modifier modifier, StreamingViewModel viewModel, ClickHandler clickHandler, Composer composer, int i) {
        StreamingViewModel streamingViewModel;
        Modifier modifier2;
        clickHandler.getClass();
        composer.startRestartGroup(-431028587);
        // 22 fixes the bits of the modifier and view model slots, and the click handler adds 256
        // if changed or 128 if not. Example: with the handler unchanged and bit 0 clear, i2 & 147
        // gives 2 + 16 + 128 = 146, so the body is skipped.
        int i2 = i | 22 | (composer.changedInstance(clickHandler) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.startDefaults();
            // Defaults are computed when bit 0 is clear or the composer reports them invalid. In
            // that case the passed modifier and view model are replaced.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = LocalStoreOwners.current(composer);
                // The view model comes from the nearest ViewModelStoreOwner, with the owner's
                // default creation extras when it offers them and empty extras otherwise.
                if (owner != null) {
                    ScopedViewModelFactory factory = ViewModelFactories.defaultFactory(owner, composer);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                    streamingViewModel = (StreamingViewModel) CommonUtils.obtain(TypeReflector.kotlinClass(StreamingViewModel.class), owner, factory, extras, composer);
                    modifier2 = AlignmentConstants.INSTANCE;
                } else {
                    Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            } else {
                // While defaults stay valid, the caller's modifier and view model are kept as
                // given.
                composer.skipToGroupEnd();
                modifier2 = modifier;
                streamingViewModel = viewModel;
            }
            composer.endDefaults();
            // Collecting the state as a Compose State makes the body recompose whenever the view
            // model's state changes.
            State uiState = DatabaseUtil.collectAsValue(streamingViewModel.state, composer);
            ThemeColors colors = AppThemeDefaults.colors(composer);
            // The Scaffold fills the screen on the theme's background colour. The body lambda
            // receives the view model, the click handler and the collected state.
            Scaffolds.scaffold(modifier2.then(SizeModifiers.FILL_MAX_SIZE), ComposableLambdas.remember(-445031591, new TopBarContent(colors, 18), composer), null, null, null, 0, colors.background, 0L, null,
                    ComposableLambdas.remember(-368821724, new ParamHolder(streamingViewModel, clickHandler, uiState, 2), composer), composer, 805306416, 444);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            streamingViewModel = viewModel;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restarter holds the modifier and view model actually used, so a recomposition
            // reuses them rather than resolving again.
            updateScope.updateScope(new ArgsLambda(modifier2, streamingViewModel, clickHandler, i, 13));
        }
    }

    public static final void statusCard(MigrationState statusKind, String str, String str2, ClickHandler clickHandler, Composer composer, int i) {
        statusKind.getClass();
        str.getClass();
        str2.getClass();
        clickHandler.getClass();
        composer.startRestartGroup(1145258849);
        // Each argument has its own bit slot: the status by ordinal (4/2), the two strings (32/16
        // and 256/128) and the handler (2048/1024). The handler is only checked when the caller's
        // bits in 3072 are empty.
        int i2 = i | (composer.changed(statusKind.ordinal()) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(str2) ? 256 : 128);
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(clickHandler) ? 2048 : 1024;
        }
        // The mask 1171 covers bit 0 and each slot's low bit. The body is skipped only when the
        // result is 1170, meaning all four arguments are unchanged and bit 0 is clear.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            // The card spans the full width with 20 horizontal and 8 vertical padding, in surface
            // colours. Its content lambda gets the status, the handler and both strings.
            Cards.card(LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(AlignmentConstants.INSTANCE, 1.0f), 20.0f, 8.0f), null, Cards.cardColors(colors.surface, colors.onSurface, composer, 12), null, ComposableLambdas.remember(977271983, new StatusIconHolder(statusKind, clickHandler, str, str2, 1), composer), composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CardRestarter(statusKind, str, str2, clickHandler, i));
        }
    }

    public static final void screenHeader(Modifier contentAlignment, Composer composer, int i) {
        composer.startRestartGroup(492586401);
        // Fixing the modifier bits at 6 makes (i2 & 3) differ from 2 only when bit 0 of i is set.
        int i2 = i | 6;
        Modifier modifier;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // The column starts from the base modifier, not the passed one, and that same base
            // modifier is handed to the restarter.
            Modifier alignmentConstants = AlignmentConstants.INSTANCE;
            Modifier padded = LayoutModifiers.paddingAll(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), 20.0f);
            // A Column node is emitted by hand with top arrangement and start alignment. It is
            // created on first insertion and reused afterwards, then its measure policy, locals,
            // key hash and modifier are set.
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            Modifier titlePadding = LayoutModifiers.paddingAll(alignmentConstants, 4.0f);
            // The heading semantics callback is stored in the composition once, so every
            // recomposition passes the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new HeadingSemantics();
                composer.updateRememberedValue(remembered);
            }
            Modifier titleModifier = Semantics.semantics(titlePadding, false, (Callback) remembered);
            String title = StringResources.string(2131558905, composer);
            ProvidableCompositionLocal typography = TypographyLocals.TYPOGRAPHY;
            // The title uses the theme's headlineSmall style and the subtitle below uses
            // bodyLarge, each padded by 4.
            ShapeProvider.text(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getHeadlineSmall(), composer, 0, 0, 131068);
            Modifier subtitlePadding = LayoutModifiers.paddingAll(alignmentConstants, 4.0f);
            ShapeProvider.text(StringResources.string(2131558906, composer), subtitlePadding, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 48, 0, 131068);
            composer.endNode();
            modifier = alignmentConstants;
        } else {
            composer.skipToGroupEnd();
            modifier = contentAlignment;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ModifierRestarter(modifier, i, 1));
        }
    }
    public static final void totalStatusCard(MigrationState statusKind, int i, ClickHandler clickHandler, Composer composer, int i2) {
        statusKind.getClass();
        clickHandler.getClass();
        composer.startRestartGroup(114960887);
        int i3 = (composer.changed(statusKind.ordinal()) ? 4 : 2) | i2 | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(clickHandler) ? 256 : 128);
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // (i3 & 14) passes the status bits through, and shifting left by 3 moves the handler's
            // 256/128 bits into statusCard's 2048/1024 slot. The string slots stay zero, so
            // statusCard checks those itself.
            statusCard(statusKind, StringResources.string(2131558902, composer), StringResources.format(2131558563, new Object[]{Integer.valueOf(i)}, composer), clickHandler, composer, (i3 & 14) | (i3 << 3) & 7168);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Restarter variant 1 reruns this total card, while countStatusCard registers variant
            // 0.
            updateScope.updateScope(new StatusRowRestarter(statusKind, i, clickHandler, i2, 1));
        }
    }

    public static final void countStatusCard(MigrationState statusKind, int i, ClickHandler clickHandler, Composer composer, int i2) {
        statusKind.getClass();
        clickHandler.getClass();
        composer.startRestartGroup(1535533788);
        int i3 = i2 | (composer.changed(statusKind.ordinal()) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(clickHandler) ? 256 : 128);
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // Same path as the total card, but with the count's own title and format resources.
            statusCard(statusKind, StringResources.string(2131558901, composer), StringResources.format(2131558567, new Object[]{Integer.valueOf(i)}, composer), clickHandler, composer, (i3 & 14) | (i3 << 3) & 7168);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new StatusRowRestarter(statusKind, i, clickHandler, i2, 0));
        }
    }
}
