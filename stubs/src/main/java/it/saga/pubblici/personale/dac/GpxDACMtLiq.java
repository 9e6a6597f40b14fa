/* Stand-in for the backend library it.saga.*: entity GpxDACMtLiq, the liquidation of a mission's items through a pay item (or the external payroll's code) to a relationship, in a run of the payroll or, for the external payroll, in a month of a year. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtLiq extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissione missione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private String codVoceext;
    private Boolean flgLiqpagheext;
    private Integer qtaAnnoliqext;
    private Integer qtaMeseliqext;

    public GpxDACMtMissione getMissione() {
        return missione;
    }

    public void setMissione(GpxDACMtMissione missione) {
        this.missione = missione;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public String getCodVoceext() {
        return codVoceext;
    }

    public void setCodVoceext(String codVoceext) {
        this.codVoceext = codVoceext;
    }

    public Boolean getFlgLiqpagheext() {
        return flgLiqpagheext;
    }

    public void setFlgLiqpagheext(Boolean flgLiqpagheext) {
        this.flgLiqpagheext = flgLiqpagheext;
    }

    public Integer getQtaAnnoliqext() {
        return qtaAnnoliqext;
    }

    public void setQtaAnnoliqext(Integer qtaAnnoliqext) {
        this.qtaAnnoliqext = qtaAnnoliqext;
    }

    public Integer getQtaMeseliqext() {
        return qtaMeseliqext;
    }

    public void setQtaMeseliqext(Integer qtaMeseliqext) {
        this.qtaMeseliqext = qtaMeseliqext;
    }
}
