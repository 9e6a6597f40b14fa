/* Stand-in for the backend library it.saga.*: entity PraDACPraticheParametri, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACPraticheParametri extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACParametri parametro;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACProge proge;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACParametri tabella;
    private Long prog;
    private String note;
    private Double nord;
    private String esiValore;
    private Double esiValorenum;
    @Temporal(TemporalType.TIMESTAMP)
    private Date esiValoredat;
    private String proValore;
    private Double proValorenum;
    @Temporal(TemporalType.TIMESTAMP)
    private Date proValoredat;
    private String verValore;
    private Double verValorenum;
    @Temporal(TemporalType.TIMESTAMP)
    private Date verValoredat;
    private Double totValorenum;
    private String applicazione;
    private String codiceTrasco;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACParametri getParametro() {
        return parametro;
    }

    public void setParametro(PraDACParametri parametro) {
        this.parametro = parametro;
    }

    public ApeDACProge getProge() {
        return proge;
    }

    public void setProge(ApeDACProge proge) {
        this.proge = proge;
    }

    public PraDACParametri getTabella() {
        return tabella;
    }

    public void setTabella(PraDACParametri tabella) {
        this.tabella = tabella;
    }

    public Long getProg() {
        return prog;
    }

    public void setProg(Long prog) {
        this.prog = prog;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Double getNord() {
        return nord;
    }

    public void setNord(Double nord) {
        this.nord = nord;
    }

    public String getEsiValore() {
        return esiValore;
    }

    public void setEsiValore(String esiValore) {
        this.esiValore = esiValore;
    }

    public Double getEsiValorenum() {
        return esiValorenum;
    }

    public void setEsiValorenum(Double esiValorenum) {
        this.esiValorenum = esiValorenum;
    }

    public Date getEsiValoredat() {
        return esiValoredat;
    }

    public void setEsiValoredat(Date esiValoredat) {
        this.esiValoredat = esiValoredat;
    }

    public String getProValore() {
        return proValore;
    }

    public void setProValore(String proValore) {
        this.proValore = proValore;
    }

    public Double getProValorenum() {
        return proValorenum;
    }

    public void setProValorenum(Double proValorenum) {
        this.proValorenum = proValorenum;
    }

    public Date getProValoredat() {
        return proValoredat;
    }

    public void setProValoredat(Date proValoredat) {
        this.proValoredat = proValoredat;
    }

    public String getVerValore() {
        return verValore;
    }

    public void setVerValore(String verValore) {
        this.verValore = verValore;
    }

    public Double getVerValorenum() {
        return verValorenum;
    }

    public void setVerValorenum(Double verValorenum) {
        this.verValorenum = verValorenum;
    }

    public Date getVerValoredat() {
        return verValoredat;
    }

    public void setVerValoredat(Date verValoredat) {
        this.verValoredat = verValoredat;
    }

    public Double getTotValorenum() {
        return totValorenum;
    }

    public void setTotValorenum(Double totValorenum) {
        this.totValorenum = totValorenum;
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

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    /** The entity as its callers show it: its pratica and parametro. */
    @Override
    public String toString() {
        return pratica + " - " + parametro;
    }
}
