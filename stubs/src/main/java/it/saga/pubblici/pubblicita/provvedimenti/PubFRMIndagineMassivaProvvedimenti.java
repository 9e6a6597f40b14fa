/* Stand-in for the backend library it.saga.*: the desktop form of the bulk inquiry for provvedimenti; its class names the texts of its messages. */
package it.saga.pubblici.pubblicita.provvedimenti;

/** The class under which the texts of the bulk inquiry are looked up. */
public class PubFRMIndagineMassivaProvvedimenti {

}
