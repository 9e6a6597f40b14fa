/* Stand-in for the backend library it.saga.*: the business object of the structural tables of the personnel (kinds of work lines), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class GpxBLGInfoStrutturali extends CdtBLGGenericDBOperation {
}
