/* Stand-in for the backend library it.saga.*: a row of the annual account check of the differences between the payslips and the accounting, per employee and element (a view). */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

@Entity
public class GpxDACWrapperCADIFFChkcontab extends GpxDACWrapperCADIFFChkcontabBase {
}
