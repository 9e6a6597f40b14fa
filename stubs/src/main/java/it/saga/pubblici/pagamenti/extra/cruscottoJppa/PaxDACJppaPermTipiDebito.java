/* Stand-in for the backend library it.saga.*: the permission (ACL) needed to see one type of debt of a JPPA link. */
package it.saga.pubblici.pagamenti.extra.cruscottoJppa;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PaxDACJppaPermTipiDebito extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PaxDACJppaConf jppaCodIpa;
    private String codiceDebito;
    private String idTipoDebito;
    private String desTipoDebito;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACACL acl;

    public PaxDACJppaConf getJppaCodIpa() {
        return jppaCodIpa;
    }

    public void setJppaCodIpa(PaxDACJppaConf jppaCodIpa) {
        this.jppaCodIpa = jppaCodIpa;
    }

    public String getCodiceDebito() {
        return codiceDebito;
    }

    public void setCodiceDebito(String codiceDebito) {
        this.codiceDebito = codiceDebito;
    }

    public String getIdTipoDebito() {
        return idTipoDebito;
    }

    public void setIdTipoDebito(String idTipoDebito) {
        this.idTipoDebito = idTipoDebito;
    }

    public String getDesTipoDebito() {
        return desTipoDebito;
    }

    public void setDesTipoDebito(String desTipoDebito) {
        this.desTipoDebito = desTipoDebito;
    }

    public UtrDACACL getAcl() {
        return acl;
    }

    public void setAcl(UtrDACACL acl) {
        this.acl = acl;
    }

    @Override
    public String toString() {
        return desTipoDebito;
    }
}
