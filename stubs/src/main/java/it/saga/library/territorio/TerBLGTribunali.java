/* Stand-in for the backend library it.saga.*: the business object of the courts of law. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations of the base class over the courts. */
public class TerBLGTribunali extends CdtBLGPkBaseClass {
}
