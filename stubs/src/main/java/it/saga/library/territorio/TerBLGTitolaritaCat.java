/* Stand-in for the backend library it.saga.*: the business object of the land registry's TerDACTitolaritaCat. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on TerDACTitolaritaCat. */
public class TerBLGTitolaritaCat extends CdtBLGPkBaseClass {
}
