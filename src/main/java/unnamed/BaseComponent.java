package unnamed;

/**
 * Written for a gap: the base of ComponentBase (and through it BaseModifier). The first commit holds no
 * file for it and its subclasses call none of its members, so it has none.
 */
public abstract class BaseComponent {
}
