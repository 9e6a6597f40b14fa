/* Stand-in for the backend library it.saga.*: a ceiling (tetto) of an employment relationship over a span of days, on the accumulation of justifications that it limits. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KrnDACAccumtot extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAccumpa accumpa;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;
    /** The family member the ceiling is for, when the ceiling asks for one. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.personale.dac.GpxDACFamiliare familiare;
    /** The relationship's own entitlement, in the ceiling's unit (minutes for hours). */
    private Double qtaSpettanza;
    /** Copied from the ceiling when assigned: whether it asks for a family member. */
    private String codRichanag;
    private String desNote;
    private Integer qtaIstanze;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public KrnDACAccumpa getAccumpa() {
        return accumpa;
    }

    public void setAccumpa(KrnDACAccumpa accumpa) {
        this.accumpa = accumpa;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }
    public it.saga.pubblici.personale.dac.GpxDACFamiliare getFamiliare() {
        return familiare;
    }

    public void setFamiliare(it.saga.pubblici.personale.dac.GpxDACFamiliare familiare) {
        this.familiare = familiare;
    }

    public Double getQtaSpettanza() {
        return qtaSpettanza;
    }

    public void setQtaSpettanza(Double qtaSpettanza) {
        this.qtaSpettanza = qtaSpettanza;
    }

    public String getCodRichanag() {
        return codRichanag;
    }

    public void setCodRichanag(String codRichanag) {
        this.codRichanag = codRichanag;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public Integer getQtaIstanze() {
        return qtaIstanze;
    }

    public void setQtaIstanze(Integer qtaIstanze) {
        this.qtaIstanze = qtaIstanze;
    }
}
