/*
 * Builds the tool and web-search settings screen from Compose content lambdas, with one class
 * serving four bodies chosen by variant. Variant 0 passes padding, spacing and a remembered
 * builder to LazyLists.column. The other variants emit column rows for the tool-calling mode, for
 * the web-search mode, and for the web-search backend with its backend-specific field. Each body
 * reads the current settings from stateHolder, whose value must be an ActionsWrapper. User choices
 * go back through bound references to ModelSettingsViewModel update methods. Every callback is
 * kept in the composer's remembered slots and rebuilt only when its inputs change, so
 * recompositions pass the same instances.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

public final class ToolSettingsLambda implements TriFunction {
    public final int variant;
    public final ModelSettingsViewModel settings;
    public final ValueHolder stateHolder;

    /**
     * This constructor always produces the variant 0 body.
     */
    public ToolSettingsLambda(ValueHolder mutableValueHolder, ModelSettingsViewModel modelSettingsViewModel) {
        this.variant = 0;
        this.stateHolder = mutableValueHolder;
        this.settings = modelSettingsViewModel;
    }

    /**
     * Variant 1 selects the tool-calling rows and variant 2 the web-search mode rows. Any other
     * value except 0 takes the default branch with the backend rows.
     */
    public ToolSettingsLambda(ModelSettingsViewModel modelSettingsViewModel, ValueHolder valueHolder, int i) {
        this.variant = i;
        this.settings = modelSettingsViewModel;
        this.stateHolder = valueHolder;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Object aVar;
        switch (this.variant) {
            case 0:
                PaddingValues keyguardModalAction = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                keyguardModalAction.getClass();
                // Under Compose's changed-flag convention, bits 1-2 describe the padding argument.
                // When the caller left them at 0 (uncertain), the composer compares the value
                // itself and sets 4 if it differs or 2 if it is the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(keyguardModalAction) ? 4 : 2;
                }
                // The body may be skipped only when the flags masked by 19 equal 18 and the
                // composer agrees. For example, flags 0 with an unchanged padding become 2, and 2
                // & 19 is 2, not 18, so the body runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Modifier modifier2 = ModifierExtensions.padding(SizeModifiers.fullSize, keyguardModalAction);
                    // Passes 16 on every side for the list's content padding and 16 as the
                    // SpacedArrangement spacing between items.
                    PaddingValues contentPadding = ModifierExtensions.paddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(16.0f, new ArrangementAlignment(0, (byte) 0));
                    ValueHolder valueHolder = this.stateHolder;
                    boolean f = composer.changed(valueHolder);
                    ModelSettingsViewModel modelSettingsViewModel = this.settings;
                    boolean h = composer.changedInstance(modelSettingsViewModel);
                    // The builder is recreated when the holder or the view-model instance changed,
                    // or on first composition while the slot still holds EMPTY. Otherwise the
                    // cached builder is reused, so LazyLists.column receives a stable argument.
                    aVar = composer.rememberedValue();
                    if (f || h || aVar == ComposerSlots.EMPTY) {
                        aVar = new SettingsNavControllerFactory(valueHolder, modelSettingsViewModel, 4);
                        composer.updateRememberedValue(aVar);
                    }
                    LazyLists.column(24960, 490, null, null, arrangement, composer, null, (ValueTransform) aVar, null, modifier2, contentPadding, false);
                } else {
                    // When skipping, skipToGroupEnd keeps the content and slots emitted by the
                    // previous run.
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 1:
                ColumnScope scope = (ColumnScope) obj;
                Composer composerImpl = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                scope.getClass();
                // The ColumnScope argument is not tracked, so only bits 0 and 4 matter: flags 16
                // allow a skip, while 0 or 17 make the body run.
                if (composerImpl.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The selected mode is read from the holder's current value before each row,
                    // so both rows reflect the latest snapshot.
                    AutoMode selectedMode = ((ActionsWrapper) this.stateHolder.getValue()).toolCallingMode;
                    String off = StringResources.getString(2131559221, composerImpl);
                    String mode = StringResources.getString(2131559222, composerImpl);
                    ModelSettingsViewModel instanceConfiguration = this.settings;
                    boolean typeName = composerImpl.changedInstance(instanceConfiguration);
                    aVar = composerImpl.rememberedValue();
                    // Both rows use the same view model but remember separate references, because
                    // each rememberedValue call reads the next slot in order. Keep these calls in
                    // this order and number, or the cached values move to the wrong row.
                    if (typeName || aVar == ComposerSlots.EMPTY) {
                        BoundMethodReference function1 = new BoundMethodReference(1, instanceConfiguration,
                                ModelSettingsViewModel.class, "updateToolCallingMode",
                                "updateToolCallingMode(Lcn/bellaza/chatwithchat/data/tool/ToolCallingMode;)V", 0, 0, 2);
                        composerImpl.updateRememberedValue(function1);
                        aVar = function1;
                    }
                    ToolSettingsRows.toolCallingOption(AutoMode.Off, selectedMode, off, mode, (ValueTransform) aVar, composerImpl, 6);
                    AutoMode requestBody = ((ActionsWrapper) this.stateHolder.getValue()).toolCallingMode;
                    String offToolCallingLabel = StringResources.getString(2131559219, composerImpl);
                    String autoToolCallingDescription = StringResources.getString(2131559220, composerImpl);
                    boolean doAction = composerImpl.changedInstance(instanceConfiguration);
                    aVar = composerImpl.rememberedValue();
                    if (doAction || aVar == ComposerSlots.EMPTY) {
                        BoundMethodReference function12 = new BoundMethodReference(1, instanceConfiguration,
                                ModelSettingsViewModel.class, "updateToolCallingMode",
                                "updateToolCallingMode(Lcn/bellaza/chatwithchat/data/tool/ToolCallingMode;)V", 0, 0, 3);
                        composerImpl.updateRememberedValue(function12);
                        aVar = function12;
                    }
                    ToolSettingsRows.toolCallingOption(AutoMode.Auto, requestBody, offToolCallingLabel, autoToolCallingDescription, (ValueTransform) aVar, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 2:
                ColumnScope scope2 = (ColumnScope) obj;
                Composer composerImpl2 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                scope2.getClass();
                if (composerImpl2.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Same pattern as the tool-calling rows: an Off row and an Auto row, each with
                    // its own remembered reference to updateWebSearchMode.
                    WebSearchMode selectedMode2 = ((ActionsWrapper) this.stateHolder.getValue()).webSearchMode;
                    String off2 = StringResources.getString(2131559292, composerImpl2);
                    String auto = StringResources.getString(2131559293, composerImpl2);
                    ModelSettingsViewModel controller = this.settings;
                    boolean concatDataPacket = composerImpl2.changedInstance(controller);
                    aVar = composerImpl2.rememberedValue();
                    if (concatDataPacket || aVar == ComposerSlots.EMPTY) {
                        BoundMethodReference function13 = new BoundMethodReference(1, controller,
                                ModelSettingsViewModel.class, "updateWebSearchMode",
                                "updateWebSearchMode(Lcn/bellaza/chatwithchat/data/websearch/WebSearchMode;)V", 0, 0, 4);
                        composerImpl2.updateRememberedValue(function13);
                        aVar = function13;
                    }
                    ToolSettingsRows.webSearchModeOption(WebSearchMode.Off, selectedMode2, off2, auto, (ValueTransform) aVar, composerImpl2, 6);
                    WebSearchMode selectedMode3 = ((ActionsWrapper) this.stateHolder.getValue()).webSearchMode;
                    String off3 = StringResources.getString(2131559290, composerImpl2);
                    String auto2 = StringResources.getString(2131559291, composerImpl2);
                    boolean hasContextNode = composerImpl2.changedInstance(controller);
                    aVar = composerImpl2.rememberedValue();
                    if (hasContextNode || aVar == ComposerSlots.EMPTY) {
                        BoundMethodReference function14 = new BoundMethodReference(1, controller,
                                ModelSettingsViewModel.class, "updateWebSearchMode",
                                "updateWebSearchMode(Lcn/bellaza/chatwithchat/data/websearch/WebSearchMode;)V", 0, 0, 5);
                        composerImpl2.updateRememberedValue(function14);
                        aVar = function14;
                    }
                    ToolSettingsRows.webSearchModeOption(WebSearchMode.Auto, selectedMode3, off3, auto2, (ValueTransform) aVar, composerImpl2, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                ColumnScope scope3 = (ColumnScope) obj;
                Composer composerImpl3 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                scope3.getClass();
                if (composerImpl3.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // When web search is Off, a notice appears first. The other branch opens an
                    // empty group with a different key, so switching modes replaces the notice's
                    // slots rather than reusing them.
                    if (((ActionsWrapper) this.stateHolder.getValue()).webSearchMode == WebSearchMode.Off) {
                        composerImpl3.startReplaceGroup(235344860);
                        ToolSettingsRows.webSearchOffNotice(0, composerImpl3);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(235414052);
                        composerImpl3.endReplaceGroup();
                    }
                    // The two backend rows follow the same remembered-reference pattern, each
                    // bound to updateWebSearchBackend.
                    WebSearchBackend selectedMode4 = ((ActionsWrapper) this.stateHolder.getValue()).webSearchBackend;
                    String searxng = StringResources.getString(2131559288, composerImpl3);
                    String searxngDesc = StringResources.getString(2131559289, composerImpl3);
                    ModelSettingsViewModel owner = this.settings;
                    boolean memoryStates = composerImpl3.changedInstance(owner);
                    aVar = composerImpl3.rememberedValue();
                    if (memoryStates || aVar == ComposerSlots.EMPTY) {
                        BoundMethodReference function15 = new BoundMethodReference(1, owner,
                                ModelSettingsViewModel.class, "updateWebSearchBackend",
                                "updateWebSearchBackend(Lcn/bellaza/chatwithchat/data/websearch/WebSearchBackend;)V",
                                0, 0, 6);
                        composerImpl3.updateRememberedValue(function15);
                        aVar = function15;
                    }
                    ToolSettingsRows.webSearchBackendOption(WebSearchBackend.Searxng, selectedMode4, searxng, searxngDesc, (ValueTransform) aVar, composerImpl3, 6);
                    WebSearchBackend selectedMode5 = ((ActionsWrapper) this.stateHolder.getValue()).webSearchBackend;
                    String label = StringResources.getString(2131559285, composerImpl3);
                    String placeholder = StringResources.getString(2131559286, composerImpl3);
                    boolean hasKeyabv = composerImpl3.changedInstance(owner);
                    aVar = composerImpl3.rememberedValue();
                    if (hasKeyabv || aVar == ComposerSlots.EMPTY) {
                        BoundMethodReference function16 = new BoundMethodReference(1, owner,
                                ModelSettingsViewModel.class, "updateWebSearchBackend",
                                "updateWebSearchBackend(Lcn/bellaza/chatwithchat/data/websearch/WebSearchBackend;)V",
                                0, 0, 7);
                        composerImpl3.updateRememberedValue(function16);
                        aVar = function16;
                    }
                    ToolSettingsRows.webSearchBackendOption(WebSearchBackend.AnySearch, selectedMode5, label, placeholder, (ValueTransform) aVar, composerImpl3, 6);
                    // Dispatches on the backend's ordinal: 0 shows the base URL field together
                    // with its validity flag, 1 shows the API key field, and any other ordinal
                    // throws the error built by invalidBranch.
                    int ordinal = ((ActionsWrapper) this.stateHolder.getValue()).webSearchBackend.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposeErrors.invalidBranch(423264945, composerImpl3, false);
                        }
                        // Separate replace-group keys for the two field branches keep each
                        // branch's remembered callback apart when the backend changes.
                        composerImpl3.startReplaceGroup(423277606);
                        String apiKey = ((ActionsWrapper) this.stateHolder.getValue()).anySearchApiKey;
                        boolean uuids = composerImpl3.changedInstance(owner);
                        aVar = composerImpl3.rememberedValue();
                        if (uuids || aVar == ComposerSlots.EMPTY) {
                            BoundMethodReference function17 = new BoundMethodReference(1, owner,
                                    ModelSettingsViewModel.class, "updateWebSearchAnySearchApiKey",
                                    "updateWebSearchAnySearchApiKey(Ljava/lang/String;)V", 0, 0, 9);
                            composerImpl3.updateRememberedValue(function17);
                            aVar = function17;
                        }
                        ToolSettingsRows.anySearchApiKeyField(apiKey, (ValueTransform) aVar, composerImpl3, 0);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(423267249);
                        // The field receives the URL and its validity flag, both read from the
                        // holder's current value on this run.
                        String baseUrl = ((ActionsWrapper) this.stateHolder.getValue()).searxngBaseUrl;
                        boolean baseUrlValid = ((ActionsWrapper) this.stateHolder.getValue()).searxngBaseUrlValid;
                        boolean urlChanged = composerImpl3.changedInstance(owner);
                        aVar = composerImpl3.rememberedValue();
                        if (urlChanged || aVar == ComposerSlots.EMPTY) {
                            BoundMethodReference function18 = new BoundMethodReference(1, owner,
                                    ModelSettingsViewModel.class, "updateWebSearchSearxngBaseUrl",
                                    "updateWebSearchSearxngBaseUrl(Ljava/lang/String;)V", 0, 0, 8);
                            composerImpl3.updateRememberedValue(function18);
                            aVar = function18;
                        }
                        ToolSettingsRows.searxngBaseUrlField(baseUrl, baseUrlValid, (ValueTransform) aVar, composerImpl3, 0);
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitValue.instance;
        }
    }
}
