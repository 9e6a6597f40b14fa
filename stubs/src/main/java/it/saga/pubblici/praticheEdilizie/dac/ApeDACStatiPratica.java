/* Stand-in for the backend library it.saga.*: entity ApeDACStatiPratica, a state a building practice passed through. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.workflow.WkfDACClassState;
import it.saga.library.workflow.WkfDACInstance;
import it.saga.pubblici.pratiche.PraDACPratiche;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACStatiPratica extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    private Long sitconI;
    private Long sitconE;
    private String responsabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private WkfDACInstance istanza;
    @ManyToOne(fetch = FetchType.LAZY)
    private WkfDACClassState stato;
    private String statoDes;
    private String noteesecuzione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datini;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datfin;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public Long getSitconI() {
        return sitconI;
    }

    public void setSitconI(Long sitconI) {
        this.sitconI = sitconI;
    }

    public Long getSitconE() {
        return sitconE;
    }

    public void setSitconE(Long sitconE) {
        this.sitconE = sitconE;
    }

    public String getResponsabile() {
        return responsabile;
    }

    public void setResponsabile(String responsabile) {
        this.responsabile = responsabile;
    }

    public WkfDACInstance getIstanza() {
        return istanza;
    }

    public void setIstanza(WkfDACInstance istanza) {
        this.istanza = istanza;
    }

    public WkfDACClassState getStato() {
        return stato;
    }

    public void setStato(WkfDACClassState stato) {
        this.stato = stato;
    }

    public String getStatoDes() {
        return statoDes;
    }

    public void setStatoDes(String statoDes) {
        this.statoDes = statoDes;
    }

    public String getNoteesecuzione() {
        return noteesecuzione;
    }

    public void setNoteesecuzione(String noteesecuzione) {
        this.noteesecuzione = noteesecuzione;
    }

    public Date getDatini() {
        return datini;
    }

    public void setDatini(Date datini) {
        this.datini = datini;
    }

    public Date getDatfin() {
        return datfin;
    }

    public void setDatfin(Date datfin) {
        this.datfin = datfin;
    }

    /** The entity as its callers show it: its pratica and start date. */
    @Override
    public String toString() {
        return pratica + " " + it.saga.library.common.CmnDateUtil.dateToString(datini);
    }
}
