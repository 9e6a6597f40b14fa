/* Stand-in for the backend library it.saga.*: what a value of a variable's list brings with it to the formulas' engine; the stand-in's lists bring nothing. */
package it.saga.pubblici.statocivile;

public class StcUTIControlloLessicaleAdditionals implements java.io.Serializable {
}
