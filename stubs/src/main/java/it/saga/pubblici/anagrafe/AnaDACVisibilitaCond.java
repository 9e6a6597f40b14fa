/* Stand-in for the backend library it.saga.*: an entity (AnaDACVisibilitaCond). */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class AnaDACVisibilitaCond extends CdtDACPkBaseClass<AnaDACVisibilitaCond> {
}
