/* Stand-in for the backend library it.saga.*: the fixed-width fields of an export file. */
package it.saga.library.common.exports;

import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.List;

/** A record's fields in order; a line is made of the values given for them, one by one. */
public class CmnExportDescriptor {

    private final List<CmnExportField> fields = new ArrayList<CmnExportField>();
    private boolean removeNonPrintableChars;

    public void addField(CmnExportField field) {
        fields.add(field);
    }

    /** A plain field of that name and width (blanks, when its value is empty). */
    public void addField(String name, int length) {
        addField(new CmnExportField(name, length));
    }

    /** Whether the characters that cannot be printed (controls) are taken out of the values. */
    public void setRemoveNonPrintableChars(boolean removeNonPrintableChars) {
        this.removeNonPrintableChars = removeNonPrintableChars;
    }

    /** The record's line: each value (null counts as empty) written as its field says, in the fields' order. */
    public String buildLine(Object[] data) throws SagaException {
        if (data == null || data.length < fields.size()) {
            throw new SagaException("the record has " + fields.size() + " fields and " + (data == null ? 0 : data.length) + " values were given");
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            String value = data[i] == null ? "" : data[i].toString();
            if (removeNonPrintableChars) {
                value = value.replaceAll("\\p{Cntrl}", "");
            }
            line.append(fields.get(i).format(value));
        }
        return line.toString();
    }

    /**
     * The value made as long as the field with the fill character, on its left (left true, as for
     * numbers) or on its right; a longer value is kept whole, null counts as empty.
     */
    public static String pad(String value, int length, boolean left, char fill) {
        StringBuilder padded = new StringBuilder(value == null ? "" : value);
        while (padded.length() < length) {
            if (left) {
                padded.insert(0, fill);
            } else {
                padded.append(fill);
            }
        }
        return padded.toString();
    }
}
