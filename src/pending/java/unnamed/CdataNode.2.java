/*
 * Renders the node's text inside CDATA markers; for example, the text a<b prints as
 * <![CDATA[a<b]]>.
 */
package unnamed;

public final class CdataNode extends XmlTextNode {
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("<![CDATA[").append(data.asText()).append("]]>");
        return builder.toString();
    }
}
