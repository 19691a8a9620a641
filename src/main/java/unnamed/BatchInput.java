package unnamed;

/** The input a planned distillation batch is built from. */
public interface BatchInput {
}
