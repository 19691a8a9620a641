package unnamed;

/**
 * The first item PairHolder keeps beside its CompositionLocalProvider; written from that one caller,
 * which only stores it.
 */
public interface PairedItem {
}
