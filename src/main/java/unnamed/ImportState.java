package unnamed;

/** State of a pending import (Ready carries the prepared request). */
public interface ImportState {
}
