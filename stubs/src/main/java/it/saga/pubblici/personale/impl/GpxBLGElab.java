/* Stand-in for the backend library it.saga.*: the business object of the payroll runs (elaborazioni), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class GpxBLGElab extends CdtBLGGenericDBOperation {
}
