/* Stand-in for the backend library it.saga.*: the rows of the check of an accounting of the payroll by pay slip and kind of element, of an accounting group over several entities. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

@Entity
public class GpxDACChkContabMeWrapper extends GpxDACChkContabBase {
}
