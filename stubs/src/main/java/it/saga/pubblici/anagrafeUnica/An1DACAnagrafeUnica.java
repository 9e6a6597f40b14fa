/* Stand-in for the backend library it.saga.*: a person of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class An1DACAnagrafeUnica extends CdtDACPkBaseClass<An1DACAnagrafeUnica> {
}
