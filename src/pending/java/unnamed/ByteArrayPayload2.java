/*
 * A settings type whose subclasses must render their content as a byte array through toBytes.
 */
package unnamed;

public abstract class ByteArrayPayload2 extends AbstractSettings {
    public abstract byte[] toBytes();
}
