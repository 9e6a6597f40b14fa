/* Stand-in for the backend library it.saga.*: entity ApcDACTabEseRifcat (the commerce table of a cadastral reference), which a practice's cadastral reference refers to by its key. */
package it.saga.pubblici.praticheCommercio.dacs;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApcDACTabEseRifcat extends CdtDACLogBaseClass {

}
