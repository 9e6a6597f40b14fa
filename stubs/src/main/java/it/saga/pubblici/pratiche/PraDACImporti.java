/* Stand-in for the backend library it.saga.*: entity PraDACImporti (a tariff of the charges), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.RepDACDocument;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACImporti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument fgcalcolo;
    private String appPrefix;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dinival;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dfinval;
    private String tardesc;
    private String note;
    private String applicazione;
    private String codiceTrasco;

    public RepDACDocument getFgcalcolo() {
        return fgcalcolo;
    }

    public void setFgcalcolo(RepDACDocument fgcalcolo) {
        this.fgcalcolo = fgcalcolo;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Date getDinival() {
        return dinival;
    }

    public void setDinival(Date dinival) {
        this.dinival = dinival;
    }

    public Date getDfinval() {
        return dfinval;
    }

    public void setDfinval(Date dfinval) {
        this.dfinval = dfinval;
    }

    public String getTardesc() {
        return tardesc;
    }

    public void setTardesc(String tardesc) {
        this.tardesc = tardesc;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return tardesc;
    }
}
