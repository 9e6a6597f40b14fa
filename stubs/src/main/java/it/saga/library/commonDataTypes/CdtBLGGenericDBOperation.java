/* Stand-in for the backend library it.saga.*: the business object of the generic database operations. */
package it.saga.library.commonDataTypes;

public class CdtBLGGenericDBOperation extends CdtBLGPkBaseClass {
}
