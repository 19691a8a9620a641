/*
 * A context-menu item that holds a text classification and an index, with the key kept by ItemBase
 * and read back as field a.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends ItemBase {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        Object key = this.a;
        builder.append(key);
        builder.append(", textClassification=");
        builder.append(this.textClassification);
        builder.append(", index=");
        // HashRotate.o receives the builder, the index and a closing parenthesis, and what it
        // returns is the final text.
        return HashRotate.o(builder, this.index, ')');
    }
}
