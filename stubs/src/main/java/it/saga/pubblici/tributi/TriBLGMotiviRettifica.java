/* Stand-in for the backend library it.saga.*: the business object of the reasons of correction. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the reasons of correction (TriDACMotiviRettifica). */
public class TriBLGMotiviRettifica extends CdtBLGPkBaseClass {

}
