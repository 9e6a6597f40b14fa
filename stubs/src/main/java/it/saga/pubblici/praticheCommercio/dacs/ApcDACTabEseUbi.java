/* Stand-in for the backend library it.saga.*: entity ApcDACTabEseUbi (the commerce table of a location), which a practice's location refers to by its key. */
package it.saga.pubblici.praticheCommercio.dacs;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApcDACTabEseUbi extends CdtDACLogBaseClass {

}
