/* Stand-in for the backend library it.saga.*: the business object of the forms of payment of the subjects. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class PagBLGFormePag extends CdtBLGPkBaseClass {
}
