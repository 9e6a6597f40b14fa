/* Stand-in for the backend library it.saga.*: the business object of the periods in which a service is delivered. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the periods in which a service is delivered (TriDACPeriodiErogati). */
public class TriBLGPeriodiErogati extends CdtBLGPkBaseClass {

}
