package unnamed;

/** The brush kind a PaintState holds (compared by identity); no file names its values. */
public interface BrushKind {
}
