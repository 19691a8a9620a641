/*
 * Static helpers that resolve defaults and build values: a theme color pair, a six-color set with
 * palette fallbacks, a decoding result from a descriptor and handler, text slices around a
 * selection, URL strings from UrlParts, a span check, a text style with unset fields filled, and
 * one object read from serialized bytes. The URL methods work together: appendUri writes the
 * scheme, then relies on toUrlString for user info, host and port, and on joinPath for the path
 * that setPath stores as segments. The class has no fields; the only state it touches is the
 * palette's cachedColorSet and the UrlParts passed in.
 */
package unnamed;

/**
 * Second copy, not built: members of CommonUtils that copy library code the real libraries on the class
 * path replace (material3's color and inset defaults, kotlinx.serialization's decoding result, compose's
 * TextFieldValue selection readers, AnnotatedString link lookup and TextStyle default resolution, ktor's
 * URL builder). Moved here verbatim from CommonUtils.java (decision D-MIXED); no app line calls them
 * (CommonUtils.mergeTextStyle now hands to the real TextStyleKt.resolveDefaults).
 */
final class CommonUtilsLibraryCopies {

    /**
     * Pairs the current theme's surfaceContainer and onSurface colors and tags the pair with
     * ComposeHelpers.baseFlags with bit 16 also set. The two colors come from two separate
     * ThemeResolver.current calls on the same composer.
     */
    public static ThemeSource createLayoutParams(Composer composer) {
        WeakHashMap holders = InsetsHolder.instances;
        ThemeColor surfaceContainer = ThemeResolver.current(composer).surfaceContainer;
        ThemeColor onSurface = ThemeResolver.current(composer).onSurface;
        ThemeColorPair colorPair = new ThemeColorPair(surfaceContainer, onSurface);
        return new ThemeSource(colorPair, ComposeHelpers.baseFlags | 16);
    }

    /**
     * Returns six colors. Each argument equal to 16L is replaced by the matching color from the
     * palette's cached set. The sixth color never comes from a parameter: it starts as
     * ColorConstants.unspecified.
     */
    public static ColorSet resolveColorSet(long first,
                                           long second,
                                           long third,
                                           long fourth,
                                           long fifth,
                                           Composer composer,
                                           int defaults) {
        // The defaults mask overrides the caller's values: bit 2 resets the second color and bit
        // 0x10 resets the fifth to ColorConstants.unspecified, whatever was passed. Example:
        // defaults = 0x12 resets both.
        if ((defaults & 2) != 0) {
            second = ColorConstants.unspecified;
        }
        if ((defaults & 0x10) != 0) {
            fifth = ColorConstants.unspecified;
        }
        long sixth = ColorConstants.unspecified;
        // The palette comes from a composition local, so the cache belongs to each palette
        // instance. The first call on a palette resolves all six roles and stores them; later
        // calls reuse that set without resolving again.
        ColorPalette palette = (ColorPalette) composer.consume(PaletteLocals.localPalette);
        ColorSet cached = palette.cachedColorSet;
        if (cached == null) {
            cached = palette.cachedColorSet = new ColorSet(PaletteLocals.resolve(palette, UiTokens.firstRole),
                    PaletteLocals.resolve(palette, UiTokens.secondRole), PaletteLocals.resolve(palette, UiTokens.thirdRole),
                    PaletteLocals.resolve(palette, UiTokens.fourthRole), PaletteLocals.resolve(palette, UiTokens.fifthRole),
                    PaletteLocals.resolve(palette, UiTokens.sixthRole));
        }
        // 16L marks an unspecified color, which falls back to the cached set
        long resolvedFirst = first != 16L ? first : cached.first;
        long resolvedSecond = second == 16L ? cached.second : second;
        long resolvedThird = third != 16L ? third : cached.third;
        long resolvedFourth = fourth != 16L ? fourth : cached.fourth;
        long resolvedFifth = fifth == 16L ? cached.fifth : fifth;
        long resolvedSixth = sixth == 16L ? cached.sixth : sixth;
        // Example: first = 16L with any other second value gives cached.first and the caller's own
        // second in the result.
        return new ColorSet(resolvedFirst, resolvedSecond, resolvedThird, resolvedFourth, resolvedFifth, resolvedSixth);
    }

