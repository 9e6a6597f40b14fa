/* Stand-in for the backend library it.saga.*: entity TriDACMacroServizi, a macro-service of the online services, seen by the users that its access list opens to. */
package it.saga.pubblici.tributi.egov;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACCausali;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class TriDACMacroServizi extends CdtDACLogBaseClass {

    private Integer cod;
    private String des;
    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causale;
    /** The pkid of the access list (UtrDACACLPermit.idACL) that says who sees it. */
    private Long idAcl;

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    @Override
    public String toString() {
        return des;
    }
}
