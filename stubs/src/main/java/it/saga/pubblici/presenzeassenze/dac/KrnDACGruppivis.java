/* Stand-in for the backend library it.saga.*: a group of what a user may see (justifications, models, shifts, ceilings, reasons). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACGruppivis extends CdtDACLogBaseClass {

    private String codTpGruppo;
    private String codGruppoVis;
    private String desGruppoVis;
    private String desUlt;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACACL acl;

    public String getCodTpGruppo() {
        return codTpGruppo;
    }

    public void setCodTpGruppo(String codTpGruppo) {
        this.codTpGruppo = codTpGruppo;
    }

    public String getCodGruppoVis() {
        return codGruppoVis;
    }

    public void setCodGruppoVis(String codGruppoVis) {
        this.codGruppoVis = codGruppoVis;
    }

    public String getDesGruppoVis() {
        return desGruppoVis;
    }

    public void setDesGruppoVis(String desGruppoVis) {
        this.desGruppoVis = desGruppoVis;
    }

    public String getDesUlt() {
        return desUlt;
    }

    public void setDesUlt(String desUlt) {
        this.desUlt = desUlt;
    }

    public UtrDACACL getAcl() {
        return acl;
    }

    public void setAcl(UtrDACACL acl) {
        this.acl = acl;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desGruppoVis;
    }
}
