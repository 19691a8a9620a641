/*
 * Interface holding one shared Defaults2 instance, created once with the argument 26.
 */
package unnamed;

public interface WorkerDefaults {
   Defaults2 DEFAULT = new Defaults2(26);
}
