/* Stand-in for the backend library it.saga.*: the permissions of the document flows. */
package it.saga.library.gestioneDocumentale;

import it.saga.pubblici.utentiruoli.UtrDACPermessi;

public final class DocPermessi {

    private DocPermessi() {
    }

    /** The permission (of the application doc) that opens the access lists of the kinds of document. */
    public static UtrDACPermessi getPermessoTipoDocumentoACL() {
        UtrDACPermessi permesso = new UtrDACPermessi();
        permesso.setAppPrefix("doc");
        permesso.setPermesso("tipo_documento_acl");
        return permesso;
    }
}
