/* Stand-in for the backend library it.saga.*: an entity of the single registry (An1SrcStoView). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACAn1SrcStoView extends CdtDACPkBaseClass<An1DACAn1SrcStoView> {
}
