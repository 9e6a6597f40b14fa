/* Stand-in for the backend library it.saga.*: an evaluation project, with its schede and the categories of employees it applies to. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class ValDACProgetto extends CdtDACLogBaseClass {

    private String des;
    private String desLn1;
    private String desLn2;
    private String codTipologia;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    private Boolean flgFinale;
    private Boolean flgValDip;
    private String applicazione;
    private String codiceTrasco;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACProgetto progettoMaster;
    @OneToMany(mappedBy = "progettoValutazione")
    private List<ValDACComposizioneProgetto> composizioneProgetto;
    @OneToMany(mappedBy = "progetto")
    private List<ValDACCategDipProgetti> categorieAssociate;
    /**
     * Not stored: the children as the client lists them (the mapper maps each one);
     * the store links them by progettoMaster.
     */
    @SuppressWarnings("rawtypes")
    @Transient
    private List progettiFigli;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDesLn1() {
        return desLn1;
    }

    public void setDesLn1(String desLn1) {
        this.desLn1 = desLn1;
    }

    public String getDesLn2() {
        return desLn2;
    }

    public void setDesLn2(String desLn2) {
        this.desLn2 = desLn2;
    }

    public String getCodTipologia() {
        return codTipologia;
    }

    public void setCodTipologia(String codTipologia) {
        this.codTipologia = codTipologia;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Boolean getFlgFinale() {
        return flgFinale;
    }

    public void setFlgFinale(Boolean flgFinale) {
        this.flgFinale = flgFinale;
    }

    public Boolean getFlgValDip() {
        return flgValDip;
    }

    public void setFlgValDip(Boolean flgValDip) {
        this.flgValDip = flgValDip;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public ValDACProgetto getProgettoMaster() {
        return progettoMaster;
    }

    public void setProgettoMaster(ValDACProgetto progettoMaster) {
        this.progettoMaster = progettoMaster;
    }

    public List<ValDACComposizioneProgetto> getComposizioneProgetto() {
        return composizioneProgetto;
    }

    public void setComposizioneProgetto(List<ValDACComposizioneProgetto> composizioneProgetto) {
        this.composizioneProgetto = composizioneProgetto;
    }

    public List<ValDACCategDipProgetti> getCategorieAssociate() {
        return categorieAssociate;
    }

    public void setCategorieAssociate(List<ValDACCategDipProgetti> categorieAssociate) {
        this.categorieAssociate = categorieAssociate;
    }

    @SuppressWarnings("rawtypes")
    public List getProgettiFigli() {
        return progettiFigli;
    }

    @SuppressWarnings("rawtypes")
    public void setProgettiFigli(List progettiFigli) {
        this.progettiFigli = progettiFigli;
    }

    @Override
    public String toString() {
        return des;
    }
}
