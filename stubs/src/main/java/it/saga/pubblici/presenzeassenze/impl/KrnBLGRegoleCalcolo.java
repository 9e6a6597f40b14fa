/* Stand-in for the backend library it.saga.*: the business object of the attendance calculation rules (standard data, squarings), with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class KrnBLGRegoleCalcolo extends CdtBLGGenericDBOperation {
}
