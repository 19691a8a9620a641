package unnamed;

/** An element of an ASN.1 structure (something that has a DER encoding). */
public interface Extension {
}
