/* Stand-in for the backend library it.saga.*: the fixed-width fields of an export file. */
package it.saga.library.common.exports;

public final class CmnExportDescriptor {

    private CmnExportDescriptor() {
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
