/* Stand-in for the backend library it.saga.*: an entity of the single registry (EmailView). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACEmailView extends CdtDACPkBaseClass<An1DACEmailView> {
}
