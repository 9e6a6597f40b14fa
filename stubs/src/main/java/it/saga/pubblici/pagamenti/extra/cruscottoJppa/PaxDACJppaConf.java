/* Stand-in for the backend library it.saga.*: the configuration of a link to the JPPA payment service of one entity (codiceIpa). */
package it.saga.pubblici.pagamenti.extra.cruscottoJppa;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PaxDACJppaConf extends CdtDACLogBaseClass {

    private String endpoint;
    private String descrizione;
    private String utente;
    private String password;
    private String codiceIpa;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACACL acl;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getUtente() {
        return utente;
    }

    public void setUtente(String utente) {
        this.utente = utente;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCodiceIpa() {
        return codiceIpa;
    }

    public void setCodiceIpa(String codiceIpa) {
        this.codiceIpa = codiceIpa;
    }

    public UtrDACACL getAcl() {
        return acl;
    }

    public void setAcl(UtrDACACL acl) {
        this.acl = acl;
    }

    @Override
    public String toString() {
        return descrizione;
    }
}
