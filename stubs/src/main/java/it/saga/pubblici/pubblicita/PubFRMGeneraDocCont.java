/* Stand-in for the backend library it.saga.*: the desktop form of the generation of the accounting documents of advertising; its class names the texts of its messages. */
package it.saga.pubblici.pubblicita;

/** The class under which the texts of the generation of the documents are looked up. */
public class PubFRMGeneraDocCont {

}
