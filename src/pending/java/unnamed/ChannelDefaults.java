/*
 * Default channel buffer size, read once from the kotlinx.coroutines.channels.defaultBuffer system
 * property with 64 as the default, kept within 1..2147483646 so it fits an int.
 */
package unnamed;

public final class ChannelDefaults {
   public static final ChannelDefaults INSTANCE = new ChannelDefaults();
   public static final int DEFAULT_BUFFER = (int) CoreUtils.getLongSystemProperty(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");
}
