/*
 * Marker interface: a ChatBase subtype that declares no members of its own.
 */
package unnamed;

public interface UnitFunction extends ChatBase {
}
