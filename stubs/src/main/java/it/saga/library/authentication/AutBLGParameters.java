/* Stand-in for the backend library it.saga.*: the business object of the applications' global parameters, with the generic database operations. */
package it.saga.library.authentication;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;

public class AutBLGParameters extends CdtBLGGenericDBOperation {
}
