/*
 * Validates a URL by parsing it with UrlParser and translating the parser's
 * IllegalArgumentException messages into UrlParseError codes. checkUrl throws a ResultException
 * carrying the code. checkUrlError wraps checkUrl and returns the code, or null.
 */
package unnamed;

import kotlin.Result.Failure;

public final class UrlValidator {

    public final UrlParser parser = new UrlParser();

    public UrlValidator() {
        super();
    }

    public final void checkUrl(String url, boolean allowPrivateAddresses) throws ResultException {
        url.getClass();
        UrlParseError error;
        try {
            UrlParser parser = this.parser;
            // The options are an empty collection plus the allowPrivateAddresses flag, passed on
            // unchanged.
            ParseOptions parseOptions = new ParseOptions(EmptyCollections.EMPTY, allowPrivateAddresses);

            parser.getClass();
            UrlParser.parse(url, parseOptions);
        }

        catch (IllegalArgumentException e) {
            // Three known messages map to specific errors. Any other message, and a null message,
            // become INVALID_URL. Exceptions other than IllegalArgumentException are not caught
            // here and leave checkUrl as they are.
            String message = e.getMessage();
            if (message != null) {
                switch (message) {
                    case "invalid_url_scheme":
                        error = UrlParseError.INVALID_SCHEME;
                        throw new ResultException(error);

                    case  "invalid_url_user_info":
                        error =  UrlParseError.CREDENTIALS_IN_URL;
                        throw new ResultException(error);

                    case "private_url_rejected":
                        error = UrlParseError.PRIVATE_ADDRESS;
                        throw new ResultException(error);
                     default:
                         error = UrlParseError.INVALID_URL;
                         throw new ResultException(error);
                }
            }

            error = UrlParseError.INVALID_URL;
            throw new ResultException(error);
        }


    }

    public final UrlParseError checkUrlError(String url, boolean allowPrivateAddresses) {
         // A null url fails here with NullPointerException, before the try block, so that
         // exception reaches the caller.
         url.getClass();
        Object outcome;

        try {
            checkUrl(url, allowPrivateAddresses);

            outcome = UnitValue.instance;
        } catch (Throwable failure) {
            outcome = new Failure(failure);
        }

        // Only a ResultException yields a code. Success, and any other Throwable caught above,
        // both return null.
        Throwable e = Results.exceptionOrNull(outcome);
        ResultException resultException = (e instanceof ResultException) ? (ResultException) e : null;
        return ((resultException != null) ? resultException.error : null);

    }
}