    /**
     * Picks the handler in a fixed order. An explicit handler wins. Next comes the handler carried
     * by a HandlerDescriptor. Only when neither exists does ResultBuilders.fromDescriptor create
     * the builder.
     */
    public static final BuildResult createResult(InputSource source,
                                                 SerialDescriptor descriptor,
                                                 Handler handler,
                                                 Options options,
                                                 Composer composer) {
        ResultBuilder builder;
        if (handler != null) {
            DescriptorKey key = descriptor.key();
            builder = new ResultBuilder(key, handler, options);
        } else if (descriptor instanceof HandlerDescriptor) {
            DescriptorKey key = descriptor.key();
            Handler ownHandler = ((HandlerDescriptor) descriptor).handler();
            builder = new ResultBuilder(key, ownHandler, options);
        } else {
            // No handler is available on this path, so null is passed along with the fixed
            // argument 6.
            builder = ResultBuilders.fromDescriptor(descriptor, null, 6);
        }
        // Decoding from the source happens only here, after the builder has been chosen.
        return builder.build(source);
    }

    /**
     * OffsetUtils.start and end derive the two offsets from the selection long, and the slice runs
     * between them. A collapsed selection, where start equals end, therefore yields an empty text.
     */
    public static final StyledText getSelectedText(TextEditState textFieldValue) {
        StyledText text = textFieldValue.text;
        long selection = textFieldValue.selection;
        return text.subSequence(OffsetUtils.start(selection), OffsetUtils.end(selection));
    }

    public static final StyledText getTextAfter(TextEditState textFieldValue, int n) {
        StyledText text = textFieldValue.text;
        long selection = textFieldValue.selection;
        int end = OffsetUtils.end(selection);
        // Takes up to n characters after the selection end, capped at the text length. Example:
        // length 11, end 5 and n = 3 give 5..8, while n = 20 gives 5..11. The sign test is the
        // usual add-overflow check: it is true only when the sum's sign differs from both
        // operands. For example, end 5 with n = Integer.MAX_VALUE wraps negative and falls back to
        // the length.
        int endIndex = end + n;
        // On int overflow the range is clamped to the text length
        return text.subSequence(end, Math.min(((n ^ endIndex) & (end ^ endIndex)) < 0 ? text.plainText.length() : endIndex,
                text.plainText.length()));
    }

    public static final StyledText getTextBefore(TextEditState textFieldValue, int n) {
        StyledText text = textFieldValue.text;
        long selection = textFieldValue.selection;
        int start = OffsetUtils.start(selection);
        // Takes up to n characters before the selection start. Example: start 4 and n = 2 give
        // 2..4, while n = 10 gives -6, which is raised to 0, so the slice is 0..4. The sign test
        // is the subtract-overflow check: it is true when start and n differ in sign and the
        // result's sign differs from start.
        int startIndex = start - n;
        // On int overflow the range starts at 0
        return text.subSequence(Math.max(0, ((start ^ startIndex) & (n ^ start)) < 0 ? 0 : startIndex),
                OffsetUtils.start(selection));
    }

