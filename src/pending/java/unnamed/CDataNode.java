/*
 * Text node for CDATA sections, named "#cdata", whose writeTo surrounds getContent() with the
 * CDATA opening and closing markers. cloneNode, clone and toBaseNode each return the parent's
 * cloneNode result cast to CDataNode.
 */
package unnamed;

public final class CDataNode extends CharacterNode {
    @Override
    public final CharacterNode cloneNode() {
        return (CDataNode) super.cloneNode();
    }

    @Override
    public final Object clone() {
        return (CDataNode) super.cloneNode();
    }

    @Override
    public final BaseNode toBaseNode() {
        return (CDataNode) super.cloneNode();
    }

    @Override
    public final String getNodeName() {
        return "#cdata";
    }

    @Override
    public final void writeTo(SharedUtils sharedUtils, OutputSettings outputSettings) {
        sharedUtils.append("<![CDATA[").append(getContent()).append("]]>");
    }

    public CDataNode(String value) {
        super(value);
    }
}
