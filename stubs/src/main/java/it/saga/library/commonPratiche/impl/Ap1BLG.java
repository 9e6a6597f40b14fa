/* Stand-in for the backend library it.saga.*: the business object shared by the practices' applications (generic database operations). */
package it.saga.library.commonPratiche.impl;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class Ap1BLG extends CdtBLGPkBaseClass {
}
