package unnamed;

/** How much an HTML writer escapes: xhtml (the XML entities only), base, or extended. */
public enum ls1 {
    /**
     * Order matters: ordinal() and values() follow this declaration order.
     */
    xhtml,
    base,
    extended
}
