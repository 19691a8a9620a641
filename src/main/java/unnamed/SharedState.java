package unnamed;

/** State shared between the string-resource handlers (StringResources.primaryState / secondaryState). */
public interface SharedState {
}
