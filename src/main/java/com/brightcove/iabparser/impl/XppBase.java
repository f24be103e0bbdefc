/*
 * Shared base for VAST XML element readers that all advance one XmlPullParser cursor. A subclass
 * overrides parse(). getElement builds child element objects reflectively around the same parser
 * and calls their parse(), so nested elements are read depth-first in document order.
 * getNextElementEvent skips whitespace, and processInlineElementList can push one read-ahead event
 * back through hasEventAlready for the next call. Errors go through throwException, which always
 * throws; the static strict flag decides whether spec violations are logged and whether unexpected
 * input is fatal.
 */
package com.brightcove.iabparser.impl;

import com.brightcove.iabparser.common.Extension;
import com.brightcove.iabparser.util.Utils;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class XppBase {
    /**
     * Durations are kept in microseconds: a millisecond is 1,000, a second 1,000,000, a minute
     * 60,000,000 and an hour 3,600,000,000.
     */
    protected static final long HOUR_IN_MICROSECONDS;
    protected static final long MILLIS_IN_MICROSECONDS;
    protected static final long MINUTE_IN_MICROSECONDS;
    protected static final long SECOND_IN_MICROSECONDS;
    protected static final String TAG;
    /**
     * Returned by validatePosition for any value it cannot read as "#" followed by a number.
     */
    private static final long UNSUPPORTED_POSITION = -2L;
    /**
     * Static, so one setting is shared by every parser instance. When true, spec violations are
     * logged, and unexpected attributes, unexpected elements and unreadable durations throw.
     */
    public static boolean strict;
    protected final List<String> attributeNameList;
    protected final List<String> requiredAttributeNameList;
    protected final XmlPullParser xpp;
    /**
     * Trimmed text gathered by the last getNextTextEvent call and returned by getXppText.
     */
    private String textBuffer;
    /**
     * When true, the next getNextElementEvent returns the parser's current event without
     * advancing. processInlineElementList sets it after reading one event past its list.
     */
    private boolean hasEventAlready = false;
    /**
     * Maps each union key to its member names, each flagged with whether it has been chosen.
     * registerUnionElements fills it and validateChoices checks it.
     */
    private Map<String, Map<String, Boolean>> unionMaps;

    static {
        TAG = XppBase.class.getSimpleName();
        MILLIS_IN_MICROSECONDS = 1000;
        SECOND_IN_MICROSECONDS = (MILLIS_IN_MICROSECONDS * 1000);
        MINUTE_IN_MICROSECONDS = ((SECOND_IN_MICROSECONDS) * 60);
        HOUR_IN_MICROSECONDS = ((MINUTE_IN_MICROSECONDS) * 60);
    }

    public XppBase(XmlPullParser xpp) {
        unionMaps = new HashMap<>();
        attributeNameList = new ArrayList<>();
        requiredAttributeNameList = new ArrayList<>();
        this.xpp = xpp;
    }

    /**
     * Builds the fraction as "0." plus the digits of group 4, so any number of digits works. For
     * example, "01:02:03.500" gives 3,600,000,000 + 120,000,000 + 3,000,000 + 500,000 =
     * 3,723,500,000.
     */
    private long parseFourPartDuration(Matcher matcher) {
        long micros = (HOUR_IN_MICROSECONDS * Long.parseLong(matcher.group(1)));
        micros += (MINUTE_IN_MICROSECONDS * Long.parseLong(matcher.group(2)));
        micros += (SECOND_IN_MICROSECONDS * Long.parseLong(matcher.group(3)));
        String partialSecondsStr = "0." + matcher.group(4);
        try {
            double partialSecondsDouble = Double.parseDouble(partialSecondsStr);
            // The compound assignment truncates the double product back to a whole number of
            // microseconds.
            micros += partialSecondsDouble * 1000000d;
        } catch (NumberFormatException e) {
            // A fraction that cannot be parsed is logged and left out, keeping the whole seconds.
            SentryLogcatAdapter.w(TAG, "Error parsing double:" + partialSecondsStr);
        }
        return micros;
    }

    private long parseThreePartDuration(Matcher matcher) {
        long micros = (HOUR_IN_MICROSECONDS * Long.parseLong(matcher.group(1)));
        micros += (MINUTE_IN_MICROSECONDS * Long.parseLong(matcher.group(2)));
        micros += (SECOND_IN_MICROSECONDS * Long.parseLong(matcher.group(3)));
        return micros;
    }

    /**
     * Binds a value into the field named fieldName declared on the runtime subclass. A field
     * already holding a non-null value counts as a duplicate and throws, while a null val leaves
     * the field as it is. Any reflection failure is reported as an access error with the cause
     * attached.
     */
    private void processFieldValue(String name, String fieldName, Object val)
            throws XmlPullParserException {
        Field field;

        try {

            field = this.getClass().getDeclaredField(fieldName);
            Object value = field.get(this);

            if (value != null) {
                throwException(
                        String.format("The attribute or element \"%s\" is already set. Current value: %s. This value: %s.", new Object[]{
                                name,
                                value,
                                val
                        }));
            } else if (val != null) {
                field.set(this, val);
            }
        } catch (Exception e) {
            throwException(
                    String.format("The field binding the attribute or element \"%s\" cannot be accessed or set.", new Object[]{name}), e);
        }
    }

    /**
     * Collects every name mapped to null and joins them with ", " in the map's iteration order,
     * throwing once, e.g. "Missing attributes: a, b." An empty map, or one without nulls, passes.
     */
    public void checkRequiredAttributes(Map<String, String> requiredAttrValues) throws XmlPullParserException {
        final StringBuilder sb = new StringBuilder();
        ArrayList<String> nullNames = new ArrayList<>();

        for (String name : requiredAttrValues.keySet()) {
            String val = requiredAttrValues.get(name);
            if (val == null) {
                nullNames.add(name);
            }
        }

        for (String name : nullNames) {
            if (sb.length() == 0) {
                sb.append(name);
            } else {
                sb.append(", ");
                sb.append(name);
            }
        }

        if (sb.length() > 0) {
            throwException(String.format("Missing attributes: %s.", sb.toString()));
        }
    }

    public String getElementName() {
        return null;
    }

    public <T extends XppBase> T getElement(String elementName, Class<T> type) throws XmlPullParserException {
        return getElement(elementName, type, null);
    }

    /**
     * Reads a text-only element. A non-null currentValue means the element appeared before, so
     * this throws. Otherwise the collected text is returned after checking that the event
     * following it closes elementName, so text " Foo " comes back as "Foo".
     */
    public String getElement(String elementName, final Object currentValue) throws XmlPullParserException {
        int ev = -1;
        String text = null;

        if (currentValue != null) {
            throwException(
                    String.format("Only a single <%s> element is allowed.", new Object[]{elementName}));
        } else {
            ev = getNextTextEvent();
            text = getXppText();
        }

        finish(ev, elementName);

        return text;
    }

    /**
     * Values that are Extension instances are exempt from the duplicate check. The type needs a
     * public constructor taking an XmlPullParser, since getConstructor finds only public ones. The
     * child's parse() then reads from the same parser and leaves it wherever that parse stops.
     */
    public <T extends XppBase> T getElement(String elementName, Class<T> type, Object currentValue)
            throws XmlPullParserException {
        Object object = null;

        if (currentValue != null && !(currentValue instanceof Extension)) {
            throwException(
                    String.format("The element <%s> already has a value.", new Object[]{elementName}));
        }

        try {
            Constructor<T> c = type.getConstructor(XmlPullParser.class);
            object = c.newInstance(xpp);
        } catch (Exception e) {
            // throwException always throws, so parse() is never reached with a null object.
            throwException(
                    String.format("Failed to get element <%s> due to a reflection error while creating the element object.", new Object[]{elementName})
                    , e);
        }

        ((XppBase) object).parse();

        return (T) object;
    }

    /**
     * Using {@link #getNextElementEvent} will handle read whitespaces.
     *
     * @param elementName
     * @throws XmlPullParserException
     */
    public void finish(String elementName) throws XmlPullParserException {
        // If hasEventAlready is set, the pushed-back event is checked instead of a newly read one.
        int ev = getNextElementEvent();
        finish(ev, elementName);
    }

    /**
     * Validate the end of an element.
     *
     * @param ev
     * @param expectedName
     * @throws XmlPullParserException
     */
    public void finish(int ev, String expectedName) throws XmlPullParserException {
        // Throws unless the event is END_TAG and the parser's current name equals expectedName.
        // The name is read only after the event is known to be an end tag.
        if (ev != XmlPullParser.END_TAG) {
            throwException(String.format("Invalid <%s> element: did not end properly.", new Object[]{expectedName}));
        } else {
            String endName = xpp.getName();
            if (!endName.equals(expectedName)) {
                throwException(String.format("Invalid <%s> element: did not end properly. Ends the \"%s\" element.",
                        new Object[]{expectedName, endName}));
            }
        }
    }

    /**
     * Static helper that reads the given string with a namespace-aware parser, so getName()
     * returns local names without prefixes.
     */
    public static XmlPullParser getParser(String snippet) throws XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();
        xpp.setInput(new StringReader(snippet));
        return xpp;
    }

    /**
     * Returns the next element event completing an overall skipping of
     * whitespace.
     *
     * @return the next non-whitespace parsing event
     * @throws XmlPullParserException
     */
    public int getNextElementEvent() throws XmlPullParserException {
        int ev = -1;

        // A pushed-back event is returned once and the flag is cleared, so the parser is not
        // advanced past it.
        if (hasEventAlready) {
            ev = xpp.getEventType();
            hasEventAlready = false;
        } else {
            try {
                ev = xpp.next();

                // Whitespace-only text between elements is skipped. Any other text here throws,
                // because element content is expected.
                while (ev == XmlPullParser.TEXT) {
                    if (xpp.isWhitespace()) {
                        ev = xpp.next();
                    } else {
                        throwException(String.format("Unexpected TEXT event encountered: %s",
                                xpp.getPositionDescription()));
                    }
                }
            } catch (IOException e) {
                throwException("Encountered an IO error when trying to obtain the next parsing event.",
                        e);
            } catch (Exception e) {
                throwException("Encountered an unexpected exception trying to obtain the next parsing event.",
                        e);
            }

        }

        return ev;
    }

    /**
     * Get the next token that is not text, CDATA or an entity reference. Text, CDATA sections and
     * entity references are collected into the text returned by {@link #getXppText()}.
     *
     * @return the first token following the collected text
     * @throws XmlPullParserException
     */
    public int getNextTextEvent() throws XmlPullParserException {
        int ev = -1;
        final StringBuilder sb = new StringBuilder();

        try {
            // XmlPullParser.next() MUST NOT be
            // called because it will be automatically expand entity references.

            ev = xpp.nextToken();

            // Entity references arrive as their own tokens. getText gives their replacement text,
            // and when that is null or empty the entity name itself is appended. Text and CDATA
            // are appended as they are.
            while (ev == XmlPullParser.TEXT || ev == XmlPullParser.ENTITY_REF
                    || ev == XmlPullParser.CDSECT) {
                if (ev == XmlPullParser.TEXT || ev == XmlPullParser.CDSECT) {
                    sb.append(xpp.getText());

                    ev = xpp.nextToken();
                } else {
                    final String name = xpp.getName();
                    final String text = xpp.getText();

                    if (text == null || text.isEmpty()) {
                        sb.append(name);
                    } else {
                        sb.append(text);
                    }
                    ev = xpp.nextToken();
                }
            }

        } catch (IOException e) {
            throwException("Encountered an IO error when trying to obtain the next parsing event.", e);
        } catch (Exception e) {
            throwException("Encountered an unexpected exception trying to obtain the next parsing event.",
                    e);
        } finally {
            // Runs even when reading fails, so getXppText then returns the trimmed text gathered
            // so far.
            textBuffer = sb.toString().trim();
        }
        return ev;
    }

    public String getXppText() {
        return textBuffer;
    }

    /**
     * Only logs, and only in strict mode; outside it, violations are dropped without a trace.
     */
    public void logSpecViolation(String msg) {
        if (strict) {
            SentryLogcatAdapter.w(TAG,
                    String.format(
                            "A VAST (3.0, IAB document: vast3_draft.xsd) spec violation occurred: %s for %s",
                            new Object[]{
                                    msg,
                                    xpp.getPositionDescription()
                            }));
        }
    }

    /**
     * The base throws, so any type passed to getElement must override parse().
     */
    public void parse() throws XmlPullParserException {
        throwException("Unsupported.");
    }

    public <T extends XppBase> void processInlineElementList(String elementName, Class<T> type,
                                                             List<T> elementList)
            throws XmlPullParserException {
        // Expects the parser to sit on a START_TAG. Each matching sibling is parsed in turn, and
        // then the next event is read.
        int ev = xpp.getEventType();

        while (ev == XmlPullParser.START_TAG && xpp.getName().equals(elementName)) {
            final T element = getElement(elementName, type);
            elementList.add(element);
            ev = getNextElementEvent();
        }

        // The loop ends holding an event it read but did not use, so that event is pushed back for
        // the next getNextElementEvent. The flag is set even when no element matched.
        hasEventAlready = true;
    }

    public void processUnexpectedAttribute(String name) throws XmlPullParserException {
        final String msg = String.format("Unexpected attribute name encountered: %s.", new Object[]{
                name
        });

        SentryLogcatAdapter.w(TAG, msg);

        // Unexpected attributes are always logged and are fatal only in strict mode.
        if (strict) {
            throwException(msg);
        }
    }

    public void processUnexpectedElement(String invalidElementName) throws XmlPullParserException {
        final String msg = String.format("Unexpected element encountered: %s.", new Object[]{
                invalidElementName
        });

        SentryLogcatAdapter.w(TAG, msg);

        if (strict) {
            throwException(msg);
        }

        int ev = -1;
        // Starts at 1 because the parser is on the unexpected start tag. For an X element holding
        // an empty X, the inner start raises depth to 2, the inner end lowers it to 1, and the
        // outer end reaches 0.
        int depth = 1;

        // Skips everything up to the matching end tag. Text inside is passed over, other read errors
        // are logged and rethrown, and the end of the document stops the skip. Nested elements with
        // the same name are counted.
        do {
            try {
                ev = getNextElementEvent();
            } catch (XmlPullParserException e) {
                SentryLogcatAdapter.w(TAG, "Error while processing Unexpected element.", e);
                if (xpp.getEventType() != XmlPullParser.TEXT) {
                    throw e;
                }
            }
            if (ev == XmlPullParser.START_TAG && invalidElementName.equals(xpp.getName())) {
                depth++;
            } else if (ev == XmlPullParser.END_TAG && invalidElementName.equals(xpp.getName())) {
                depth--;
            }
        } while (depth > 0 && ev != XmlPullParser.END_DOCUMENT);
    }

    public <T extends XppBase> void processWrappedElementList(String wrapperElementName,
                                                              String elementName, Class<T> type, List<T> elementList)
            throws XmlPullParserException {
        // An END_TAG here means an empty wrapper, and nothing more is read. A first child with the
        // element's name starts the list, after which the wrapper's end tag must follow. Any other
        // child name throws.
        final int ev = getNextElementEvent();

        if (ev == XmlPullParser.START_TAG && xpp.getName().equals(elementName)) {
            processInlineElementList(elementName, type, elementList);

            finish(wrapperElementName);
        } else if (ev == XmlPullParser.START_TAG && !xpp.getName().equals(elementName)) {
            throwException(String.format("Expected <%s> elements.", new Object[]{
                    elementName
            }));
        }
    }

    /**
     * Names start unchosen. Calling again with the same key adds to the existing group and resets
     * any repeated name to unchosen.
     */
    public void registerUnionElements(String elementNameToOmit, String... unionNames) {
        Map<String, Boolean> unionMap = unionMaps.get(elementNameToOmit);

        if (unionMap == null) {
            unionMap = new HashMap<>();
            unionMaps.put(elementNameToOmit, unionMap);
        }

        for (String name : unionNames) {
            unionMap.put(name, false);
        }

    }

    public void throwException(String msg) throws XmlPullParserException {
        throwException(msg, null);
    }

    /**
     * Appends the name of the parser's current event and passes the parser, so the exception
     * carries its position. This always throws, so code after any call to it in a caller is not
     * reached.
     */
    public void throwException(String msg, Exception e) throws XmlPullParserException {
        msg = String.format("%s  Event is: %s.", new Object[]{
                msg,
                XmlPullParser.TYPES[xpp.getEventType()]
        });
        throw new XmlPullParserException(msg, xpp, e);
    }

    public void throwRequiredAttributeException(String elementName) throws XmlPullParserException {
        throwException(String.format("Missing attribute: <%s>.", new Object[]{
                elementName
        }));
    }

    public void throwRequiredElementException(String elementName) throws XmlPullParserException {
        throwException(String.format("Missing element: <%s>.", new Object[]{
                elementName
        }));
    }

    public void validateChoices(String elementNameToOmit, String elementNameToSet)
            throws XmlPullParserException {
        // At most one member of a group may be chosen. An unregistered key throws, and any member
        // already marked true throws. The chosen name is then marked true, even if it was never
        // registered in the group.
        final Map<String, Boolean> unionMap = unionMaps.get(elementNameToOmit);

        if (unionMap == null) {
            throwException(String.format("Element <%s> is not part of a registered union.",
                    new Object[]{
                            elementNameToSet
                    }));
        }

        for (String element : unionMap.keySet()) {
            final boolean value = unionMap.get(element);

            if (value) {
                throwException(
                        String.format("A choice has already been made for: <%s> while attempting to choose <%s>.",
                                new Object[]{
                                        element, elementNameToSet
                                }));
            }
        }

        unionMap.put(elementNameToSet, true);
    }

    public int validateDuration(String name, String item, String value) throws XmlPullParserException {
        final long durationUs = validateDurationUs(name, item, value);
        // Integer division truncates, so an unreadable -1 becomes 0 ms and a percentage such as 25
        // also becomes 0. The largest two-digit-hour value, 99:59:59, is 359,999,000 ms and fits
        // in an int.
        return (int) (durationUs / MILLIS_IN_MICROSECONDS);
    }

    public long validateDurationUs(String name, String item, String value)
            throws XmlPullParserException {
        // -1 marks that no format matched.
        long durationUs = -1;

        // Formats are tried in this order: exact HH:MM:SS; then with a three-digit fraction; then
        // with a fraction of any length, accepted but logged; then HH:MM:SS at the start of the
        // value with anything after it ignored, also logged; and last a one- or two-digit
        // percentage. For example, "00:00:05" gives 5,000,000.
        Matcher m = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})").matcher(value);
        if (m.matches()) {
            durationUs = parseThreePartDuration(m);
        } else {
            m = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2}).(\\d{3})")
                    .matcher(value);
            if (m.matches()) {
                durationUs = parseFourPartDuration(m);
            } else {
                m = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2}).(\\d+)").matcher(
                        value);
                if (m.matches()) {
                    durationUs = parseFourPartDuration(m);
                    logSpecViolation(String.format(
                            "Invalid but accepted duration format found for <%s>, item: '%s' with value: %s.",
                            new Object[]{
                                    name, item, value
                            }));
                } else {
                    m = Pattern.compile("(\\d{2}):(\\d{2}):(\\d{2})").matcher(
                            value);
                    // lookingAt needs a match only at the start, so "00:00:05Z" reads as
                    // 5,000,000.
                    if (m.lookingAt()) {
                        durationUs = parseThreePartDuration(m);

                        logSpecViolation(String.format(
                                "Invalid but accepted duration format found for <%s>, item: '%s' with value: %s.",
                                new Object[]{
                                        name, item, value
                                }));
                    } else {
                        m = Pattern.compile("(\\d{1,2})%").matcher(value);
                        if (m.matches()) {
                            String numberStr = m.group(1);
                            // The percentage is returned as the number itself, not in
                            // microseconds: "25%" gives 25.
                            durationUs = Long.parseLong(numberStr);
                        }
                    }
                }
            }
        }

        // Unreadable values are always logged but throw only in strict mode; otherwise -1 is
        // returned.
        if (durationUs == -1) {
            final String msg = String.format(
                    "Invalid (unreadable format) duration found for <%s>, item: '%s' with value: %s.",
                    new Object[]{
                            name, item, value
                    });
            SentryLogcatAdapter.w(TAG, msg);

            if (strict) {
                throwException(msg);
            }
        }

        return durationUs;
    }

    public int validateInt(String name, String item, String value, final boolean required) throws XmlPullParserException {
        return validateInt(name, item, value, required, -1);
    }

    /**
     * Integer.parseInt also throws for null. A required value that fails throws, and a missing
     * optional value gives defaultValue. An optional value that is present but not an integer is
     * logged and gives -1, not defaultValue: "abc" with default 5 returns -1.
     */
    public int validateInt(String name, String item, String value, final boolean required, int defaultValue) throws XmlPullParserException {
        int number = -1;

        try {
            number = Integer.parseInt(value);
        } catch (Exception e) {
            if (required) {
                throwException(
                        String.format("The %s item '%s' in element <%s> is not a valid integer: %s.", new Object[]{
                                "required",
                                item,
                                name,
                                value
                        }));
            } else if (value == null) {
                number = defaultValue;
            } else {
                logSpecViolation(
                        String.format("The %s item '%s' in element <%s> is not a valid integer: %s.", new Object[]{
                                "optional",
                                item,
                                name,
                                value
                        }));
            }
        }

        return number;
    }

    public long validatePosition(String value) {
        long posTime = UNSUPPORTED_POSITION;

        // Reads "#" followed by a number: "#3" gives 3, while null, "#", "#x" and "3" all give -2.
        if (value != null && value.length() > 1 && value.startsWith("#")) {
            value = value.substring(1);

            try {
                posTime = Long.parseLong(value);
            } catch (NumberFormatException e) {
            }
        }

        return posTime;
    }

    public void validateType(final String name, final Enum typeLiteral) {
        // Only the enum constant's name is checked, and a match is reported through
        // logSpecViolation rather than thrown.
        if (typeLiteral.name().equals("UNSUPPORTED")) {
            logSpecViolation(String.format("Element <%s> contains an invalid element union.",
                    new Object[]{
                            name
                    }));
        }
    }

    public void validateType(final String name, final Enum typeLiteral, String value) {
        if (typeLiteral.name().equals("UNSUPPORTED")) {
            logSpecViolation(String.format("Element <%s> contains an invalid type literal: %s.",
                    new Object[]{
                            name, value
                    }));
        }
    }

    /**
     * new URI throws for null or malformed text. In either case null is returned, and the problem
     * is logged only in strict mode.
     */
    public URI validateUri(String name, String value) {
        URI uri = null;

        try {
            uri = new URI(value);
        } catch (Exception e) {
            logSpecViolation(String.format(
                    "Element <%s> contains invalid URI text: %s. The error is: %s", new Object[]{
                            name, value, e.getMessage()
                    }));
        }

        return uri;
    }

    /**
     * A convenience method that provides the default value when object is
     * null.
     *
     * @param object       the object to check for null
     * @param defaultValue the object to return for object if it is null.
     * @return object if not null or defaultValue if object is null.
     */
    public <T> T verifyNotNullOrDefault(T object, T defaultValue) {
        Utils.requireNonNull(defaultValue);
        return object != null ? object : defaultValue;
    }
}
