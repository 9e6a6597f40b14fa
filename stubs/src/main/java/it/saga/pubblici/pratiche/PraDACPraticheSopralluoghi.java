/* Stand-in for the backend library it.saga.*: entity PraDACPraticheSopralluoghi, with the fields that the part's mappers and connectors use. */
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
public class PraDACPraticheSopralluoghi extends CdtDACLogBaseClass {

    private Long tipsop;
    private Long orguff;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datsop;
    private String orgsop;
    private Long esitos;
    private String numver;
    private String descrizione;
    private String note;
    @Temporal(TemporalType.TIMESTAMP)
    private Date drilab;
    private String provve;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dsospe;
    @Temporal(TemporalType.TIMESTAMP)
    private Date ddemol;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dripre;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNumver;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    private String nprat;

    public Long getTipsop() {
        return tipsop;
    }

    public void setTipsop(Long tipsop) {
        this.tipsop = tipsop;
    }

    public Long getOrguff() {
        return orguff;
    }

    public void setOrguff(Long orguff) {
        this.orguff = orguff;
    }

    public Date getDatsop() {
        return datsop;
    }

    public void setDatsop(Date datsop) {
        this.datsop = datsop;
    }

    public String getOrgsop() {
        return orgsop;
    }

    public void setOrgsop(String orgsop) {
        this.orgsop = orgsop;
    }

    public Long getEsitos() {
        return esitos;
    }

    public void setEsitos(Long esitos) {
        this.esitos = esitos;
    }

    public String getNumver() {
        return numver;
    }

    public void setNumver(String numver) {
        this.numver = numver;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getDrilab() {
        return drilab;
    }

    public void setDrilab(Date drilab) {
        this.drilab = drilab;
    }

    public String getProvve() {
        return provve;
    }

    public void setProvve(String provve) {
        this.provve = provve;
    }

    public Date getDsospe() {
        return dsospe;
    }

    public void setDsospe(Date dsospe) {
        this.dsospe = dsospe;
    }

    public Date getDdemol() {
        return ddemol;
    }

    public void setDdemol(Date ddemol) {
        this.ddemol = ddemol;
    }

    public Date getDripre() {
        return dripre;
    }

    public void setDripre(Date dripre) {
        this.dripre = dripre;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACPraticheDocumenti getPraDocNumver() {
        return praDocNumver;
    }

    public void setPraDocNumver(PraDACPraticheDocumenti praDocNumver) {
        this.praDocNumver = praDocNumver;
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

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selPratica() {
    }

    public void selProcedimentoPratica() {
    }

    public void selPraDocNumver() {
    }

    public void selPraDocNumveTipologiaDocumento() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
