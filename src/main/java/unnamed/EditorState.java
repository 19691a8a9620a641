/*
 * Holds the memory screen's whole state as an immutable value; a change builds a new instance
 * rather than setting fields. Each new state comes from copy, which takes only the slots a caller
 * changes and keeps the rest through a bit mask. equals and hashCode compare all slots through one
 * array, so a state flow can treat a copy that changes nothing as equal to the old state. toString
 * prints only the flags and the export text's length.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The memory screen's state (EditorViewModel.uiState), a value whose copies replace it whole.
 * Its 21 slots follow the copy calls of the screen's lambdas (StatusUpdater, TaskStatusResolver):
 * booleans at 7, 9, 12-14 and 16-19, an int at 5, objects elsewhere; a set bit i of the copy mask
 * keeps slot i. Slot 14 is the confirmation the "force consolidation" menu item opens, slot 16 the
 * running forced consolidation (cleared when it ends), 17/18 the two menu options that are set only
 * while off. The overview and history slots are what the screen's tabs read (ComposeLambda5 kind 1);
 * slot 5 (an int no caller reads yet) is taken as the history count.
 */
public final class EditorState {
    /**
     * Starting state: isLoading is true and every other flag false. The lists are empty and
     * historyCount is 0. Header, export text, variant and extras are null, and modelSelection is
     * IdentityAbsent.INSTANCE rather than null.
     */
    public static final EditorState INITIAL = new EditorState(null, List.of(), List.of(), List.of(), List.of(), 0, List.of(), true, null, false,
            IdentityAbsent.INSTANCE, List.of(), false, false, false, null, false, false, false, false, List.of());

    /**
     * Fields are declared in slot order, and slot i is kept by mask bit 1 << i. So overviewHeader
     * is bit 1, exportText (slot 8) is bit 256 and overviewExtras (slot 20) is bit 1048576.
     */
    public final Object overviewHeader;
    public final List overviewEntries;
    public final List overviewSections;
    public final List overviewGroups;
    public final List overviewNotes;
    public final int historyCount;
    public final List historyItems;
    public final boolean isLoading;
    /**
     * Null while no export text is held; toString then prints null instead of a length.
     */
    public final String exportText;
    public final boolean hasError;
    public final Object modelSelection;
    public final List modelOptions;
    public final boolean modelPickerVisible;
    public final boolean modelsLoading;
    public final boolean forceConsolidationConfirmVisible;
    public final Object modelVariant;
    public final boolean consolidationRunning;
    public final boolean optionEnabled;
    public final boolean alternateOptionEnabled;
    public final boolean importSourcePickerVisible;
    public final Object overviewExtras;

    public EditorState(Object overviewHeader, List overviewEntries, List overviewSections, List overviewGroups, List overviewNotes, int historyCount,
            List historyItems, boolean isLoading, String exportText, boolean hasError, Object modelSelection, List modelOptions, boolean modelPickerVisible,
            boolean modelsLoading, boolean forceConsolidationConfirmVisible, Object modelVariant, boolean consolidationRunning, boolean optionEnabled,
            boolean alternateOptionEnabled, boolean importSourcePickerVisible, Object overviewExtras) {
        // Stores each argument as given, with no null checks and no copying of the lists.
        this.overviewHeader = overviewHeader;
        this.overviewEntries = overviewEntries;
        this.overviewSections = overviewSections;
        this.overviewGroups = overviewGroups;
        this.overviewNotes = overviewNotes;
        this.historyCount = historyCount;
        this.historyItems = historyItems;
        this.isLoading = isLoading;
        this.exportText = exportText;
        this.hasError = hasError;
        this.modelSelection = modelSelection;
        this.modelOptions = modelOptions;
        this.modelPickerVisible = modelPickerVisible;
        this.modelsLoading = modelsLoading;
        this.forceConsolidationConfirmVisible = forceConsolidationConfirmVisible;
        this.modelVariant = modelVariant;
        this.consolidationRunning = consolidationRunning;
        this.optionEnabled = optionEnabled;
        this.alternateOptionEnabled = alternateOptionEnabled;
        this.importSourcePickerVisible = importSourcePickerVisible;
        this.overviewExtras = overviewExtras;
    }

