/* Stand-in for the backend library it.saga.*: entity GpxDACTfrcoefriv, coefficient of revaluation of the severance pay of a month of a year, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACTfrcoefriv extends CdtDACLogBaseClass {

    private Double prcCoefriv;
    private Integer qtaMese;
    private Integer qtaAnno;

    public Double getPrcCoefriv() {
        return prcCoefriv;
    }

    public void setPrcCoefriv(Double prcCoefriv) {
        this.prcCoefriv = prcCoefriv;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    /** The entity as its callers show it: its month and year. */
    @Override
    public String toString() {
        return qtaMese + "/" + qtaAnno;
    }
}
