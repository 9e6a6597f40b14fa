/* Stand-in for the backend library it.saga.*: entity ApeDACTabratAggGg, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACTabratAggGg extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratImp tabratImp;
    private Long numrat;
    private Long ngg;
    private Double percrat;
    private Long tipogg;
    private Long tipdat;

    public ApeDACTabratAgg getTabratAgg() {
        return tabratAgg;
    }

    public void setTabratAgg(ApeDACTabratAgg tabratAgg) {
        this.tabratAgg = tabratAgg;
    }

    public ApeDACTabratImp getTabratImp() {
        return tabratImp;
    }

    public void setTabratImp(ApeDACTabratImp tabratImp) {
        this.tabratImp = tabratImp;
    }

    public Long getNumrat() {
        return numrat;
    }

    public void setNumrat(Long numrat) {
        this.numrat = numrat;
    }

    public Long getNgg() {
        return ngg;
    }

    public void setNgg(Long ngg) {
        this.ngg = ngg;
    }

    public Double getPercrat() {
        return percrat;
    }

    public void setPercrat(Double percrat) {
        this.percrat = percrat;
    }

    public Long getTipogg() {
        return tipogg;
    }

    public void setTipogg(Long tipogg) {
        this.tipogg = tipogg;
    }

    public Long getTipdat() {
        return tipdat;
    }

    public void setTipdat(Long tipdat) {
        this.tipdat = tipdat;
    }

    /** The entity as its callers show it: its tabratAgg. */
    @Override
    public String toString() {
        return String.valueOf(tabratAgg);
    }
}
