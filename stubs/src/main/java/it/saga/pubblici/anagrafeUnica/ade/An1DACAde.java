/* Stand-in for the backend library it.saga.*: an entity of the single registry (Ade). */
package it.saga.pubblici.anagrafeUnica.ade;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACAde extends CdtDACPkBaseClass<An1DACAde> {
}
