/* Stand-in for the backend library it.saga.*: the business object of the periods of calculation. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the periods of calculation (TriDACPeriodiCalcolo). */
public class TriBLGPeriodiCalcolo extends CdtBLGPkBaseClass {

}
