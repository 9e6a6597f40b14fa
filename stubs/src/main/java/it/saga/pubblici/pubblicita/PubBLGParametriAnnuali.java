/* Stand-in for the backend library it.saga.*: the business object of the annual parameters of advertising. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on PubDACParametriAnnuali and their detail rows (PubDACDettParametriAnnuali). */
public class PubBLGParametriAnnuali extends CdtBLGPkBaseClass {

}
