package unnamed;

@SerializableClass
public final class TextContent extends ContentItem {
  public static final TextContentCompanion Companion = new TextContentCompanion();

  public final String text;

  public TextContent(String text) {
    super();
    this.text = text;
  }

  public TextContent(int seen, String text) {
    super();
    if((seen & 1) != 1) {
        SerializationErrors.reportMissingFields(seen, 1, TextContentSerializer.INSTANCE.getDescriptor());
        throw null;
    }
    this.text = text;
  }

  @Override
  public boolean equals(Object object) {
    if(this == object) {
        return true;
    }
    if(!(object instanceof TextContent)) {
        return false;
    }
    TextContent textContent = (TextContent)object;
    if(!Objects2.same(text, textContent.text)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return GeneralUtil.concatThree("TextContent(text=", text, ")");
  }
}
