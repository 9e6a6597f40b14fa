/* Stand-in for the backend library it.saga.*: the qualification and offices of an employee of the annual report (conto annuale). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACRelcacurqual extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACRelcadip relcadip;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma orgufficio;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma orgservizio;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma orgsettore;
    private String codCateco;
    private String desCateco;
    private String codPoseco;
    private String desPoseco;
    private String codQual;

    public KrnDACRelcadip getRelcadip() {
        return relcadip;
    }

    public void setRelcadip(KrnDACRelcadip relcadip) {
        this.relcadip = relcadip;
    }

    public OrgDACOrganigramma getOrgufficio() {
        return orgufficio;
    }

    public void setOrgufficio(OrgDACOrganigramma orgufficio) {
        this.orgufficio = orgufficio;
    }

    public OrgDACOrganigramma getOrgservizio() {
        return orgservizio;
    }

    public void setOrgservizio(OrgDACOrganigramma orgservizio) {
        this.orgservizio = orgservizio;
    }

    public OrgDACOrganigramma getOrgsettore() {
        return orgsettore;
    }

    public void setOrgsettore(OrgDACOrganigramma orgsettore) {
        this.orgsettore = orgsettore;
    }

    public String getCodCateco() {
        return codCateco;
    }

    public void setCodCateco(String codCateco) {
        this.codCateco = codCateco;
    }

    public String getDesCateco() {
        return desCateco;
    }

    public void setDesCateco(String desCateco) {
        this.desCateco = desCateco;
    }

    public String getCodPoseco() {
        return codPoseco;
    }

    public void setCodPoseco(String codPoseco) {
        this.codPoseco = codPoseco;
    }

    public String getDesPoseco() {
        return desPoseco;
    }

    public void setDesPoseco(String desPoseco) {
        this.desPoseco = desPoseco;
    }

    public String getCodQual() {
        return codQual;
    }

    public void setCodQual(String codQual) {
        this.codQual = codQual;
    }
}
