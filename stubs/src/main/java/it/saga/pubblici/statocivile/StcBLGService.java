/* Stand-in for the backend library it.saga.*: the business object of the services of civil status. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations of the base class, as the services of civil status use them. */
public class StcBLGService extends CdtBLGPkBaseClass {
}
