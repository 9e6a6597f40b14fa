/* Stand-in for the backend library it.saga.*: entity GpxDACPerstfrmatriv, the severance pay (TFR) matured or revalued (codTipo 'R') by a person's TFR record in a month of a year. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPerstfrmatriv extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersonatfr personatfr;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codTipo;

    public GpxDACPersonatfr getPersonatfr() {
        return personatfr;
    }

    public void setPersonatfr(GpxDACPersonatfr personatfr) {
        this.personatfr = personatfr;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }
}
