/* Stand-in for the backend library it.saga.*: entity ApcDACTabEseRelCat, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheCommercio.dacs;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApcDACTabEseRelCat extends CdtDACLogBaseClass {

}
