/* Stand-in for the backend library it.saga.*: the business object of the groups. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the groups (TriDACGruppi). */
public class TriBLGGruppi extends CdtBLGPkBaseClass {

}
