/*
 * This is a plain enum with no fields, and DEFAULT is ordinal zero, so reordering the constants
 * changes every ordinal.
 */
package unnamed;

/** Languages the code highlighter knows. */
public enum Language {
    DEFAULT,
    C,
    CPP,
    DART,
    JAVA,
    KOTLIN,
    RUST,
    CSHARP,
    COFFEESCRIPT,
    JAVASCRIPT,
    PERL,
    PYTHON,
    RUBY,
    SHELL,
    SWIFT,
    TYPESCRIPT,
    GO,
    PHP
}
