package unnamed;

import cn.bellaza.chatwithchat.R;

/**
 * The composable singletons of the provider setup screens (ComposeHelpers.ProviderSection,
 * ProviderKeysSection and ProviderStatus): the text slots of their fields and buttons. In a
 * FieldKit.textField call the slots stand as label, placeholder and supporting text ("icon").
 * ProviderSection's field is the provider's API key; ProviderKeysSection's first field the platform's
 * name and its second the API URL (off for Google; its supporting text is LambdaDispatcher kind 2).
 */
public final class SettingsContentSlots {
    /**
     * Field slots are ComposableContent: a text field invokes them with (composer, changed), which
     * reaches SettingsSlotText.invoke. Label and placeholder show the same string, and the
     * supporting text shows the hint.
     */
    public static final ComposableContent keyFieldLabel = new ComposableContent(new SettingsSlotText(R.string.api_token), false, 1030918447);
    public static final ComposableContent keyFieldPlaceholder = new ComposableContent(new SettingsSlotText(R.string.api_token), false, -1472062670);
    public static final ComposableContent keyFieldIcon = new ComposableContent(new SettingsSlotText(R.string.setup_api_key_hint), false, 1905279123);
    public static final ComposableContent firstFieldLabel = new ComposableContent(new SettingsSlotText(R.string.settings_platform_name), false, -569531388);
    public static final ComposableContent firstFieldPlaceholder = new ComposableContent(new SettingsSlotText(R.string.settings_platform_name), false, 2011305349);
    public static final ComposableContent firstFieldIcon = new ComposableContent(new SettingsSlotText(R.string.setup_platform_name_hint), false, -1128541914);
    public static final ComposableContent secondFieldLabel = new ComposableContent(new SettingsSlotText(R.string.api_url), false, 1160584359);
    public static final ComposableContent secondFieldPlaceholder = new ComposableContent(new SettingsSlotText(R.string.api_url), false, -421058776);
    /**
     * Button contents are ComposableBlock because a button passes its row scope too, which reaches
     * SettingsSlotText.apply.
     */
    public static final ComposableBlock successButtonContent = new ComposableBlock(new SettingsSlotText(R.string.sync_state_3), false, 1874212329);
    public static final ComposableBlock retryButtonContent = new ComposableBlock(new SettingsSlotText(R.string.retry), false, -705421766);
    public static final ComposableBlock continueButtonContent = new ComposableBlock(new SettingsSlotText(R.string.submit), false, 1306843723);

    private SettingsContentSlots() {
    }
}
