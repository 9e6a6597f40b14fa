/* Stand-in for the backend library it.saga.*: the business object of the banks' Istituti. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class PagBLGBancheIstituti extends CdtBLGPkBaseClass {
}
