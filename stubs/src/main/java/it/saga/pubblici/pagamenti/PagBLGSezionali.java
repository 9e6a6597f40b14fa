/* Stand-in for the backend library it.saga.*: the business object of the sectional registers of the documents. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class PagBLGSezionali extends CdtBLGPkBaseClass {
}
