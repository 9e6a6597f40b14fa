/* Stand-in for the backend library it.saga.*: a configuration of the addresses of the recipients of the documents. */
package it.saga.pubblici.pagamenti.destinatari;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A configuration of which address of a recipient the documents go to. */
@Entity
public class PagDACIndirizziDestConfig extends CdtDACPkBaseClass<PagDACIndirizziDestConfig> {
}
