package unnamed;

/**
 * Chat event telling the reply to show a sticker a tool presented (the chat service sends one per
 * distinct sticker of a tool step's results).
 */
public final class StickerEvent extends ChatEvent {
    public final MessageStickerRef sticker;

    public StickerEvent(MessageStickerRef sticker) {
        // Throws NullPointerException at once when sticker is null, so equals and hashCode can use
        // it without a check.
        sticker.getClass();
        this.sticker = sticker;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two events are equal exactly when their stickers are equal, in line with hashCode.
        return (other instanceof StickerEvent) && this.sticker.equals(((StickerEvent) other).sticker);
    }

    @Override
    public final int hashCode() {
        return this.sticker.hashCode();
    }

    @Override
    public final String toString() {
        return "StickerEvent(sticker=" + this.sticker + ")";
    }
}
