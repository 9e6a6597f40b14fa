/* Stand-in for the backend library it.saga.*: the business object of the properties that a service asks of its enrolments. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

/** The generic operations on the properties that a service asks of its enrolments (TriDACRelServiziProp). */
public class TriBLGRelServiziProp extends CdtBLGPkBaseClass {

}
