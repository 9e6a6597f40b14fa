/* Stand-in for the backend library it.saga.*: the business object of the payments' budget (codes, lots). */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class PagBLGBilancio extends CdtBLGPkBaseClass {
}
