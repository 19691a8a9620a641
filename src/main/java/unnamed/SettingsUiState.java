/*
 * An immutable set of eight independent dialog flags, one per settings dialog; changing any flag
 * means building a new instance with all eight values passed again.
 */
package unnamed;

/**
 * Which of the platform settings' dialogs is open (PlatformSettingDialogs' settings show a dialog while its flag is
 * set); DialogHelpers.showWithCallback reads it from PlatformSessionViewModel.
 */
public final class SettingsUiState {
    public final boolean platformNameDialogVisible;
    public final boolean apiUrlDialogVisible;
    public final boolean apiTokenDialogVisible;
    public final boolean temperatureDialogVisible;
    public final boolean topPDialogVisible;
    public final boolean systemPromptDialogVisible;
    public final boolean timeoutDialogVisible;
    public final boolean deleteDialogVisible;

    /**
     * The eight booleans are positional and share one type, so arguments given in the wrong order
     * still compile and open the wrong dialog; nothing here stops several flags from being true at
     * once.
     */
    public SettingsUiState(boolean platformNameDialogVisible, boolean apiUrlDialogVisible, boolean apiTokenDialogVisible, boolean temperatureDialogVisible,
            boolean topPDialogVisible, boolean systemPromptDialogVisible, boolean timeoutDialogVisible, boolean deleteDialogVisible) {
        this.platformNameDialogVisible = platformNameDialogVisible;
        this.apiUrlDialogVisible = apiUrlDialogVisible;
        this.apiTokenDialogVisible = apiTokenDialogVisible;
        this.temperatureDialogVisible = temperatureDialogVisible;
        this.topPDialogVisible = topPDialogVisible;
        this.systemPromptDialogVisible = systemPromptDialogVisible;
        this.timeoutDialogVisible = timeoutDialogVisible;
        this.deleteDialogVisible = deleteDialogVisible;
    }
}
