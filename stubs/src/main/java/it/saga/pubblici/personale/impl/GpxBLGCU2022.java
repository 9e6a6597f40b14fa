/* Stand-in for the backend library it.saga.*: the business object of the 2022 single certification (CU) returns, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class GpxBLGCU2022 extends CdtBLGGenericDBOperation {
}
