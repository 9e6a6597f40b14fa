/* Stand-in for the backend library it.saga.*: an entity (TriDACEnumProprieta). */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class TriDACEnumProprieta extends CdtDACPkBaseClass<TriDACEnumProprieta> {
}
