/* Stand-in for the backend library it.saga.*: the form of the choice of the instalments to print, as the source of its messages' texts. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

/** The desktop form is not rebuilt: the class names the texts of the messages about the instalments chosen (PagFRMSceltaRateERavvOp.properties). */
public class PagFRMSceltaRateERavvOp {
}
