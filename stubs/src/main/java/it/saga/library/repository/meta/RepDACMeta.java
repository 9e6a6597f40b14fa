/* Stand-in for the backend library it.saga.*: entity RepDACMeta, with the fields that the part's mappers and connectors use. */
package it.saga.library.repository.meta;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class RepDACMeta extends CdtDACLogBaseClass {

}
