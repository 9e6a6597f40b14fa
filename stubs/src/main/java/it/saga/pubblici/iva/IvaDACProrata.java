/* Stand-in for the backend library it.saga.*: the deductible share (pro-rata) of a VAT activity in a year. */
package it.saga.pubblici.iva;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class IvaDACProrata extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACAttivita attivita;
    private Integer anno;
    private Double prorataDeducibile;

    public IvaDACAttivita getAttivita() {
        return attivita;
    }

    public void setAttivita(IvaDACAttivita attivita) {
        this.attivita = attivita;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Double getProrataDeducibile() {
        return prorataDeducibile;
    }

    public void setProrataDeducibile(Double prorataDeducibile) {
        this.prorataDeducibile = prorataDeducibile;
    }

    @Override
    public String toString() {
        return anno + " " + prorataDeducibile;
    }
}
