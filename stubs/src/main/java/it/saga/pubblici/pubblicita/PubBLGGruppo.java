/* Stand-in for the backend library it.saga.*: the business object of a group of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on PubDACGruppo. */
public class PubBLGGruppo extends CdtBLGPkBaseClass {

}
