/* Stand-in for the backend library it.saga.*: a record that has linked documents (its master). */
package it.saga.library.documentiCollegati;

/** A record that holds a master of linked documents. */
public interface DocCollegatiInterface {

    /** The record's master of linked documents, or null while it has none. */
    DocDACCollegatiMaster getDocCollegati();

    void setDocCollegati(DocDACCollegatiMaster docCollegati);

    /** The pkid of the record's master, or null while it has none. */
    default Long getMasterId() {
        return getDocCollegati() == null ? null : getDocCollegati().getPkid();
    }
}
