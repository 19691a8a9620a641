package unnamed;

/** Marks SVG elements that are not drawn where they stand but referenced (symbol, marker). */
public interface ChartElement {
}
