/* Stand-in for the backend library it.saga.*: a record that tells where its linked documents are kept. */
package it.saga.library.documentiCollegati;

public interface DocCollegatiInfoInterface {

    /** Where the record's linked documents are kept (the repository library). */
    DocCollegatiInfo getDocInfo();
}
