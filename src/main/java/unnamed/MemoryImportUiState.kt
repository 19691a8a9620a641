package unnamed

/**
 * The memory screen's import progress (EditorViewModel.state): [saving] is set while an imported
 * file is being written into the memory and cleared by ContentLoader when the import ends.
 */
data class MemoryImportUiState(val saving: Boolean = false)
