/* Stand-in for the backend library it.saga.*: an entity (AnaDACFamiglie). */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class AnaDACFamiglie extends CdtDACPkBaseClass<AnaDACFamiglie> {
}
