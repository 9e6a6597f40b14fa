/* Stand-in for the backend library it.saga.*: the business object of the standard descriptions of penalties. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the standard descriptions of penalties (TriDACDesSanzioniStd). */
public class TriBLGDesSanzioniStd extends CdtBLGPkBaseClass {

}
