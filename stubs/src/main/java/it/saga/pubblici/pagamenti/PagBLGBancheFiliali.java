/* Stand-in for the backend library it.saga.*: the business object of the banks' Filiali. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class PagBLGBancheFiliali extends CdtBLGPkBaseClass {
}
