/* Stand-in for the backend library it.saga.*: a numeric field of a fixed-width export record: right-aligned and filled with zeros. */
package it.saga.pubblici.personale.utils;

import it.saga.library.common.exports.CmnExportField;

public class GpxExportNumericField extends CmnExportField {

    public GpxExportNumericField(String name, int length) {
        super(name, length, '0');
        setAlignRight();
    }
}
