/*
 * Walks a CharSequence through the standard CharacterIterator protocol over the range from zero up
 * to endIndex, which need not be the sequence's length. One mutable index is shared by every
 * navigation method. Moving past either end returns the 0xFFFF sentinel (CharacterIterator.DONE)
 * instead of reading outside the range.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final char first() {
        index = 0;
        return this.current();
    }

    @Override
    public final char last() {
        // An empty range parks the index at endIndex, so a following current() also returns the
        // sentinel.
        if (endIndex == 0) {
            index = endIndex;
            return 0xFFFF;
        } else {
            index = endIndex - 1;
            return this.text.charAt(index);
        }
    }

    @Override
    public final char current() {
        return this.index == endIndex ? 0xFFFF : this.text.charAt(this.index);
    }

    @Override
    public final char next() {
        ++index;
        // The index is clamped to endIndex, so repeated next() calls at the end keep returning the
        // sentinel without running further.
        if (index >= endIndex) {
            index = endIndex;
            return 0xFFFF;
        } else {
            return this.text.charAt(this.index);
        }
    }

    @Override
    public final char previous() {
        // At the start the index stays at zero rather than going negative.
        if (index <= 0) {
            return 0xFFFF;
        } else {
            --index;
            return this.text.charAt(this.index);
        }
    }

    public int index;

    @Override
    public final char setIndex(int position) {
        // endIndex itself is accepted and makes current() return the sentinel.
        if (position <= endIndex && position >= 0) {
            index = position;
            return this.current();
        } else {
            // An out-of-range position leaves the index unchanged, is logged, and is answered with
            // char 0.
            Logger2.error("invalid position");
            return 0;
        }
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final Object clone() {
        // The copy gets its own index field, so it can move independently of this iterator;
        // CharacterIterator extends Cloneable, so the catch is not reached.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
