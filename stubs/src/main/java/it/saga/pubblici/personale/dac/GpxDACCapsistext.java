/* Stand-in for the backend library it.saga.*: entity GpxDACCapsistext, a chapter of the budget of the external accounting system that the payroll's postings go to; its callers use only its key. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACCapsistext extends CdtDACLogBaseClass {
}
