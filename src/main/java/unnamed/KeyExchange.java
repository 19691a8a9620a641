/*
 * Pairs each key-exchange constant with the algorithm string held in javaName.
 */
package unnamed;

public enum KeyExchange {
    ECDHE("ECDHE_ECDSA"),
    RSA("RSA");
    
    public final String javaName;

    KeyExchange(String str) {
        this.javaName = str;
    }
}
