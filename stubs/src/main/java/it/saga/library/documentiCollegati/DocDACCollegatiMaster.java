/* Stand-in for the backend library it.saga.*: entity DocDACCollegatiMaster, with the fields that the part's mappers and connectors use. */
package it.saga.library.documentiCollegati;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class DocDACCollegatiMaster extends CdtDACLogBaseClass {

}
