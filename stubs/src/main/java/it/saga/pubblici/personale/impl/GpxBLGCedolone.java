/* Stand-in for the backend library it.saga.*: the business object of the pay slip books, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class GpxBLGCedolone extends CdtBLGGenericDBOperation {
}
