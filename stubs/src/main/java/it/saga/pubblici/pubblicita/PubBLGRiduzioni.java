/* Stand-in for the backend library it.saga.*: the business object of a reduction of the advertising tax. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on PubDACRiduzioni. */
public class PubBLGRiduzioni extends CdtBLGPkBaseClass {

}
