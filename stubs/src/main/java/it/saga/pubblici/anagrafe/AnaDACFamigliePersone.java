/* Stand-in for the backend library it.saga.*: an entity (AnaDACFamigliePersone). */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class AnaDACFamigliePersone extends CdtDACPkBaseClass<AnaDACFamigliePersone> {
}
