/*
 * Packs twenty numbered callback bodies, plus a default for every other tag, into one Function1
 * object. A constructor fixes the tag and a captured payload, and invoke casts both the payload
 * and its single argument to whatever types the chosen case expects. The bodies include launching
 * view-model work, filtering and transforming values, encoding a TLS client hello into a packet,
 * formatting parameter specs, and turning a fetch response into a redirect or page outcome.
 * Anything a case throws is rethrown as is through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedCallback implements Function1 {
    
    /**
     * Values 0 to 19 each select a case in invoke; any other value reaches the default
     * fetch-response branch.
     */
    public final int tag;
    /**
     * Set once at construction. Each numbered case casts it to its own type, but the default
     * branch does not read it.
     */
    public final Object payload;

    /**
     * Fixes the tag at 17, the parameter-format case, with payload serving as the set of required
     * keys.
     */
    public TaggedCallback(StatusReporter reporter, Set payload) {
        this.tag = 17;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        // Wraps every case so that any Throwable, checked or not, reaches the catch below.
        try {
            // Starts as null; the cases that assign it do so only on their success paths.
            Object result = null;
            Object captured = this.payload;
            // the tag picks which callback body runs; payload is the value that body works on
            switch (tag) {
                case 0: {
                    s0 source = (s0) captured;
                    // Returns whatever source.c() yields, without reading the argument.
                    return source.c();
                }
                case 1: {
                    EventViewModel viewModel = (EventViewModel) captured;
                    UiEvent event = (UiEvent) value;
                    // Passes ar7.a(viewModel) and a new LaunchedBlock built from viewModel and
                    // event to ht2.C, then returns Unit at once.
                    ht2.C(ar7.a(viewModel), null, null, new LaunchedBlock(viewModel, event, null, 11), 3);
                    return Unit.INSTANCE;
                }
                case 2: {
                    UriPickViewModel viewModel = (UriPickViewModel) captured;
                    Uri uri = (Uri) value;
                    // Starts work only for a non-null uri while viewModel.busy reads false;
                    // otherwise the case just returns Unit.
                    if (uri != null && !(Boolean) viewModel.busy.getValue()) {
                        ht2.C(ar7.a(viewModel), null, null, new ViewModelBlock(viewModel, uri, null, 6), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    bh6 expected = (bh6) captured;
                    // Compares the argument's a field with the captured value using a null-safe
                    // check, and returns the result as a Boolean.
                    return Intrinsics.areEqual(((hw1) value).a, expected);
                }
                case 4: {
                    eh4 sink = (eh4) captured;
                    // A uk6 argument gets f(4) first, and every argument, uk6 or not, is then
                    // passed to sink.a.
                    if (value instanceof uk6) {
                        ((uk6) value).f(4);
                    }
                    sink.a(value);
                    return Unit.INSTANCE;
                }
                case 5: {
                    mi6 observer = (mi6) captured;
                    // All the steps below run while holding observer.g, so reading scopeMap's
                    // fields and lazily creating its reads object happen under that lock.
                    synchronized (observer.g) {
                        li6 scopeMap = observer.i;
                        // The discarded getClass() results throw NullPointerException when
                        // scopeMap, or scope below, is null.
                        scopeMap.getClass();
                        Object scope = scopeMap.b;
                        scope.getClass();
                        int token = scopeMap.d;
                        rg4 reads = scopeMap.c;
                        // Creates reads on first use, stores it in scopeMap.c and registers it
                        // under scope through scopeMap.f.m, so later calls reuse the same object.
                        if (reads == null) {
                            reads = new rg4();
                            scopeMap.c = reads;
                            scopeMap.f.m(scope, reads);
                        }
                        // Records value in the reads object against the current token and scope.
                        scopeMap.b(value, token, scope, reads);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ri6 target = (ri6) captured;
                    target.F();
                    return Unit.INSTANCE;
                }
                case 7: {
                    // writes a TLS client hello body followed by its extensions
                    xu6 handshake = (xu6) captured;
                    gy packet = (gy) value;
                    lp config = handshake.b;
                    // The suite list and the optional server name both come from config, cast here
                    // without checks.
                    List suites = (List) config.n;
                    byte[] seed = handshake.n;
                    byte[] sessionId = new byte[32];
                    String serverName = (String) config.o;
                    // The fields are written in this order: the version short, the seed bytes, a
                    // length byte of 32 followed by the 32 sessionId bytes, then the suite list
                    // prefixed by its byte length at two bytes per suite, so three suites give a
                    // prefix of 6.
                    packet.D((short) 771);
                    yo7.L0(packet, seed, 0, seed.length);
                    packet.v((byte) 32);
                    yo7.L0(packet, sessionId, 0, 32);
                    packet.D((short) (suites.size() * 2));
                    for (un0 suite : (List<un0>) suites) {
                        packet.D(suite.a);
                    }
                    packet.v((byte) 1);
                    packet.v((byte) 0);
                    ArrayList extensions = new ArrayList<>();
                    // Each extension is built in its own gy as a type short, then the length of
                    // the rest, then the list's own length; four algorithms, for example, give 8
                    // and an outer length of 10.
                    List algorithms = je6.a;
                    gy signatureExtension = new gy();
                    signatureExtension.D((short) 13);
                    int algorithmsLength = algorithms.size() * 2;
                    signatureExtension.D((short) (algorithmsLength + 2));
                    signatureExtension.D((short) algorithmsLength);
                    // Each algorithm contributes two bytes, a.b and then b.b, matching the two
                    // bytes per entry counted above.
                    for (rc2 algorithm : (List<rc2>) algorithms) {
                        signatureExtension.v(algorithm.a.b);
                        signatureExtension.v(algorithm.b.b);
                    }
                    extensions.add(signatureExtension);
                    List curves = qi4.a;
                    gy curvesExtension = new gy();
                    // 16382 is the largest count whose length plus 2 fits in a signed short: 16382
                    // × 2 + 2 = 32766, while 16383 would give 32768.
                    if (curves.size() <= 16382) {
                        curvesExtension.D((short) 10);
                        int curvesLength = curves.size() * 2;
                        curvesExtension.D((short) (curvesLength + 2));
                        curvesExtension.D((short) curvesLength);
                        Iterator curveIterator = curves.iterator();
                        while (curveIterator.hasNext()) {
                            curvesExtension.D(((pi4) curveIterator.next()).b);
                        }
                        extensions.add(curvesExtension);
                        List formats = l65.a;
                        gy formatsExtension = new gy();
                        formatsExtension.D((short) 11);
                        int formatCount = formats.size();
                        // The format list uses a one-byte count, so its extension length is the
                        // count plus 1; three formats give a length of 4 and a count byte of 3.
                        formatsExtension.D((short) (formatCount + 1));
                        formatsExtension.v((byte) formatCount);
                        Iterator formatIterator = formats.iterator();
                        while (formatIterator.hasNext()) {
                            formatsExtension.v(((k65) formatIterator.next()).b);
                        }
                        extensions.add(formatsExtension);
                        if (serverName != null) {
                            gy nameExtension = new gy();
                            // Names of 32762 characters or more are refused, which keeps the
                            // length plus 5 at or below 32766.
                            if (serverName.length() >= 32762) {
                                Fail.badArgument("Server name length limit exceeded: at most 32762 characters allowed");
                                return result;
                            }
                            nameExtension.D((short) 0);
                            // The outer length covers the list-length short, the 0 byte, the
                            // name-length short and the name, giving n + 5; the list length leaves
                            // out its own two bytes, giving n + 3, so an 11-character name writes
                            // 16 and then 14.
                            nameExtension.D((short) (serverName.length() + 5));
                            nameExtension.D((short) (serverName.length() + 3));
                            nameExtension.v((byte) 0);
                            nameExtension.D((short) serverName.length());
                            ew1.P(nameExtension, serverName, 0, 14);
                            extensions.add(nameExtension);
                        }
                        // The total of zy2.H over every extension is written as a short ahead of
                        // the extension bodies, so each extension must be fully built before this
                        // point.
                        int extensionsLength = 0;
                        int count = extensions.size();
                        int index = 0;
                        while (index < count) {
                            Object extension = extensions.get(index);
                            index++;
                            extensionsLength += (int) zy2.H((aj6) extension);
                        }
                        packet.D((short) extensionsLength);
                        Iterator extensionIterator = extensions.iterator();
                        while (extensionIterator.hasNext()) {
                            Object extension = extensionIterator.next();
                            // Extensions are appended in the order they were added: signature,
                            // curves, formats, then the optional name.
                            packet.m((aj6) extension);
                        }
                        result = Unit.INSTANCE;
                    } else {
                        // On this path no extension is written to packet, and result is still
                        // null.
                        Fail.badArgument("Too many named curves provided: at most 16382 could be provided");
                    }
                    return result;
                }
                case 8: {
                    rv6 owner = (rv6) captured;
                    // Closes owner.k and returns Unit without reading the argument.
                    owner.k.close();
                    return Unit.INSTANCE;
                }
                case 9: {
                    Drawable drawable = (Drawable) captured;
                    DrawScope scope = (DrawScope) value;
                    d60 canvas = scope.K().z();
                    // scope.e() packs two floats as raw bits in one long, with the upper 32 bits
                    // giving the right bound and the lower 32 bits the bottom; each is cast to
                    // int, so 120.9 becomes 120.
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.e() >> 32)),
                            (int) Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)));
                    drawable.draw(q9.a(canvas));
                    return Unit.INSTANCE;
                }
                case 10: {
                    // The argument is a function, which is called with the captured payload.
                    cz6 argument = (cz6) captured;
                    ((Function1) value).invoke(argument);
                    return Unit.INSTANCE;
                }
                case 11: {
                    TaggedCallback callback = (TaggedCallback) captured;
                    hj7 node = (hj7) value;
                    // Only k6 nodes are accepted: the captured callback receives the node's x and
                    // the case answers TRUE, while any other node goes to Fail.badState.
                    if (node instanceof k6) {
                        callback.invoke(((k6) node).x);
                        result = Boolean.TRUE;
                    } else {
                        Fail.badState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    return result;
                }
                case 12: {
                    i07 field = (i07) captured;
                    e13 coordinates = (e13) value;
                    // Falls back to mj5.e when the stored bounds value is null.
                    mj5 bounds = (mj5) field.D.x.getValue();
                    if (bounds == null) {
                        bounds = mj5.e;
                    }
                    e13 own = field.B.e();
                    // The coordinates from field.B.e() are required; a null value goes to qp2.d
                    // and Fail.unreachable instead of a54.d0.
                    if (own != null) {
                        result = a54.d0(bounds, own, coordinates);
                    } else {
                        qp2.d("Required value was null.");
                        Fail.unreachable();
                    }
                    return result;
                }
                case 13: {
                    n07 receiver = (n07) captured;
                    ClipDescription clipDescription = ((il1) value).a.getClipDescription();
                    Iterable iterable = (Iterable) receiver.c();
                    // Skips the loop for an empty Collection; any other Iterable is walked, and a
                    // walk that finds no match also ends at false.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (xm3 mediaType : (Iterable<xm3>) iterable) {
                            // A type matches when it equals xm3.c or when the clip description has
                            // its a string as a MIME type; the first match returns true.
                            if (!Intrinsics.areEqual(mediaType, xm3.c) && !clipDescription.hasMimeType(mediaType.a)) {
                                continue;
                            }
                            return true;
                        }
                    }
                    return false;
                }
                case 14: {
                    v17 bounds = (v17) captured;
                    float delta = (Float) value;
                    ky4 offset = bounds.a;
                    // Clamps the move so offset stays between 0 and limit, and returns the delta
                    // actually applied. For example, offset 90 with limit 100 and delta 20 gives
                    // 10 and leaves offset at 100, while offset 5 with delta -8 gives -5 and
                    // leaves offset at 0.
                    float next = offset.g() + delta;
                    ky4 limit = bounds.b;
                    if (next > limit.g()) {
                        delta = limit.g() - offset.g();
                    } else if (next < 0.0F) {
                        delta = -offset.g();
                    }
                    offset.h(offset.g() + delta);
                    return delta;
                }
                case 15: {
                    y37 styles = (y37) captured;
                    ph range = (ph) value;
                    mh item = (mh) range.a;
                    if (item instanceof p73) {
                        p73 url = (p73) item;
                        // Rebuilds only items whose b is null, keeping a and c and putting styles
                        // in b; items that already have b set pass through unchanged.
                        if (url.b == null) {
                            String address = url.a;
                            bi listener = url.c;
                            return ph.a(range, new p73(address, styles, listener), 0, 0, 14);
                        }
                    }
                    // An o73 item gets the same treatment as a p73 above, except that range is
                    // reassigned here and returned below instead of at once.
                    if (item instanceof o73) {
                        o73 clickable = (o73) item;
                        if (clickable.b == null) {
                            String tagName = clickable.a;
                            bi listener = clickable.c;
                            range = ph.a(range, new o73(tagName, styles, listener), 0, 0, 14);
                        }
                    }
                    return range;
                }
                case 16: {
                    StatusEntry entry = (StatusEntry) value;
                    String name = entry.name;
                    // Passes name, an equals sign, and ERROR when entry.failed or OK otherwise to
                    // tu4.m.
                    return tu4.m(name, "=", entry.failed ? "ERROR" : "OK");
                }
                case 17: {
                    Set required = (Set) captured;
                    Map.Entry entry = (Map.Entry) value;
                    String key = (String) entry.getKey();
                    ParamSpec spec = (ParamSpec) entry.getValue();
                    // Builds key:type, then [a|b] for non-empty options, then <description> for a
                    // non-blank description, then ! when the key is required. For example, key
                    // city, type string, no options, description Town and city required give
                    // city:string<Town>!.
                    StringBuilder builder = new StringBuilder();
                    builder.append(spec.type);
                    List options = spec.options;
                    // An empty option list is treated the same as no list, so no empty brackets
                    // appear.
                    if (options.isEmpty()) {
                        options = null;
                    }
                    if (options != null) {
                        builder.append('[');
                        builder.append(CollectionUtils.joinToString(options, "|", null, null, null, 62));
                        builder.append(']');
                    }
                    String description = spec.description;
                    if (description != null) {
                        String shown = null;
                        if (!StringsKt.isBlank(description)) {
                            shown = description;
                        }
                        if (shown != null) {
                            builder.append('<');
                            builder.append(shown);
                            builder.append('>');
                        }
                    }
                    return key + ":" + builder.toString() + (required.contains(key) ? "!" : "");
                }
                case 18: {
                    mi7 owner = (mi7) captured;
                    // The discarded getClass() throws NullPointerException when owner.A is null;
                    // otherwise the case always answers TRUE.
                    owner.A.getClass();
                    return Boolean.TRUE;
                }
                case 19: {
                    gk7 serializer = (gk7) captured;
                    fo0 builder = (fo0) value;
                    // Adds elements named first, second and third, in that order, taking d() from
                    // serializer.a, b and c respectively.
                    fo0.a(builder, "first", serializer.a.d());
                    fo0.a(builder, "second", serializer.b.d());
                    fo0.a(builder, "third", serializer.c.d());
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached by any tag outside 0 to 19; this branch ignores the payload and maps
                    // a FetchResponse to an outcome.
                    FetchResponse response = (FetchResponse) value;
                    Set redirectCodes = WebPageFetcher.REDIRECT_CODES;
                    int code = response.code;
                    // Redirect codes are checked before the successful flag. A listed code needs a
                    // Location header to become a RedirectOutcome; without one it goes to
                    // Fail.badState.
                    if (redirectCodes.contains(code)) {
                        String location = FetchResponse.header(response, "Location");
                        if (location != null) {
                            result = new RedirectOutcome(location);
                        } else {
                            Fail.badState("web_page_redirect_missing_location");
                        }
                    } else {
                        boolean successful = response.successful;
                        if (successful) {
                            // A successful body is read with 524288 for both size arguments and
                            // the flag set to true.
                            String body = WebPageFetcher.readBody(response, 524288, 524288, true);
                            result = new PageOutcome(body);
                        } else {
                            // A failure reports the code together with a body excerpt read with
                            // limits of min(524288, 16384) = 16384 and 500, and the flag false. A
                            // 404, for example, yields web_page_http_, 404, a colon and that
                            // excerpt.
                            Fail.badStateOf("web_page_http_", code, ":", WebPageFetcher.readBody(response, Math.min(524288, 16384), 500, false));
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the caught Throwable itself, so checked exceptions leave invoke
            // unwrapped; the throw keyword is never reached because the call always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The general constructor accepts any tag, with a payload of whatever type that tag's case
     * casts it to.
     */
    public TaggedCallback(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Fixes the tag at 11, so invoke treats seed as the callback applied to each k6 node's x.
     */
    public TaggedCallback(TaggedCallback seed, SyntheticMarker marker) {
        this.tag = 11;
        this.payload = seed;
    }

    /**
     * T is inferred as an unchecked type at the call site and the erased cast does nothing at run
     * time, so the original Throwable is thrown as is and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
