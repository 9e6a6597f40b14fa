/* Stand-in for the backend library it.saga.*: the business object of the employment relationships, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class GpxBLGRapLav extends CdtBLGGenericDBOperation {
}
