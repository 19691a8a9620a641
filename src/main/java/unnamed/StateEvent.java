package unnamed;

/** Base class of the events that change a state holder, such as a timestamped flag. */
public abstract class StateEvent {
}
