/* Stand-in for the backend library it.saga.*: the business object of the land registry's TerDACContestiFab. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on TerDACContestiFab. */
public class TerBLGContestiFab extends CdtBLGPkBaseClass {
}
