/* Stand-in for the backend library it.saga.*: the business object of the registers of civil status. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations of the base class over the registers. */
public class StcBLGRegistri extends CdtBLGPkBaseClass {
}
