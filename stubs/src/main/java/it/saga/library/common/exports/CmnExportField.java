/* Stand-in for the backend library it.saga.*: a field of a fixed-width export record: its name, its width, the character that fills it, and on which side. */
package it.saga.library.common.exports;

import java.util.HashMap;
import java.util.Map;

/** A width of 0 keeps the value as long as it is; the value is left-aligned unless setAlignRight is called. */
public class CmnExportField {

    private final String name;
    private final int length;
    private final char fill;
    private boolean alignRight;
    private final Map<String, Object> userProperties = new HashMap<String, Object>();

    public CmnExportField(String name) {
        this(name, 0);
    }

    public CmnExportField(String name, int length) {
        this(name, length, ' ');
    }

    public CmnExportField(String name, int length, char fill) {
        this.name = name;
        this.length = length;
        this.fill = fill;
    }

    /** Aligns the value on the right, the fill on its left (as for numbers). */
    public CmnExportField setAlignRight() {
        this.alignRight = true;
        return this;
    }

    /** A property that the field's callers attach to it, kept with it. */
    public CmnExportField setUserProperty(String key, Object value) {
        userProperties.put(key, value);
        return this;
    }

    public Object getUserProperty(String key) {
        return userProperties.get(key);
    }

    public String getName() {
        return name;
    }

    public int getLength() {
        return length;
    }

    /** The value as the field writes it: filled to its width, cut to it when longer. */
    public String format(String value) {
        String padded = CmnExportDescriptor.pad(value, length, alignRight, fill);
        if (length > 0 && padded.length() > length) {
            return alignRight ? padded.substring(padded.length() - length) : padded.substring(0, length);
        }
        return padded;
    }
}
