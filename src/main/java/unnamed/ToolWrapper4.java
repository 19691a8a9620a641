package unnamed;

/**
 * Entry of the built-in tool list (binding 62) over the sticker repository.
 * The built-in tool search_stickers (StickerTools.kt).
 */
public final class ToolWrapper4 extends StickerSearchTool {
    public final StickerRepository stickers;

    public ToolWrapper4(StickerRepository stickers) {
        super(stickers);
        this.stickers = stickers;
    }
}
