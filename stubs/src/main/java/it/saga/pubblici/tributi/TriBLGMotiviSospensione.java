/* Stand-in for the backend library it.saga.*: the business object of the reasons of suspension. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the reasons of suspension (TriDACMotiviSospensione). */
public class TriBLGMotiviSospensione extends CdtBLGPkBaseClass {

}
