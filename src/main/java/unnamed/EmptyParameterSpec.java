/*
 * An AlgorithmParameterSpec that holds no values and does nothing beyond the Object constructor.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class EmptyParameterSpec implements AlgorithmParameterSpec {
    public EmptyParameterSpec() {
        super();
    }
}
