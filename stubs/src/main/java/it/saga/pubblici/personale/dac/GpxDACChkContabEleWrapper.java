/* Stand-in for the backend library it.saga.*: the rows of the check of an accounting of the payroll by element of the pay slip. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

@Entity
public class GpxDACChkContabEleWrapper extends GpxDACChkContabBase {
}
