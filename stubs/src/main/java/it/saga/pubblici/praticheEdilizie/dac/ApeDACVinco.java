/* Stand-in for the backend library it.saga.*: entity ApeDACVinco, a constraint on a building practice. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACVinco extends CdtDACLogBaseClass {
}
