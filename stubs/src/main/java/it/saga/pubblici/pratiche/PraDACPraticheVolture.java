/* Stand-in for the backend library it.saga.*: entity PraDACPraticheVolture, with the fields that the part's mappers and connectors use. */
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
public class PraDACPraticheVolture extends CdtDACLogBaseClass {

    private String applicazione;
    private String codiceTrasco;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datcomp;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datexi;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datric;
    private String locreg;
    private String nomnot;
    private String note;
    private String nprat;
    private String numattv;
    private String numracc;
    private String numrep;
    private String numric;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNumattv;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNumric;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    private Long tipatt;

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

    public Date getDatcomp() {
        return datcomp;
    }

    public void setDatcomp(Date datcomp) {
        this.datcomp = datcomp;
    }

    public Date getDatexi() {
        return datexi;
    }

    public void setDatexi(Date datexi) {
        this.datexi = datexi;
    }

    public Date getDatric() {
        return datric;
    }

    public void setDatric(Date datric) {
        this.datric = datric;
    }

    public String getLocreg() {
        return locreg;
    }

    public void setLocreg(String locreg) {
        this.locreg = locreg;
    }

    public String getNomnot() {
        return nomnot;
    }

    public void setNomnot(String nomnot) {
        this.nomnot = nomnot;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public String getNumattv() {
        return numattv;
    }

    public void setNumattv(String numattv) {
        this.numattv = numattv;
    }

    public String getNumracc() {
        return numracc;
    }

    public void setNumracc(String numracc) {
        this.numracc = numracc;
    }

    public String getNumrep() {
        return numrep;
    }

    public void setNumrep(String numrep) {
        this.numrep = numrep;
    }

    public String getNumric() {
        return numric;
    }

    public void setNumric(String numric) {
        this.numric = numric;
    }

    public PraDACPraticheDocumenti getPraDocNumattv() {
        return praDocNumattv;
    }

    public void setPraDocNumattv(PraDACPraticheDocumenti praDocNumattv) {
        this.praDocNumattv = praDocNumattv;
    }

    public PraDACPraticheDocumenti getPraDocNumric() {
        return praDocNumric;
    }

    public void setPraDocNumric(PraDACPraticheDocumenti praDocNumric) {
        this.praDocNumric = praDocNumric;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public Long getTipatt() {
        return tipatt;
    }

    public void setTipatt(Long tipatt) {
        this.tipatt = tipatt;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selPraDocNumattv() {
    }

    public void selPraDocNumattvTipologiaDocumento() {
    }

    public void selPraDocNumric() {
    }

    public void selPraDocNumricTipologiaDocumento() {
    }

    /** The entity as its callers show it: the notary and the repertory number of the deed. */
    @Override
    public String toString() {
        return nomnot + " - " + numrep;
    }
}
