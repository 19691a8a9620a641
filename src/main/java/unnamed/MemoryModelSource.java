package unnamed;

/** Where the model used for memory work comes from, for example one fixed platform model. */
public interface MemoryModelSource {
}