    /** A copy with the slots whose mask bit is clear taken from the arguments (the data-class copy form). */
    public static EditorState copy(EditorState s, Object overviewHeader, List overviewEntries, List overviewSections, List overviewGroups, List overviewNotes,
            int historyCount, List historyItems, boolean isLoading, String exportText, boolean hasError, Object modelSelection, List modelOptions,
            boolean modelPickerVisible, boolean modelsLoading, boolean forceConsolidationConfirmVisible, Object modelVariant, boolean consolidationRunning,
            boolean optionEnabled, boolean alternateOptionEnabled, boolean importSourcePickerVisible, Object overviewExtras, int mask) {
        // Values passed for kept slots are ignored, so callers pass placeholders there. Example:
        // closeExport's mask 2096895 is all 21 bits (2097151) minus 256, so only exportText comes
        // from the arguments, as null. forceLongTermConsolidationNow's mask 2015231 clears bits
        // 16384 and 65536, so the confirmation closes and consolidationRunning becomes true. Mask
        // 0 takes every slot from the arguments.
        return new EditorState((mask & 1) != 0 ? s.overviewHeader : overviewHeader, (mask & 2) != 0 ? s.overviewEntries : overviewEntries,
                (mask & 4) != 0 ? s.overviewSections : overviewSections, (mask & 8) != 0 ? s.overviewGroups : overviewGroups,
                (mask & 16) != 0 ? s.overviewNotes : overviewNotes, (mask & 32) != 0 ? s.historyCount : historyCount,
                (mask & 64) != 0 ? s.historyItems : historyItems, (mask & 128) != 0 ? s.isLoading : isLoading,
                (mask & 256) != 0 ? s.exportText : exportText, (mask & 512) != 0 ? s.hasError : hasError,
                (mask & 1024) != 0 ? s.modelSelection : modelSelection, (mask & 2048) != 0 ? s.modelOptions : modelOptions,
                (mask & 4096) != 0 ? s.modelPickerVisible : modelPickerVisible, (mask & 8192) != 0 ? s.modelsLoading : modelsLoading,
                (mask & 16384) != 0 ? s.forceConsolidationConfirmVisible : forceConsolidationConfirmVisible,
                (mask & 32768) != 0 ? s.modelVariant : modelVariant, (mask & 65536) != 0 ? s.consolidationRunning : consolidationRunning,
                (mask & 131072) != 0 ? s.optionEnabled : optionEnabled, (mask & 262144) != 0 ? s.alternateOptionEnabled : alternateOptionEnabled,
                (mask & 524288) != 0 ? s.importSourcePickerVisible : importSourcePickerVisible, (mask & 1048576) != 0 ? s.overviewExtras : overviewExtras);
    }

    /** TaskStatusResolver's name for {@link #copy}. */
    public static EditorState copyWith(EditorState s, Object overviewHeader, List overviewEntries, List overviewSections, List overviewGroups, List overviewNotes,
            int historyCount, List historyItems, boolean isLoading, String exportText, boolean hasError, Object modelSelection, List modelOptions,
            boolean modelPickerVisible, boolean modelsLoading, boolean forceConsolidationConfirmVisible, Object modelVariant, boolean consolidationRunning,
            boolean optionEnabled, boolean alternateOptionEnabled, boolean importSourcePickerVisible, Object overviewExtras, int mask) {
        // Passes every argument through unchanged, so both names give the same state for the same
        // mask.
        return copy(s, overviewHeader, overviewEntries, overviewSections, overviewGroups, overviewNotes, historyCount, historyItems, isLoading, exportText,
                hasError, modelSelection, modelOptions, modelPickerVisible, modelsLoading, forceConsolidationConfirmVisible, modelVariant,
                consolidationRunning, optionEnabled, alternateOptionEnabled, importSourcePickerVisible, overviewExtras, mask);
    }

    private Object[] slots() {
        // Boxes the int and booleans into a fresh array in field order. A new field must be added
        // here as well, or equals and hashCode ignore it.
        return new Object[]{overviewHeader, overviewEntries, overviewSections, overviewGroups, overviewNotes, historyCount, historyItems, isLoading,
                exportText, hasError, modelSelection, modelOptions, modelPickerVisible, modelsLoading, forceConsolidationConfirmVisible, modelVariant,
                consolidationRunning, optionEnabled, alternateOptionEnabled, importSourcePickerVisible, overviewExtras};
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares slot by slot with equals, so two lists with the same elements
        // count as equal even when they are different objects.
        return this == other || (other instanceof EditorState && Arrays.equals(slots(), ((EditorState) other).slots()));
    }

    @Override
    public int hashCode() {
        // Folds each slot as 31 * h + its hash, starting from 1 and counting null as 0, so equal
        // states hash alike.
        return Arrays.hashCode(slots());
    }

    @Override
    public String toString() {
        // Leaves out the lists, header and variant and gives only the export text's length, so a
        // logged state stays short.
        return "EditorState(isLoading=" + isLoading + ", hasError=" + hasError + ", exportText=" + (exportText == null ? null : exportText.length() + " chars")
                + ", modelSelection=" + modelSelection + ", modelPickerVisible=" + modelPickerVisible + ", importSourcePickerVisible=" + importSourcePickerVisible
                + ", forceConsolidationConfirmVisible=" + forceConsolidationConfirmVisible + ", consolidationRunning=" + consolidationRunning + ")";
    }
}
