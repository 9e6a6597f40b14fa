/* Stand-in for the backend library it.saga.*: entity ApeDACSpesistrImpdov, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACSpesistrImpdov extends CdtDACLogBaseClass {

    private Long tipone;
    private Double impdov;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;

    public Long getTipone() {
        return tipone;
    }

    public void setTipone(Long tipone) {
        this.tipone = tipone;
    }

    public Double getImpdov() {
        return impdov;
    }

    public void setImpdov(Double impdov) {
        this.impdov = impdov;
    }

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    /** The entity as its callers show it: its procedimento. */
    @Override
    public String toString() {
        return String.valueOf(procedimento);
    }
}
