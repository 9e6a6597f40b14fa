/* Stand-in for the backend library it.saga.*: entity ApeDACPolizza, a surety policy of a building practice. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACPolizza extends CdtDACLogBaseClass {
}
