/*
 * Derives one value per mode from a StringSet's URI pattern. Mode 0 is a filter for the mime type.
 * Mode 1 is the parsed path. Mode 2 is a map from each query parameter name to its argument names
 * and matching regex. Mode 3 is the fragment's argument list and regex. Modes 4 and 5 read the two
 * halves of the fragmentArgs value, and mode 6 wraps fragmentPattern in a filter. A missing part
 * gives null, or an empty list in mode 4, rather than an error.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class UriArgumentFactory implements ValueSource {
    public final int mode;
    public final StringSet source;

    public UriArgumentFactory(StringSet stringSet, int mode) {
        this.mode = mode;
        this.source = stringSet;
    }

    @Override
    public final Object getValue2() {
        int mode = this.mode;
        StringSet stringSet = this.source;
        switch (mode) {
            case 0: {
                String mimeType = stringSet.mimeType;
                // With no mime type there is nothing to filter, so the result is null.
                if (mimeType != null) {
                    return new NameFilter(mimeType, 0);
                }
                return null;
            }
            case 1:
                return StringSet.pathParser.parse(stringSet.uriPattern);
            case 2: {
                String uriPattern = stringSet.uriPattern;
                // A LinkedHashMap keeps the parameter order from getQueryParameterNames. When
                // hasQueryParams is false, the map comes back empty.
                Map queryArgs = new LinkedHashMap();
                if (((Boolean) stringSet.hasQueryParams.getValue()).booleanValue()) {
                    Uri uri = Uri.parse(uriPattern);
                    uri.getClass();
                    for (String paramName : uri.getQueryParameterNames()) {
                        StringBuilder sb = new StringBuilder();
                        List queryParameters = uri.getQueryParameters(paramName);
                        // A name given more than once is rejected through
                        // throwIllegalArgumentObject, and the message suggests an array argument
                        // type instead.
                        if (queryParameters.size() > 1) {
                            PdfErrorHelper.throwIllegalArgumentObject(GeneralUtil.concatFive("Query parameter ", paramName, " must only be present once in ", uriPattern, ". To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance."));
                            return null;
                        }
                        String paramValue = (String) CollectionsKt.o0(queryParameters);
                        // A parameter without a value sets hasBareQueryParam and uses its own name
                        // as the template to scan.
                        if (paramValue == null) {
                            stringSet.hasBareQueryParam = true;
                            paramValue = paramName;
                        }
                        RegexMatchResult match = NameFilter.findFirst(StringSet.argumentRegex, paramValue);
                        QueryParamInfo paramInfo = new QueryParamInfo();
                        int i = 0;
                        // Each argument match records group 1 as an argument name. The literal
                        // text since the previous match is quoted, and the match becomes a lazy
                        // optional capture. For example, with an 8-character value and one match
                        // over characters 3 to 5, characters 0 to 2 are quoted, the capture is
                        // appended, i becomes 6, and characters 6 to 7 are quoted after the loop.
                        while (match != null) {
                            MatchGroup group = match.groups.get(1);
                            group.getClass();
                            String argName = group.value;
                            paramInfo.argNames.add(argName);
                            if (match.getRange().first > i) {
                                String quoted = Pattern.quote(paramValue.substring(i, match.getRange().first));
                                quoted.getClass();
                                sb.append(quoted);
                            }
                            sb.append("([\\s\\S]+?)?");
                            i = match.getRange().last + 1;
                            match = match.next();
                        }
                        if (i < paramValue.length()) {
                            String quotedTail = Pattern.quote(paramValue.substring(i));
                            quotedTail.getClass();
                            sb.append(quotedTail);
                        }
                        // The trailing $ makes the pattern match only up to the end of the value.
                        paramInfo.pattern = StringSet.compileRegex(sb.append("$").toString());
                        queryArgs.put(paramName, paramInfo);
                    }
                }
                return queryArgs;
            }
            case 3: {
                String uriPattern = stringSet.uriPattern;
                Uri uri = Uri.parse(uriPattern);
                uri.getClass();
                // A pattern without a fragment gives null, which modes 4 and 5 treat as absent.
                if (uri.getFragment() == null) {
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                Uri fragmentUri = Uri.parse(uriPattern);
                fragmentUri.getClass();
                String fragment = fragmentUri.getFragment();
                StringBuilder sb = new StringBuilder();
                fragment.getClass();
                // buildPathRegex fills arrayList with argument names and sb with the regex, and
                // both go into the returned pair.
                StringSet.buildPathRegex(fragment, arrayList, sb);
                String regex = sb.toString();
                return new DrawerPair(arrayList, regex);
            }
            case 4: {
                DrawerPair drawerPair = (DrawerPair) stringSet.fragmentArgs.getValue();
                if (drawerPair != null) {
                    List list = (List) drawerPair.first;
                    if (list != null) {
                        return list;
                    }
                }
                // A new empty list is returned, so callers never receive null in this mode.
                return new ArrayList();
            }
            case 5: {
                DrawerPair drawerPair2 = (DrawerPair) stringSet.fragmentArgs.getValue();
                if (drawerPair2 != null) {
                    return (String) drawerPair2.second;
                }
                return null;
            }
            case 6: {
                String fragmentPattern = (String) stringSet.fragmentPattern.getValue();
                if (fragmentPattern != null) {
                    return new NameFilter(fragmentPattern, 0);
                }
                return null;
            }
            default:
                // Any mode outside 0 to 6 gives null.
                return null;
        }
    }
}
