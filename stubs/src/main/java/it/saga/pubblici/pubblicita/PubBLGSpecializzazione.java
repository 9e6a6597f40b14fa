/* Stand-in for the backend library it.saga.*: the business object of a specialization of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on PubDACSpecializzazione. */
public class PubBLGSpecializzazione extends CdtBLGPkBaseClass {

}
