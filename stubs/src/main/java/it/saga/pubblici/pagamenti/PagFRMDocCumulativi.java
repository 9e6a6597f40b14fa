/* Stand-in for the backend library it.saga.*: the form of the cumulative documents of instalment plans, as the source of their messages' texts. */
package it.saga.pubblici.pagamenti;

/** The desktop form is not rebuilt: the class names the texts of the messages about the documents that a plan takes. */
public class PagFRMDocCumulativi {
}
