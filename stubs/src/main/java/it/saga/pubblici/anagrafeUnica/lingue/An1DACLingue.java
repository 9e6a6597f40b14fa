/* Stand-in for the backend library it.saga.*: an entity of the single registry (Lingue). */
package it.saga.pubblici.anagrafeUnica.lingue;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACLingue extends CdtDACPkBaseClass<An1DACLingue> {
}
