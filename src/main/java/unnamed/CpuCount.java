/*
 * Caches the processor count the runtime reports once, at class load.
 */
package unnamed;

public abstract class CpuCount {
	public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
