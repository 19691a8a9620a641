/*
 * Overrides onEvent with an empty body, so every InsetsCompat event is ignored.
 */
package unnamed;

public class NoOpCallback extends PlaceholderSubclass {
    @Override
    public void onEvent(InsetsCompat event) {

    }
}
