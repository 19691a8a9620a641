package unnamed;

/**
 * Entry of the built-in tool list (binding 62) over the sticker repository.
 * No caller reads a member of it yet: it holds what the graph hands in.
 */
public final class ToolWrapper4 {
    public final StickerRepository stickers;

    public ToolWrapper4(StickerRepository stickers) {
        stickers.getClass();
        this.stickers = stickers;
    }
}
