/*
 * A marker class whose string form is the word Failed.
 */
package unnamed;

public class FailureMarker {
    @Override
    public String toString() {
        return "Failed";
    }
}
