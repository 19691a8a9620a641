package unnamed;

/** An item the memory maintenance schedule can hold, such as the next generation to process. */
public interface ScheduledItem {
}
