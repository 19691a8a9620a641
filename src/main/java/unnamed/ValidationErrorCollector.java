/*
 * Gathers tool-argument violations up to a cap of maxErrors, cutting locations to 160 characters
 * and messages to 200 before storing them.
 */
package unnamed;

import java.util.ArrayList;

public final class ValidationErrorCollector {
    public ArrayList errors;
    public int maxErrors;

    public void addError(String location, String code, String message) {
        // Once the list holds maxErrors entries, later errors are dropped without notice, so a
        // maxErrors of 0 keeps none.
        if (this.errors.size() >= this.maxErrors) {
            return;
        } else {
            String limitedLocation = StringUtils.truncate(160, location);
            String limitedMessage = StringUtils.truncate(200, message);
            this.errors.add(new ToolArgumentViolation(limitedLocation, code, limitedMessage));
        }
    }

    public void addTypeMismatch(String location, String expectedType) {
        // For expectedType "object" the message becomes "Expected JSON type object.".
        String message = GeneralUtil.concatThree("Expected JSON type ", expectedType, ".");
        this.addError(location, "type_mismatch", message);
    }
}
