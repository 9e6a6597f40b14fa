/* Stand-in for the backend library it.saga.*: the business object of the municipalities. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class TerBLGComuni extends CdtBLGPkBaseClass {
}
