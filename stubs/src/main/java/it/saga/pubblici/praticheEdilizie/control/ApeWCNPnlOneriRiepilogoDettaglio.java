/* Stand-in for the backend library it.saga.*: the panel of the summary of a building practice's charges (its messages' source). */
package it.saga.pubblici.praticheEdilizie.control;

public class ApeWCNPnlOneriRiepilogoDettaglio {
}
