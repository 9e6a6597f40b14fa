/* Stand-in for the backend library it.saga.*: what the registry of residents tells of a person of the single registry. */
package it.saga.pubblici.anagrafeUnica;

/** The pkid of the resident and whether it has been struck off the registry. */
public class An1PersoneDescriptor implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    private final Long pkid;
    private final Boolean flgCessato;

    public An1PersoneDescriptor(Long pkid, Boolean flgCessato) {
        this.pkid = pkid;
        this.flgCessato = flgCessato;
    }

    public Long getPkid() {
        return pkid;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }
}
