/*
 * Composables for a skill import screen and its dialogs, plus two helpers that turn enum ordinals
 * into localized labels. skillImportScreen gets an ImportScreenState from the current view model
 * owner unless the caller's flags keep the passed one. It collects the state's flows, draws a
 * scaffold, then opens one dialog for each of importPreview, pendingDelete and contentPreview that
 * is non-null. Each composable opens a restart group, merges per-argument changed bits into the
 * caller's flags, runs or skips its body, and registers a restarter holding its arguments when
 * endRestartGroup returns a scope.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import cn.bellaza.chatwithchat.presentation.ui.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ResultContractUnbodied {
    /**
     * Shows a variant's name and built subtitle in a confirm dialog. The copy button's label
     * switches while a remembered copied flag is true. clickHandler fills two handler slots, and
     * CopyAction is bound to the copy label.
     */
    public static final void skillPreviewDialog(SkillPreviewState skillPreviewState, ClickHandler clickHandler, Composer composer, int i) {
        composer.startRestartGroup(-867508118);
        // Each argument gets a three-bit slot: bits 1-2 for skillPreviewState and bits 4-5 for
        // clickHandler. A slot holds 4 when the instance changed and 2 when it is the same, and
        // these bits are ORed over the caller's flags i.
        int i2 = i | (composer.changedInstance(skillPreviewState) ? 4 : 2) | (composer.changedInstance(clickHandler) ? 32 : 16);
        // Mask 19 keeps bit 0 and the low bits of both slots; the result is 18 only when both
        // slots say same and bit 0 is clear. With i 0 and nothing changed, 2|16 = 18, so false is
        // passed. With a changed state, 4|16 = 20 and 20&19 = 16, so true is passed.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            SpacingLayouts clipboard = (SpacingLayouts) composer.consume(LocalConstants.CLIPBOARD);
            // This slot pattern is used throughout: read the next remembered value, and only when
            // it is the EMPTY marker, create the object and store it. The scope is therefore made
            // once for this position and reused by later recompositions.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = EffectRunner.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            TaskScope taskScope = (TaskScope) remembered;

            // The flag is keyed on skillPreviewState through changed, so a different preview
            // replaces it with a fresh false and the copy label starts over.
            boolean previewChanged = composer.changed(skillPreviewState);
            Object remembered2 = composer.rememberedValue();
            if (previewChanged || remembered2 == empty) {
                remembered2 = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }

            MutableValue copied = (MutableValue) remembered2;
            Boolean value = (Boolean) copied.getValue();
            // Throws NullPointerException if the flag holds null, before value is used for the
            // effect.
            value.getClass();
            boolean copiedChanged = composer.changed(copied);
            Object remembered3 = composer.rememberedValue();
            // The block built around copied is recreated only when copied is a new object.
            // launchEffect also receives the current value, which ties the effect to each flip of
            // the flag.
            if (copiedChanged || remembered3 == empty) {
                remembered3 = new DelayedFlagReset(copied, null, 1);
                composer.updateRememberedValue(remembered3);
            }
            EffectRunner.launchEffect(composer, (TwoArgFunction) remembered3, value);
            RegisteredTextSkillVariant variant = skillPreviewState.variant;
            String name = variant.name;
            String subtitle = buildSubtitle(variant, composer);
            String closeLabel = StringResources.string(2131558489, composer);
            // Reads the flag again rather than using value. Each branch uses its own group key, so
            // the two label lookups sit in different groups.
            String copyLabel = ((Boolean) copied.getValue()).booleanValue()
                    ? ComposeHelpers.groupedString(composer, -1115393316, 2131558493, composer, false)
                    : ComposeHelpers.groupedString(composer, -1115327906, 2131558528, composer, false);
            // The non-short-circuit | runs all four changed calls every time, because each call
            // consumes a remembered slot in order. With ||, a true first result would skip the
            // rest and shift the slots that later calls read.
            boolean z = composer.changedInstance(skillPreviewState) | composer.changedInstance(taskScope) | composer.changedInstance(clipboard) | composer.changed(copied);
            Object remembered4 = composer.rememberedValue();
            if (z || remembered4 == empty) {
                remembered4 = new CopyAction(skillPreviewState, taskScope, clipboard, copied);
                composer.updateRememberedValue(remembered4);
            }
            // (i2 << 6) & 7168 moves clickHandler's bits 4-6 to bits 10-12. (i2 << 9) & 57344
            // moves them to bits 13-15. These are the slots of the fourth and fifth arguments, and
            // both of those arguments are clickHandler.
            Parser.confirmDialog(name,
                    subtitle,
                    closeLabel,
                    clickHandler,
                    clickHandler,
                    null,
                    null,
                    copyLabel,
                    (ClickHandler) remembered4,
                    false,
                    false,
                    0L,
                    0L,
                    ComposableLambdas.remember(2058638203, new ClickableParams(skillPreviewState, colors, 17), composer),
                    composer,
                    (i2 << 6) & 7168 | (i2 << 9) & 57344,
                    3072,
                    7776
                    );
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // restarter keeps both arguments and the caller's original i, not i2.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PairRestarter(skillPreviewState, clickHandler, i, 21));
        }
    }
    /**
     * A confirm dialog with a fixed title and the package name from importPreviewState.result as
     * its second text. clickHandler and clickHandler2 fill the fourth and fifth handler slots, and
     * clickHandler2 also backs the second labeled button.
     */
    public static final void importConfirmDialog(ImportPreviewState importPreviewState, ClickHandler clickHandler, ClickHandler clickHandler2, Composer composer, int i) {
        composer.startRestartGroup(-321024316);
        // The third argument adds a slot at bits 7-8, holding 256 for changed and 128 for same.
        int i2 = i | (composer.changedInstance(importPreviewState) ? 4 : 2) | (composer.changedInstance(clickHandler) ? 32 : 16) | (composer.changedInstance(clickHandler2) ? 256 : 128);
        // 147 is bit 0 plus the low bits of three slots (1+2+16+128). 146 = 2+16+128 means all
        // three are the same and bit 0 is clear; every other combination passes true.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            // (i2 << 6) & 64512 shifts the two handler slots from bits 4-9 to bits 10-15, for the
            // fourth and fifth arguments. (i2 << 18) & 234881024 shifts clickHandler2's bits 7-9
            // to bits 25-27, for the ninth argument.
            Parser.confirmDialog(
                    StringResources.string(2131559113, composer),
                    importPreviewState.result.skillPackage.name,
                    StringResources.string(2131558496, composer),
                    clickHandler,
                    clickHandler2,
                    null,
                    null,
                    StringResources.string(2131558454, composer),
                    clickHandler2,
                    false,
                    false,
                    0L,
                    0L,
                    ComposableLambdas.remember(-1196465963, new ClickableParams(importPreviewState, colors, 16), composer)
                    , composer, (i2 << 6) & 64512 | (i2 << 18) & 234881024, 3072, 7776);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ImportDialogRestarter(importPreviewState, clickHandler, clickHandler2, i, 0));
        }
    }
    /**
     * Draws a themed surface around content built from the theme colors. With no value parameters,
     * the caller's flags decide alone: i 0 passes false to shouldExecute, and any nonzero i passes
     * true.
     */
    public static final void themedPlaceholder(int i, Composer composer) {
        composer.startRestartGroup(2074047031);
        if (composer.shouldExecute(i != 0, i & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            AppThemeDefaults.themedSurface(null, null, ComposableLambdas.remember(-1835582642, new ThemedContent(colors, 8), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new IntRestarter(i, 0));
        }
    }
    /**
     * Shows one installed package in a themed surface. Its title is the first variant's name,
     * falling back to the package name, and its second text is the first variant's summary.
     */
    public static final void packageDetail(InstalledSkillPackage installedSkillPackage, Callback callback, ClickHandler clickHandler, Composer composer, int i) {
        composer.startRestartGroup(-110761193);
        // Same slot layout as importConfirmDialog: 4/2 for the package, 32/16 for callback and
        // 256/128 for clickHandler.
        int i2 = (composer.changedInstance(installedSkillPackage) ? 4 : 2) | i | (composer.changedInstance(callback) ? 32 : 16) | (composer.changedInstance(clickHandler) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            RegisteredTextSkillVariant registeredTextSkillVariant = (RegisteredTextSkillVariant) CollectionUtils.firstOrNull(installedSkillPackage.variants);
            String str;
            // The assignment inside the condition makes str the variant name. The package name is
            // used when there is no variant or the variant's name is null.
            if (registeredTextSkillVariant == null || (str = registeredTextSkillVariant.name) == null) {
                str = installedSkillPackage.name;
            }
            String str2 = registeredTextSkillVariant != null ? registeredTextSkillVariant.summary : null;
            AppThemeDefaults.themedSurface(null, null, ComposableLambdas.remember(-262853906, new PackageContent(registeredTextSkillVariant, callback, installedSkillPackage, clickHandler, colors, str, str2), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ArgsLambda(installedSkillPackage, callback, clickHandler, i, 28));
        }
    }
    /**
     * Lays out a centered column holding an icon, a title, a body line and a button wired to
     * clickHandler, and emits the column's layout node by hand.
     */
    public static final void emptyState(ClickHandler clickHandler, Composer composer, int i) {
        composer.startRestartGroup(-470811322);
        int i2 = i | (composer.changedInstance(clickHandler) ? 4 : 2);
        // Mask 3 is bit 0 plus the low bit of clickHandler's slot. Only 2, meaning the handler is
        // the same and bit 0 is clear, passes false.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ThemeColors colors = AppThemeDefaults.colors(composer);
            AlignmentConstants alignmentConstants = AlignmentConstants.INSTANCE;
            ContentAlignment padded = LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(alignmentConstants, 1.0f), 32.0f, 28.0f);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy policy = ColumnPolicies.measurePolicy(Animations.TOP, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ContentAlignment materialized = NodeHelpers.materialize(composer, padded);
            PlatformOptions platformOptions = NodeSetters.FACTORY;
            // startReusableNode is paired with endNode after the children. A node is created from
            // the factory only while the composer is inserting; otherwise the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(platformOptions);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeSetters.INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            ComposeUiUtils.icon(IconSet.emptyIcon(), null, SizeModifiers.size(alignmentConstants, 28.0f), colors.primary, composer, 432, 0);
            PlatformFilter typography = TypographyLocals.TYPOGRAPHY;
            ShapeProvider.text(StringResources.string(2131559128, composer), LayoutModifiers.paddingMasked(alignmentConstants, 0.0f, 10.0f, 0.0f, 0.0f, 13), colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalStyle) composer.consume(typography)).titleMedium, composer, 48, 0, 131064);
            ShapeProvider.text(StringResources.string(2131559129, composer), LayoutModifiers.paddingMasked(alignmentConstants, 0.0f, 4.0f, 0.0f, 0.0f, 13), colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalStyle) composer.consume(typography)).bodySmall, composer, 48, 0, 131064);
            // (i2 & 14) passes clickHandler's three slot bits through unchanged as the button's
            // first argument slot.
            Buttons.button(clickHandler, null, false, null, AppThemeDefaults.buttonColors(composer), null, ButtonContents.ACTION_CONTENT, composer, (i2 & 14) | 805306368, 494);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ClickRestarter(i, 25, clickHandler));
        }
    }
    /**
     * Entry point of the screen. When the caller sets bit 0 of i and defaults are still valid, the
     * passed importScreenState is kept; otherwise the state is obtained from the current view
     * model owner.
     */
    public static final void skillImportScreen(ImportScreenState importScreenState, ClickHandler clickHandler, Composer composer, int i) {
        ImportScreenState screenState;
        // Throws NullPointerException if clickHandler is null, before any group is opened.
        clickHandler.getClass();
        composer.startRestartGroup(-645485752);
        // The constant 2 marks the state argument's slot as same whatever instance was passed, so
        // only clickHandler's 32/16 bits and bit 0 affect the test below. For example, i 0 with an
        // unchanged handler gives 2|16 = 18, and 18&19 = 18, so false is passed.
        int i2 = i | 2 | (composer.changedInstance(clickHandler) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.startDefaults();
            ImportScreenState importScreenState2;
            // Tests the caller's own flags i, which share bit 0 with i2. getDefaultsInvalid forces
            // the state to be obtained again even when bit 0 is set.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                importScreenState2 = importScreenState;
            } else {
                ValueProvider owner = EffectRunnerHelper.current(composer);
                // With no owner, Logger2.fail is called and the method returns at once.
                if (owner != null) {
                    ScopedViewModelFactory factory = ViewModelFactories.defaultFactory(owner, composer);
                    // Creation extras come from the owner when it implements
                    // HasDefaultViewModelProviderFactory, and are EmptyExtras otherwise. Owner,
                    // factory and extras all go to CommonUtils.obtain together with the
                    // ImportScreenState class.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                    importScreenState2 = (ImportScreenState) CommonUtils.obtain(TypeReflector.kotlinClass(ImportScreenState.class), owner, factory, extras, composer);
                } else {
                    Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            }
            composer.endDefaults();
            // Six flows become state holders, and the values read from them through getValue below
            // are what the dialogs and the effect receive.
            MutableValue packages = DatabaseUtil.collectAsValue(importScreenState2.packages, composer);
            MutableValue loading = DatabaseUtil.collectAsValue(importScreenState2.loading, composer);
            ReadValue statusMessage = DatabaseUtil.collectAsValue(importScreenState2.statusMessage, composer);
            ReadValue importPreview = DatabaseUtil.collectAsValue(importScreenState2.importPreview, composer);
            ReadValue pendingDelete = DatabaseUtil.collectAsValue(importScreenState2.pendingDelete, composer);
            ReadValue contentPreview = DatabaseUtil.collectAsValue(importScreenState2.contentPreview, composer);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // One ExclusiveRunner per screen position, shared by the status-message effect and
                // the scaffold's ContentLambda3.
                remembered = new ExclusiveRunner();
                composer.updateRememberedValue(remembered);
            }
            ExclusiveRunner exclusiveRunner = (ExclusiveRunner) remembered;
            // A new contract object is made on every recomposition and given to rememberLauncher.
            // The PickResultHandler callback is replaced only when the state instance changes.
            Function2Wrapper pickContract = new Function2Wrapper(1);
            boolean stateChanged = composer.changedInstance(importScreenState2);
            Object remembered2 = composer.rememberedValue();
            if (stateChanged || remembered2 == empty) {
                remembered2 = new PickResultHandler(2, importScreenState2);
                composer.updateRememberedValue(remembered2);
            }
            LauncherHandle launcher = Dividers.rememberLauncher(pickContract, (Callback) remembered2, composer);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object remembered3 = composer.rememberedValue();
            if (launcherChanged || remembered3 == empty) {
                // The handler that launches the picker follows the launcher instance. It is passed
                // as pickFile to both ArgsLambda and StatusIconHolder.
                remembered3 = new LaunchPicker(launcher, 4);
                composer.updateRememberedValue(remembered3);
            }
            ClickHandler pickFile = (ClickHandler) remembered3;

            String message = (String) statusMessage.getValue();
            // | is used here too, so both changed calls run and their slots stay aligned. The
            // effect block is rebuilt when the message holder or the state instance changes, and
            // launchEffect gets the current message.
            boolean messageChanged = composer.changed(statusMessage) | composer.changedInstance(importScreenState2);
            Object remembered4 = composer.rememberedValue();
            if (messageChanged || remembered4 == empty) {
                remembered4 = new ConnectLambda(statusMessage, exclusiveRunner, importScreenState2, null, 26);
                composer.updateRememberedValue(remembered4);
            }
            EffectRunner.launchEffect(composer, (TwoArgFunction) remembered4, message);
            // screenState takes the resolved state, so the dialogs below and the restarter use the
            // instance that was actually obtained.
            screenState = importScreenState2;
            Scaffolds.scaffold(
                    AppThemeDefaults.screenModifier(composer, SizeModifiers.FILL_MAX_SIZE),
                    ComposableLambdas.remember(
                            -2078865908,
                            new ArgsLambda(clickHandler, pickFile, loading, 29),
                            composer
                    ),
                    null,
                    ComposableLambdas.remember(
                            -1715399410,
                            new ContentLambda3(
                                    exclusiveRunner,
                                    2
                            ),
                            composer
                    ),
                    null,
                    0,
                    ColorUtils.TRANSPARENT,
                    0L,
                    null,
                    ComposableLambdas.remember(
                            1664712023,
                            new StatusIconHolder(
                                    loading,
                                    packages,
                                    pickFile,
                                    screenState,
                                    3
                            ),
                            composer
                    ),
                    composer,
                    806882352,
                    436
            );
            // Each optional dialog sits in a replace group whose key differs between the null and
            // non-null branches. A dialog appearing or going away therefore replaces only that
            // group's contents, leaving the groups after it untouched.
            ImportPreviewState importPreviewState = (ImportPreviewState) importPreview.getValue();

            if (importPreviewState == null) {
                composer.startReplaceGroup(-1094366256);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1094366255);
                boolean confirmChanged = composer.changedInstance(screenState);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    // A bound reference to confirmImport on screenState, rebuilt whenever the
                    // state instance changes; the cancelImport reference below follows the same
                    // rule.
                    confirm = new SuspendSwitch(0, screenState, ImportScreenState.class, "confirmImport", "confirmImport()V", 0, 0, 16);
                    composer.updateRememberedValue(confirm);
                }
                ClickHandler confirmImport = (ClickHandler) (CallableRef) confirm;
                boolean cancelChanged = composer.changedInstance(screenState);
                Object cancel = composer.rememberedValue();
                if (cancelChanged || cancel == empty) {
                    cancel = new SuspendSwitch(0, screenState, ImportScreenState.class, "cancelImport", "cancelImport()V", 0, 0, 17);
                    composer.updateRememberedValue(cancel);
                }
                importConfirmDialog(importPreviewState, confirmImport, (ClickHandler) (CallableRef) cancel, composer, 0);
                composer.endReplaceGroup();
            }

            ImportPreviewState2 deleteState = (ImportPreviewState2) pendingDelete.getValue();

            if (deleteState == null) {
                composer.startReplaceGroup(-1094128052);
                composer.endReplaceGroup();
            } else {
                // The subtitle depends on affectedCount. A count of 3 gives the count-based string
                // formatted with 3, while 0 or a negative count uses the string formatted with the
                // package name.
                int nodeCount = deleteState.affectedCount;
                composer.startReplaceGroup(-1094128051);
                String deleteTitle = StringResources.string(2131559106, composer);
                String deleteSubtitle;

                if (nodeCount > 0) {
                    composer.startReplaceGroup(875642126);
                    deleteSubtitle = StringResources.format(2131559105, new Object[] { nodeCount }, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(875759182);
                    deleteSubtitle = StringResources.format(2131559107, new Object[] { deleteState.skillPackage.name }, composer);
                    composer.endReplaceGroup();
                }

                String deleteBody = StringResources.string(2131558536, composer);
                boolean confirmChanged = composer.changedInstance(screenState);
                Object confirm = composer.rememberedValue();

                if (confirmChanged || confirm == empty) {
                    confirm = new SuspendSwitch(0, screenState, ImportScreenState.class, "confirmDelete", "confirmDelete()V", 0, 0, 18);
                    composer.updateRememberedValue(confirm);
                }
                ClickHandler confirmDelete = (ClickHandler) (CallableRef) confirm;

                boolean cancelChanged = composer.changedInstance(screenState);
                Object cancel = composer.rememberedValue();

                if (cancelChanged || cancel == empty) {
                    // Cancel and dismiss are separate remembered objects, but both are bound to
                    // cancelDelete, so closing the dialog either way calls the same state method.
                    cancel = new SuspendSwitch(0, screenState, ImportScreenState.class, "cancelDelete", "cancelDelete()V", 0, 0, 19);
                    composer.updateRememberedValue(cancel);
                }
                ClickHandler cancelDelete = (ClickHandler) (CallableRef) cancel;

                String cancelLabel = StringResources.string(2131558454, composer);

                boolean dismissChanged = composer.changedInstance(screenState);
                Object dismiss = composer.rememberedValue();

                if (dismissChanged || dismiss == empty) {
                    dismiss = new SuspendSwitch(0, screenState, ImportScreenState.class, "cancelDelete", "cancelDelete()V", 0, 0, 20);
                    composer.updateRememberedValue(dismiss);
                }

                // The delete dialog passes AppThemeDefaults.DANGER_COLOR in the slot where the
                // other dialogs pass 0L.
                Parser.confirmDialog(deleteTitle, deleteSubtitle, deleteBody, confirmDelete, cancelDelete, null, null, cancelLabel, (ClickHandler) (CallableRef) dismiss, false, false, AppThemeDefaults.DANGER_COLOR, 0L, null, composer, 0, 48, 13920);
                composer.endReplaceGroup();
            }

            SkillPreviewState skillPreview = (SkillPreviewState) contentPreview.getValue();

            if (skillPreview == null) {
                composer.startReplaceGroup(-1093350944);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1093350943);
                boolean closeChanged = composer.changedInstance(screenState);
                Object close = composer.rememberedValue();
                if (closeChanged || close == empty) {
                    // closeContentPreview is the only handler given to skillPreviewDialog, which
                    // uses it for both of its handler slots.
                    close = new SuspendSwitch(0, screenState, ImportScreenState.class, "closeContentPreview", "closeContentPreview()V", 0, 0, 21);
                    composer.updateRememberedValue(close);
                }

                skillPreviewDialog(skillPreview, (ClickHandler) (CallableRef) close, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            screenState = importScreenState;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // screenState is the resolved instance when the body ran and the passed argument when
            // it was skipped; either way it is stored with the original flags i.
            updateScope.updateScope(new PairRestarter(screenState, clickHandler, i, 20));
        }
    }
    /**
     * Formats the identifier, a source label and a scope label into one string. sourceKind
     * ordinals 0 to 3 and scope ordinals 0 and 1 each pick a group key and a string id; any other
     * ordinal throws the error from noWhenBranch.
     */
    public static final String buildSubtitle(RegisteredTextSkillVariant registeredTextSkillVariant, Composer composer) {
        int i;
        int i2;
        String str = registeredTextSkillVariant.identifier;
        int ordinal = registeredTextSkillVariant.sourceKind.ordinal();
        if (ordinal == 0) {
            i = 2084475222;
            i2 = 2131559120;
        } else if (ordinal == 1) {
            i = 2084478175;
            i2 = 2131559103;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                throw ComposeErrors.noWhenBranch(2084473917, composer, false);
            }
            i = 2084484858;
            i2 = 2131559116;
        } else {
            i = 2084481407;
            i2 = 2131559097;
        }
        String sourceLabel = ComposeHelpers.groupedString(composer, i, i2, composer, false);
        // i and i2 are reused for the scope label once the source label has been read.
        int ordinal2 = registeredTextSkillVariant.scope.ordinal();
        if (ordinal2 == 0) {
            i = -1130451448;
            i2 = 2131559121;
        } else if (ordinal2 != 1) {
            throw ComposeErrors.noWhenBranch(-1130453264, composer, false);
        } else {
            i = -684135091;
            i2 = 2131559122;
        }
        return StringResources.format(2131559125, new Object[]{str, sourceLabel, ComposeHelpers.groupedString(composer, i, i2, composer, false)}, composer);
    }
    /**
     * Maps each SkillComponent's kind ordinal, 0 to 4, to a localized label and joins the labels
     * in list order. An ordinal outside that range throws from noWhenBranch, and an empty list
     * makes no label lookups.
     */
    public static final String joinLabels(List list, Composer composer) {
        ArrayList arrayList = new ArrayList(list.size());
        // One replace group wraps the whole loop, so the per-item groups inside it follow the
        // list's length and order.
        composer.startReplaceGroup(-1605286895);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int ordinal = ((SkillComponent) it.next()).kind.ordinal();
            int i;
            int i2;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw ComposeErrors.noWhenBranch(2012553090, composer, false);
                            }
                            i2 = 2012566945;
                            i = 2131559099;
                        } else {
                            i2 = 2012563779;
                            i = 2131559100;
                        }
                    } else {
                        i2 = 2012560671;
                        i = 2131559101;
                    }
                } else {
                    i2 = 2012557788;
                    i = 2131559098;
                }
            } else {
                i2 = 2012554656;
                i = 2131559102;
            }
            arrayList.add(ComposeHelpers.groupedString(composer, i2, i, composer, false));
        }
        composer.endReplaceGroup();
        return CollectionUtils.joinToString(arrayList, null, null, null, null, 63);
    }
}
