/*
 * SourceBase subtype exposing the shared ProjectionSourceCompanion singleton as Companion.
 */
package unnamed;

public interface ProjectionSource extends SourceBase {
    ProjectionSourceCompanion Companion = ProjectionSourceCompanion.Companion;
}
