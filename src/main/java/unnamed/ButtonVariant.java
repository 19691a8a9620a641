package unnamed;

/**
 * The memory model picker's variant (EditorState slot 15, ButtonKt.ModelPicker, ModelPickerContent and
 * ModelListContent take it and key their remembered content on its ordinal, -1 for none). No code path
 * of the first commit makes one: EditorViewModel's state keeps the slot null, so the picker always runs
 * in its plain form. The type stands so the picker's parameters keep their given types.
 */
public enum ButtonVariant {
}
