/* Stand-in for the backend library it.saga.*: the business object of the interest rates. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the interest rates (TriDACInteressi). */
public class TriBLGInteressi extends CdtBLGPkBaseClass {

}
