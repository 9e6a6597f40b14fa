/* Stand-in for the backend library it.saga.*: entity TerDACTipiVano, with the fields that the part's mappers and connectors use. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class TerDACTipiVano extends CdtDACLogBaseClass {

}
