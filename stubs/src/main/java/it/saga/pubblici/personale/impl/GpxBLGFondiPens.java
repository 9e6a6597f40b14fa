/* Stand-in for the backend library it.saga.*: the business object of the pension funds; its callers here use only its reads of the database. */
package it.saga.pubblici.personale.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class GpxBLGFondiPens extends CdtBLGGenericDBOperation {
}
