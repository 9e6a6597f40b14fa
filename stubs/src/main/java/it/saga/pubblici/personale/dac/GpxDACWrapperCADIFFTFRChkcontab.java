/* Stand-in for the backend library it.saga.*: a row of the annual account check of the differences between the payslips and the accounting of the severance pay (TFR), per employee and element (a view). */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

@Entity
public class GpxDACWrapperCADIFFTFRChkcontab extends GpxDACWrapperCADIFFChkcontabBase {
}
