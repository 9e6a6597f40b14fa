/* Stand-in for the backend library it.saga.*: an entity of the single registry (AdeViewCorrenti). */
package it.saga.pubblici.anagrafeUnica.ade;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACAdeViewCorrenti extends CdtDACPkBaseClass<An1DACAdeViewCorrenti> {
}
