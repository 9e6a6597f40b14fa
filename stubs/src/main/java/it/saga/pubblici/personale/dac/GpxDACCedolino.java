/* Stand-in for the backend library it.saga.*: entity GpxDACCedolino, a pay slip of an employment in a payroll run, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCedolino extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    /** 2 once the pay slip is closed. */
    private String codStato;
    private Date dtaElab;
    /** The first and last progressive number of the INAIL validation, and its date. */
    private Integer numProgrvidini;
    private Integer numProgrvidfin;
    private Date dtaVid;
    /** Where the pay slip is shown from (V: the view of the pay slips); not stored. */
    @javax.persistence.Transient
    private String visFromMenu;

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public Date getDtaElab() {
        return dtaElab;
    }

    public void setDtaElab(Date dtaElab) {
        this.dtaElab = dtaElab;
    }

    public Integer getNumProgrvidini() {
        return numProgrvidini;
    }

    public void setNumProgrvidini(Integer numProgrvidini) {
        this.numProgrvidini = numProgrvidini;
    }

    public Integer getNumProgrvidfin() {
        return numProgrvidfin;
    }

    public void setNumProgrvidfin(Integer numProgrvidfin) {
        this.numProgrvidfin = numProgrvidfin;
    }

    public Date getDtaVid() {
        return dtaVid;
    }

    public void setDtaVid(Date dtaVid) {
        this.dtaVid = dtaVid;
    }

    public String getVisFromMenu() {
        return visFromMenu;
    }

    public void setVisFromMenu(String visFromMenu) {
        this.visFromMenu = visFromMenu;
    }
}
