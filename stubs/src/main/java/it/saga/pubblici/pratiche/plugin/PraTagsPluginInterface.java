/* Stand-in for the backend library it.saga.*: a plug-in of the practices that offers tags for the documents of a procedure. */
package it.saga.pubblici.pratiche.plugin;

public interface PraTagsPluginInterface {

    /** A tag: the value stored (braced) on a document kind and the text shown. */
    interface Tag {

        String getValue();

        String getDescription();
    }
}
