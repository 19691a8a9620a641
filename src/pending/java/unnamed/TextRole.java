/*
 * Two roles that tell editable text apart from static text.
 */
package unnamed;

public enum TextRole {
    EditableText,
    StaticText;

    TextRole() {
    }

}
