/* Stand-in for the backend library it.saga.*: entity PraDACSospensioni, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACSospensioni extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACEsiti esito;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratichePareri parere;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACIntegrazioni integrazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheCds cds;
    private Long motsos;
    @Temporal(TemporalType.TIMESTAMP)
    private Date inisos;
    private Long ggscad;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datsca;
    @Temporal(TemporalType.TIMESTAMP)
    private Date finsos;
    private Long ggsosp;
    private String note;
    private Long origine;
    private Long tipsos;
    private String codiceTrasco;
    private String applicazione;
    private Long eparec;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    private String nprat;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACEsiti getEsito() {
        return esito;
    }

    public void setEsito(PraDACEsiti esito) {
        this.esito = esito;
    }

    public PraDACPratichePareri getParere() {
        return parere;
    }

    public void setParere(PraDACPratichePareri parere) {
        this.parere = parere;
    }

    public PraDACIntegrazioni getIntegrazione() {
        return integrazione;
    }

    public void setIntegrazione(PraDACIntegrazioni integrazione) {
        this.integrazione = integrazione;
    }

    public PraDACPraticheCds getCds() {
        return cds;
    }

    public void setCds(PraDACPraticheCds cds) {
        this.cds = cds;
    }

    public Long getMotsos() {
        return motsos;
    }

    public void setMotsos(Long motsos) {
        this.motsos = motsos;
    }

    public Date getInisos() {
        return inisos;
    }

    public void setInisos(Date inisos) {
        this.inisos = inisos;
    }

    public Long getGgscad() {
        return ggscad;
    }

    public void setGgscad(Long ggscad) {
        this.ggscad = ggscad;
    }

    public Date getDatsca() {
        return datsca;
    }

    public void setDatsca(Date datsca) {
        this.datsca = datsca;
    }

    public Date getFinsos() {
        return finsos;
    }

    public void setFinsos(Date finsos) {
        this.finsos = finsos;
    }

    public Long getGgsosp() {
        return ggsosp;
    }

    public void setGgsosp(Long ggsosp) {
        this.ggsosp = ggsosp;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getOrigine() {
        return origine;
    }

    public void setOrigine(Long origine) {
        this.origine = origine;
    }

    public Long getTipsos() {
        return tipsos;
    }

    public void setTipsos(Long tipsos) {
        this.tipsos = tipsos;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public Long getEparec() {
        return eparec;
    }

    public void setEparec(Long eparec) {
        this.eparec = eparec;
    }

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    /** Marks a suspension that was read as to be updated by the next save. */
    public void setUpdatedIfRead() {
        if (getPkid() != null) {
            setCRUD(2);
        }
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
