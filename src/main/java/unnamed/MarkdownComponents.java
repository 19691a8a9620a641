/*
 * Bundles twenty renderers into one value object, one per markdown element, each a TriFunction
 * called with three arguments. The constructor derives and checks nothing, so each field holds
 * exactly the argument it received. equals, hashCode and toString all walk the twenty fields in
 * declaration order. equals and hashCode call a method on every field, so each renderer must be
 * non-null or those calls throw NullPointerException.
 */
package unnamed;

public final class MarkdownComponents {
    public final TriFunction text;
    public final TriFunction eol;

    /**
     * codeFence and codeBlock are separate slots, so the two kinds of code can be given different
     * renderers.
     */
    public final TriFunction codeFence;
    public final TriFunction codeBlock;
    /**
     * Six numbered heading slots sit apart from the two setext slots below, so a heading of the
     * same level can get a different renderer depending on its syntax.
     */
    public final TriFunction heading1;
    public final TriFunction heading2;
    public final TriFunction heading3;
    public final TriFunction heading4;
    public final TriFunction heading5;
    public final TriFunction heading6;
    public final TriFunction setextHeading1;
    public final TriFunction setextHeading2;
    public final TriFunction blockQuote;
    public final TriFunction paragraph;
    public final TriFunction orderedList;
    public final TriFunction unorderedList;
    public final TriFunction image;
    public final TriFunction horizontalRule;
    public final TriFunction table;
    public final TriFunction checkbox;
    /**
     * The argument order matches the declaration order. All twenty share one type, so swapping two
     * arguments compiles but silently puts a renderer in the wrong slot.
     */
    public MarkdownComponents(TriFunction text, TriFunction eol, TriFunction codeFence, TriFunction codeBlock, TriFunction heading1, TriFunction heading2, TriFunction heading3, TriFunction heading4, TriFunction heading5, TriFunction heading6, TriFunction setextHeading1, TriFunction setextHeading2, TriFunction blockQuote, TriFunction paragraph, TriFunction orderedList, TriFunction unorderedList, TriFunction image, TriFunction horizontalRule, TriFunction table, TriFunction checkbox) {
        this.text = text;
        this.eol = eol;
        this.codeFence = codeFence;
        this.codeBlock = codeBlock;
        this.heading1 = heading1;
        this.heading2 = heading2;
        this.heading3 = heading3;
        this.heading4 = heading4;
        this.heading5 = heading5;
        this.heading6 = heading6;
        this.setextHeading1 = setextHeading1;
        this.setextHeading2 = setextHeading2;
        this.blockQuote = blockQuote;
        this.paragraph = paragraph;
        this.orderedList = orderedList;
        this.unorderedList = unorderedList;
        this.image = image;
        this.horizontalRule = horizontalRule;
        this.table = table;
        this.checkbox = checkbox;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Compares the slots in declaration order and stops at the first unequal one. What
            // counts as equal is up to each TriFunction. SwitchLambda2 does not override equals,
            // so two of them with the same captured values still differ, and two bundles built
            // from fresh SwitchLambda2 instances are never equal.
            return (other instanceof MarkdownComponents) && this.text.equals(((MarkdownComponents) other).text) && this.eol.equals(((MarkdownComponents) other).eol) && this.codeFence.equals(((MarkdownComponents) other).codeFence) && this.codeBlock.equals(((MarkdownComponents) other).codeBlock) && this.heading1.equals(((MarkdownComponents) other).heading1) && this.heading2.equals(((MarkdownComponents) other).heading2) && this.heading3.equals(((MarkdownComponents) other).heading3) && this.heading4.equals(((MarkdownComponents) other).heading4) && this.heading5.equals(((MarkdownComponents) other).heading5) && this.heading6.equals(((MarkdownComponents) other).heading6) && this.setextHeading1.equals(((MarkdownComponents) other).setextHeading1) && this.setextHeading2.equals(((MarkdownComponents) other).setextHeading2) && this.blockQuote.equals(((MarkdownComponents) other).blockQuote) && this.paragraph.equals(((MarkdownComponents) other).paragraph) && this.orderedList.equals(((MarkdownComponents) other).orderedList) && this.unorderedList.equals(((MarkdownComponents) other).unorderedList) && this.image.equals(((MarkdownComponents) other).image) && this.horizontalRule.equals(((MarkdownComponents) other).horizontalRule) && this.table.equals(((MarkdownComponents) other).table) && this.checkbox.equals(((MarkdownComponents) other).checkbox);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read this inside out. The innermost term is text.hashCode() * 31, and each enclosing
        // hashStep folds in one more field with 31, from eol outward to checkbox, which keeps the
        // field order used by equals.
        return DataClassSupport.hashStep(this.checkbox,
                DataClassSupport.hashStep(this.table,
                DataClassSupport.hashStep(this.horizontalRule,
                DataClassSupport.hashStep(this.image,
                DataClassSupport.hashStep(this.unorderedList,
                DataClassSupport.hashStep(this.orderedList,
                DataClassSupport.hashStep(this.paragraph,
                DataClassSupport.hashStep(this.blockQuote,
                DataClassSupport.hashStep(this.setextHeading2,
                DataClassSupport.hashStep(this.setextHeading1,
                DataClassSupport.hashStep(this.heading6,
                DataClassSupport.hashStep(this.heading5,
                DataClassSupport.hashStep(this.heading4,
                DataClassSupport.hashStep(this.heading3,
                DataClassSupport.hashStep(this.heading2,
                DataClassSupport.hashStep(this.heading1,
                DataClassSupport.hashStep(this.codeBlock,
                DataClassSupport.hashStep(this.codeFence,
                DataClassSupport.hashStep(this.eol,
                this.text.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        TriFunction text = this.text;
        TriFunction eol = this.eol;
        TriFunction codeFence = this.codeFence;
        TriFunction codeBlock = this.codeBlock;
        TriFunction heading1 = this.heading1;
        TriFunction heading2 = this.heading2;
        TriFunction heading3 = this.heading3;
        TriFunction heading4 = this.heading4;
        TriFunction heading5 = this.heading5;
        TriFunction heading6 = this.heading6;
        TriFunction setextHeading1 = this.setextHeading1;
        TriFunction setextHeading2 = this.setextHeading2;
        TriFunction blockQuote = this.blockQuote;
        TriFunction paragraph = this.paragraph;
        TriFunction orderedList = this.orderedList;
        TriFunction unorderedList = this.unorderedList;
        TriFunction image = this.image;
        TriFunction horizontalRule = this.horizontalRule;
        TriFunction table = this.table;
        TriFunction checkbox = this.checkbox;
        StringBuilder sb = new StringBuilder();
        // The output is labelled DefaultMarkdownComponents rather than this class's name, so
        // searches in logs must match that label.
        sb.append("DefaultMarkdownComponents(text=");
        // Each renderer is appended through its own toString; for SwitchLambda2 that is Object's
        // default, the class name plus a hash.
        sb.append(text);
        sb.append(", eol=");
        sb.append(eol);
        sb.append(", codeFence=");
        sb.append(codeFence);
        sb.append(", codeBlock=");
        sb.append(codeBlock);
        sb.append(", heading1=");
        sb.append(heading1);
        sb.append(", heading2=");
        sb.append(heading2);
        sb.append(", heading3=");
        sb.append(heading3);
        sb.append(", heading4=");
        sb.append(heading4);
        sb.append(", heading5=");
        sb.append(heading5);
        sb.append(", heading6=");
        sb.append(heading6);
        sb.append(", setextHeading1=");
        sb.append(setextHeading1);
        sb.append(", setextHeading2=");
        sb.append(setextHeading2);
        sb.append(", blockQuote=");
        sb.append(blockQuote);
        sb.append(", paragraph=");
        sb.append(paragraph);
        sb.append(", orderedList=");
        sb.append(orderedList);
        sb.append(", unorderedList=");
        sb.append(unorderedList);
        sb.append(", image=");
        sb.append(image);
        sb.append(", horizontalRule=");
        sb.append(horizontalRule);
        sb.append(", table=");
        sb.append(table);
        sb.append(", checkbox=");
        sb.append(checkbox);
        // custom=null is fixed text, not a field, so it reads null for every instance.
        sb.append(", custom=null)");
        return sb.toString();
    }
}
