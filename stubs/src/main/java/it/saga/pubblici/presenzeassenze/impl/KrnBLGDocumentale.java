/* Stand-in for the backend library it.saga.*: the business object of the documents of attendance, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class KrnBLGDocumentale extends CdtBLGGenericDBOperation {
}
