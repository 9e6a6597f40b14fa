/* Stand-in for the backend library it.saga.*: the business object of the accounting documents. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class PagBLGDocTestata extends CdtBLGPkBaseClass {
}
