/* Stand-in for the backend library it.saga.*: a class that the callers name only by its class object. */
package it.saga.pubblici.praticheEdilizie.control;

public class ApeWCNPnlGestione {
}
