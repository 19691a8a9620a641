package unnamed;

/**
 * Second entry of the built-in tool list (binding 62) over the same sticker repository.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ToolWrapper5 {
    public final StickerRepository stickers;

    public ToolWrapper5(StickerRepository stickers) {
        stickers.getClass();
        this.stickers = stickers;
    }
}
