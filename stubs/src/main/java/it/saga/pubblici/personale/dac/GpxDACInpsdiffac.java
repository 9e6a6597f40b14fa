/* Stand-in for the backend library it.saga.*: a difference of advance by event in the pay data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsdiffac extends CdtDACLogBaseClass {

    private Integer qtaSettacc;
    private Double impDiffacc;
    private String codEvento;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;

    public Integer getQtaSettacc() {
        return qtaSettacc;
    }

    public void setQtaSettacc(Integer qtaSettacc) {
        this.qtaSettacc = qtaSettacc;
    }

    public Double getImpDiffacc() {
        return impDiffacc;
    }

    public void setImpDiffacc(Double impDiffacc) {
        this.impDiffacc = impDiffacc;
    }

    public String getCodEvento() {
        return codEvento;
    }

    public void setCodEvento(String codEvento) {
        this.codEvento = codEvento;
    }

    public GpxDACInpsdatiretr getInpsdatiretr() {
        return inpsdatiretr;
    }

    public void setInpsdatiretr(GpxDACInpsdatiretr inpsdatiretr) {
        this.inpsdatiretr = inpsdatiretr;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codEvento;
    }
}
