/* Stand-in for the backend library it.saga.*: the business object of the mailings of documents. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class TriBLGSpedizioni extends CdtBLGPkBaseClass {
}
