/* Stand-in for the backend library it.saga.*: an entity (BonDACProject). */
package it.saga.library.bonifiche;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class BonDACProject extends CdtDACPkBaseClass<BonDACProject> {
}
