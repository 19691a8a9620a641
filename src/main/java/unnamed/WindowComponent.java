package unnamed;

/** The window component a ComponentFactory creates; no file calls a member on it. */
public interface WindowComponent {
}
