package unnamed;

public final class UrlComponentGetter implements ValueSource {
    public final int index;
    public final ParsedUrl url;

    public UrlComponentGetter(ParsedUrl url, int index) {
        this.index = index;
        this.url = url;
    }

    @Override
    public final Object getValue2() {
        int index = this.index;
        String result = null;
        String empty = "";
        ParsedUrl url = this.url;
        switch (index) {
            case 0:
                {
                    String text = url.text;
                    // Adding 1 turns "not found" (-1) into 0, which the check below reads as "no
                    // query". The example yields "x=1". A missing query returns "".
                    int start = StringUtils.indexOfChar(text, '?', 0, 6) + 1;
                    if (start != 0) {
                        int end = StringUtils.indexOfChar(text, '#', start, 4);
                        if (end == -1) {
                            empty = text.substring(start);
                        } else {
                            empty = text.substring(start, end);
                        }
                    }
                    return empty;
                }
            case 1:
                {
                    String text = url.text;
                    int start = StringUtils.indexOfChar(text, '/', url.scheme.value.length() + 3, 4);
                    if (start != -1) {
                        int end = StringUtils.indexOfChar(text, '#', start, 4);
                        if (end == -1) {
                            empty = text.substring(start);
                        } else {
                            empty = text.substring(start, end);
                        }
                    }
                    return empty;
                }
            case 2:
                {
                    String text = url.text;
                    String user = url.user;
                    // A null user on the ParsedUrl returns null and an empty one returns "".
                    // Otherwise the text runs from the authority start up to the first ':' or '@',
                    // giving "u" in the example.
                    if (user != null) {
                        if (user.length() == 0) {
                            result = "";
                        } else {
                            int start = url.scheme.value.length() + 3;
                            result = text.substring(start, StringUtils.indexOfAny(text, new char[]{':', '@'}, start, false));
                        }
                    }
                    return result;
                }
            case 3:
                {
                    String text = url.text;
                    String password = url.password;
                    // Same null and empty rules as the user case. Otherwise the text runs from
                    // just after the ':' found from the authority start to the first '@', giving
                    // "p" in the example.
                    if (password != null) {
                        if (password.length() == 0) {
                            result = "";
                        } else {
                            result = text.substring(StringUtils.indexOfChar(text, ':', url.scheme.value.length() + 3, 4) + 1, StringUtils.indexOfChar(text, '@', 0, 6));
                        }
                    }
                    return result;
                }
            default:
                {
                    String text = url.text;
                    // Everything after the first '#', giving "top" in the example. A URL without
                    // '#' returns "".
                    int start = StringUtils.indexOfChar(text, '#', 0, 6) + 1;
                    if (start != 0) {
                        return text.substring(start);
                    }
                    return empty;
                }
        }
    }
}
