/* Stand-in for the backend library it.saga.*: the business object of an exemption of the advertising tax. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on PubDACEsenzioni. */
public class PubBLGEsenzioni extends CdtBLGPkBaseClass {

}
