/* Stand-in for the backend library it.saga.*: the business object of the registry's basic tables (civil states...): the generic operations of the base class over them. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class AnaBLGFunzioniBase extends CdtBLGPkBaseClass {
}
