/* Stand-in for the backend library it.saga.*: the rows of the check of an accounting of the payroll by element of the pay slip, of an accounting group over several entities. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

@Entity
public class GpxDACChkContabEleMeWrapper extends GpxDACChkContabBase {
}
