/* Stand-in for the backend library it.saga.*: entity GpxDACVoxcombp, a communicated pay item of a forecast budget, whose accounting rules (GpxDACContabvoxcedbp) are kept; only its key is read by the callers here. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACVoxcombp extends CdtDACLogBaseClass {
}
