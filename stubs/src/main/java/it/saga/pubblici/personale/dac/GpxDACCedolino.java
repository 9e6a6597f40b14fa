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
}
