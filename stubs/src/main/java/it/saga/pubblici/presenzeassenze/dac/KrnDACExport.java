/* Stand-in for the backend library it.saga.*: a row of the export of the pay items: a relationship's quantity of a pay item (or external code) over a month, exported or still to export. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACExport extends CdtDACLogBaseClass {

    private static final long serialVersionUID = 1L;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    /** Read with the row: the imports key the rows by the item's number. */
    @ManyToOne(fetch = FetchType.EAGER)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;
    /** The payroll run the row was imported into. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    private Date dtaInizio;
    private Date dtaFine;
    private String codVoceext;
    private Double qtaExport;
    private Boolean flgExported;
    private String codErrore;
    private String desErrore;
    private String codGiornoUM;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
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

    public String getCodVoceext() {
        return codVoceext;
    }

    public void setCodVoceext(String codVoceext) {
        this.codVoceext = codVoceext;
    }

    public Double getQtaExport() {
        return qtaExport;
    }

    public void setQtaExport(Double qtaExport) {
        this.qtaExport = qtaExport;
    }

    public Boolean getFlgExported() {
        return flgExported;
    }

    public void setFlgExported(Boolean flgExported) {
        this.flgExported = flgExported;
    }

    public String getCodErrore() {
        return codErrore;
    }

    public void setCodErrore(String codErrore) {
        this.codErrore = codErrore;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    public String getCodGiornoUM() {
        return codGiornoUM;
    }

    public void setCodGiornoUM(String codGiornoUM) {
        this.codGiornoUM = codGiornoUM;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    /** The quantity as the pay item takes it: the exported quantity (the stand-in makes no conversion of units). */
    public Double getQtaCalcDef() {
        return qtaExport;
    }

    /** Ask a read to bring the relationship, the pay item and the run along (the stand-in reads them lazily). */
    public void selRaplav() {
    }

    public void selVoce() {
    }

    public void selElab() {
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codVoceext;
    }
}
