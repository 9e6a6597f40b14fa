/* Stand-in for the backend library it.saga.*: a plug-in of the practices that offers the scopes (ambiti) of a procedure's documents. */
package it.saga.pubblici.pratiche.plugin;

public interface PraAmbitoPluginInterface {

    /** A scope: the value stored (braced) on a document kind and the text shown. */
    interface Ambito {

        String getValue();

        String getDescription();
    }
}
