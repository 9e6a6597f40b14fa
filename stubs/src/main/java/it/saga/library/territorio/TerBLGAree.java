/* Stand-in for the backend library it.saga.*: the business object of the land registry's aree. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on TerDACAree. */
public class TerBLGAree extends CdtBLGPkBaseClass {
}