    /**
     * Writes the protocol name first. Five schemes then finish early with their own short forms.
     * Every other scheme continues with '://', the authority from toUrlString, the path, the query
     * and the fragment.
     */
    public static final void appendUri(UrlParts urlParts, StringBuilder sb) {
        sb.append(urlParts.protocol().name);
        switch (urlParts.protocol().name) {
            // mailto writes ':' followed by optional user info and the host. A password is written
            // only when a user is present. Example: user u, no password and host h give
            // mailto:u@h.
            case "mailto": {
                StringBuilder authBuilder = new StringBuilder();
                String user = urlParts.user;
                String password = urlParts.password;
                if (user != null) {
                    authBuilder.append(user);
                    if (password != null) {
                        authBuilder.append(':');
                        authBuilder.append(password);
                    }
                    authBuilder.append("@");
                }
                sb.append(":")
                        .append(authBuilder.toString())
                        .append(urlParts.host);
                return;
            }
            // tel, data and about each write ':' and the host, and add no path, query or fragment.
            case "tel":
                sb.append(":").append(urlParts.host);
                return;
            case "data":
                sb.append(":").append(urlParts.host);
                return;
            // file always writes '://' and the host, then adds a '/' whenever the path does not
            // start with one. An empty path therefore still ends with a slash.
            case "file": {
                String host = urlParts.host;
                String path = joinPath(urlParts);
                sb.append("://").append(host);
                if (!StringHelpers.startsWith(path, '/')) {
                    sb.append('/');
                }
                sb.append(path);
                return;
            }
            case "about":
                sb.append(":").append(urlParts.host);
                return;
            default:
                break;
        }
        sb.append("://").append(toUrlString(urlParts));
        String uPath = joinPath(urlParts);
        MultiValueHeaders query = urlParts.parameters;
        boolean trailing = urlParts.trailingQuery;
        // Unlike the file case, a slash is added only when the path is non-blank and lacks a
        // leading '/'. An empty path leaves the authority bare.
        if (!StringHelpers.isBlank(uPath) && !StringPrefixes.startsWith(uPath, "/", false)) {
            sb.append('/');
        }
        sb.append(uPath);
        // '?' is written when parameters exist, or when trailingQuery is set with no parameters,
        // which gives a bare trailing '?'.
        if (!query.isEmpty() || trailing) {
            sb.append("?");
        }
        // Each parameter name expands to one pair per value, in order. A name with an empty value
        // list still yields one pair with a null value, so the name is not dropped.
        Iterable queryEntries = (Iterable) query.entries();
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) queryEntries) {
            String name = (String) entry.getKey();
            List value = (List) entry.getValue();
            List namePairs;
            if (value.isEmpty()) {
                namePairs = ListHelpers.singletonList(new ValuePair(name, null));
            } else {
                ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(value, 10));
                for (String item : (List<String>) value) {
                    mapped.add(new ValuePair(name, item));
                }
                namePairs = mapped;
            }
            CollectionHelpers.addAll(pairs, namePairs);
        }
        // Pairs are joined with '&', and each pair is rendered by the QueryParamFormatter. An
        // empty pair list adds nothing.
        CollectionHelpers.joinTo(pairs, sb, "&", new QueryParamFormatter(26), 60);
        // The fragment is added only when it is non-empty, and it is appended as stored.
        if (urlParts.fragment.length() > 0) {
            sb.append('#').append(urlParts.fragment);
        }
    }

    /**
     * Replaces the stored segment list. Blank input gives the empty list, exactly "/" gives
     * PathConstants.rootSegments, and any other input is split on '/' and copied into a new
     * ArrayList.
     */
    public static final void setPath(UrlParts urlParts, String path) {
        List segments;
        if (StringHelpers.isBlank(path)) {
            segments = EmptyCollections.emptyList;
        } else if (path.equals("/")) {
            segments = PathConstants.rootSegments;
        } else {
            List parts = StringHelpers.split(path, new char[]{'/'}, 0, 6);
            segments = new ArrayList<>(parts);
        }
        urlParts.pathSegments = segments;
    }

    /**
     * Returns true at the first span whose item is a DualProviderBase and whose range intersects
     * 0..length of the plain text. A null span list, or no such span, gives false.
     */
    public static final boolean containsLink(StyledText text) {
        int length = text.plainText.length();
        List b = text.spans;
        if (b == null) {
            return false;
        }
        int k = b.size();
        for (int i = 0; i < k; i++) {
            Object obj = b.get(i);
            SpanRange range = (SpanRange) obj;
            if (range.item instanceof DualProviderBase
                    && RangeChecks.intersects(0, length, range.start, range.end)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new style in which every unset field is replaced by a default; set fields and the
     * platform styles pass through unchanged. Fields are read by name but passed by position to
     * the constructors, so the argument order must match the constructor parameters.
     */
    public static final TextStyleSpec mergeTextStyle(TextStyleSpec textStyle, LayoutDir direction) {
        Object none = TextStyleSpec.none;
        ParagraphStyleFields paragraphStyleFields = textStyle.spanStyle;
        FontFamilyRef defaultForeground = TextStyleUtils.defaultForeground;
        FontFamilyRef fontFamilyRef = paragraphStyleFields.foreground;
        FontFamilyRef fontFamilyRef2 = fontFamilyRef.equals(FamilyConstants.unspecified)
                ? TextStyleUtils.defaultForeground : fontFamilyRef;
        long j = paragraphStyleFields.fontSize;
        TextUnitType[] unitTypes = TextUnitTypes.values;
        // Font size, letter spacing and line height are longs whose bits 32 to 39 are all zero
        // when unset; such values take the stored default. Example: a value of 0 takes the
        // default.
        long j2 = (j & 0xFF00000000L) == 0 ? TextStyleUtils.defaultFontSize : j;
        FontWeightValue fontWeight = paragraphStyleFields.fontWeight;
        FontWeightValue fontWeight2 = fontWeight == null ? FontWeightValue.normal : fontWeight;
        FontStyleValue fontStyle = paragraphStyleFields.fontStyle;
        // A null fontStyle becomes 0 and a null fontSynthesis becomes 65535, each wrapped in a new
        // value object.
        FontStyleValue fontStyle2 = new FontStyleValue(fontStyle != null ? fontStyle.value : 0);
        FontVariationValue fontVariation = paragraphStyleFields.fontSynthesis;
        FontVariationValue fontVariation2 = new FontVariationValue(fontVariation != null ? fontVariation.value : 65535);
        TextDecorationValue textDecoration = paragraphStyleFields.fontFamily;
        TextDecorationValue textDecoration2 = textDecoration == null ? TextDecorationValue.defaultValue : textDecoration;
        String str = paragraphStyleFields.fontFeatureSettings;
        String str2 = str == null ? "" : str;
        long j3 = paragraphStyleFields.letterSpacing;
        long j4 = (j3 & 0xFF00000000L) == 0 ? TextStyleUtils.defaultLetterSpacing : j3;
        LineHeightValue lineHeightValue = paragraphStyleFields.baselineShift;
        float f = lineHeightValue != null ? lineHeightValue.value : 0.0f;
        // A missing baselineShift, or one whose value is NaN, becomes 0.0f.
        LineHeightValue lineHeightValue2 = new LineHeightValue(!Float.isNaN(f) ? f : 0.0f);
        TextIndentValue textIndentValue = paragraphStyleFields.geometricTransform;
        TextIndentValue textIndentValue2 = textIndentValue == null ? TextIndentValue.none : textIndentValue;
        BrushValue brushValue = paragraphStyleFields.localeList;
        // When no locale list is set, the current one from LocaleListProvider is used.
        if (brushValue == null) {
            BrushValue current = BrushValue.current;
            brushValue = LocaleListProvider.instance.current();
        }
        long j5 = paragraphStyleFields.background;
        // A background equal to 16 takes TextStyleUtils.defaultBackground.
        long j6 = j5 == 16 ? TextStyleUtils.defaultBackground : j5;
        TextAlignValue textAlignValue = paragraphStyleFields.textDecoration;
        TextAlignValue textAlignValue2 = textAlignValue == null ? TextAlignValue.none : textAlignValue;
        TextDirectionValue textDirectionValue = paragraphStyleFields.shadow;
        TextDirectionValue textDirectionValue2 = textDirectionValue == null ? TextDirectionValue.none : textDirectionValue;
        ShadowValue shadowValue = paragraphStyleFields.platformStyle;
        ShadowPair shadowPair = paragraphStyleFields.drawStyle;
        ShadowPair shadowPair2 = shadowPair == null ? ShadowDefaults.defaultValue : shadowPair;
        ParagraphStyleFields paragraphStyleFields2 = new ParagraphStyleFields(
                fontFamilyRef2, j2, fontWeight2, fontStyle2, fontVariation2,
                textDecoration2, str2, j4, lineHeightValue2, textIndentValue2, brushValue, j6,
                textAlignValue2, textDirectionValue2, shadowValue, shadowPair2);
        ParagraphStyleData paragraphStyleData = textStyle.paragraphStyle;
        int defaultTextAlign = Dy4CopyHelper.defaultTextAlign;
        int textAlign = paragraphStyleData.textAlign;
        int contentDirection = 5;
        // A text align of 0 becomes 5.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraphStyleData.textDirection;
        // Directions 3 and 0 depend on the layout direction. For 3, ordinal 0 maps to 4 and
        // ordinal 1 keeps 5. For 0, ordinal 0 maps to 1 and ordinal 1 maps to 2. Any other ordinal
        // calls Assertions.unreachable and returns null. All other directions pass through
        // unchanged.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Assertions.unreachable();
                    return null;
                }
            } else {
                contentDirection = 4;
            }
            textDirection = contentDirection;
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    Assertions.unreachable();
                    return null;
                }
                textDirection = 2;
            }
        }
        long j7 = paragraphStyleData.lineHeight;
        long j8 = (j7 & 0xFF00000000L) == 0 ? Dy4CopyHelper.defaultLineHeight : j7;
        LineBreakValue lineBreakValue = paragraphStyleData.textIndent;
        LineBreakValue lineBreakValue2 = lineBreakValue == null ? LineBreakValue.none : lineBreakValue;
        PlatformParagraphSpec platformParagraphStyle = paragraphStyleData.platformStyle;
        TextMotionValue textMotionValue = paragraphStyleData.lineHeightStyle;
        int i2 = paragraphStyleData.lineBreak;
        // A lineBreak of 0 takes TextMotionDefaults.defaultValue, hyphens 0 becomes 1, and a null
        // textMotion becomes TextDirectionSpec.none.
        int i3 = i2 == 0 ? TextMotionDefaults.defaultValue : i2;
        int i4 = paragraphStyleData.hyphens;
        int i5 = i4 == 0 ? 1 : i4;
        TextDirectionSpec textDirectionSpec = paragraphStyleData.textMotion;
        ParagraphStyleData paragraphStyleData2 = new ParagraphStyleData(textAlign, textDirection, j8, lineBreakValue2,
                platformParagraphStyle, textMotionValue, i3, i5,
                textDirectionSpec == null ? TextDirectionSpec.none : textDirectionSpec);
        PlatformStyleSpec platformStyle = textStyle.platformStyle;
        return new TextStyleSpec(paragraphStyleFields2, paragraphStyleData2, platformStyle);
    }

    /**
     * Reads exactly one object from the bytes through a ClassFilteringObjectInputStream that is
     * given the expected class. Leftover bytes, or an object that is not an instance of koClass,
     * go to Assertions.fail, and null is returned if that call returns. Errors from readObject
     * propagate as the declared exceptions.
     */
    public static Object deserialize(byte[] data,
                                     Class<?> koClass) throws IOException, ClassNotFoundException {
        Object o;
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ObjectInputStream ois = new ClassFilteringObjectInputStream(koClass,
                bais);
        o = ois.readObject();
        if (ois.available() != 0) {
            Assertions.fail("unexpected data found at end of ObjectInputStream");
            return null;
        }
        if (!koClass.isInstance(o)) {
            Assertions.fail("unexpected class found in ObjectInputStream");
            return null;
        }
        return o;
    }

    /**
     * Builds user info, host and an optional port, with no scheme or path. Example: user u with
     * password p gives u:p@ before the host. A password without a user is dropped.
     */
    public static final String toUrlString(UrlParts urlParts) {
        StringBuilder result = new StringBuilder();
        StringBuilder userInfo = new StringBuilder();
        String user = urlParts.user;
        String password = urlParts.password;
        if (user != null) {
            userInfo.append(user);
            if (password != null) {
                userInfo.append(':');
                userInfo.append(password);
            }
            userInfo.append("@");
        }
        result.append(userInfo.toString());
        result.append(urlParts.host);
        int port = urlParts.port;
        // The port is only written when it differs from the protocol's default
        if (port != 0 && port != urlParts.protocol().defaultPort) {
            // Example: with a protocol default of 443, port 8443 appends :8443, while port 443 or
            // port 0 appends nothing.
            result.append(":");
            result.append(String.valueOf(urlParts.port));
        }
        return result.toString();
    }

    /**
     * Turns the segment list into a path string. No segments give "". A single empty segment gives
     * "/". A single other segment is returned as is. Two or more are joined with '/', so segments
     * "", "a", "b" give "/a/b".
     */
    public static final String joinPath(UrlParts urlParts) {
        List segments = urlParts.pathSegments;
        if (segments.isEmpty()) {
            return "";
        }
        if (segments.size() == 1) {
            String single = (String) CollectionHelpers.single(segments);
            if (single.length() == 0) {
                return "/";
            }
            return single;
        }
        return CollectionHelpers.joinToString(segments, "/", null, null, null, 62);
    }

    // Moved verbatim from CommonUtils.java: nothing calls it and the first commit holds no TextInput with prepare/read.
    public static DebugLogger fromInput(TextInput input) {
        // prepare is called before read. The text that read returns becomes the logger's data,
        // together with the fixed argument 7.
        input.prepare();
        final String data = input.read();
        return new DebugLogger(data, 7);
    }
}
