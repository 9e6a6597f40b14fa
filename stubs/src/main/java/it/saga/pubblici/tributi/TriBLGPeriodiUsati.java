/* Stand-in for the backend library it.saga.*: the business object of the periods used of the enrolments. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the periods used (TriDACPeriodiUsati). */
public class TriBLGPeriodiUsati extends CdtBLGPkBaseClass {

}
