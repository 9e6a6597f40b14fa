/* Stand-in for the backend library it.saga.*: the business object of the accounting postings of the payroll, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class GpxBLGDoContab extends CdtBLGGenericDBOperation {
}
