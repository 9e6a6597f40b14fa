/* Stand-in for the backend library it.saga.*: the business object of the states (countries), with the generic database operations. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class TerBLGStati extends CdtBLGPkBaseClass {
}
