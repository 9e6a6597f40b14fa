/* Stand-in for the backend library it.saga.*: a week, with its kind of cover, of the pay data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpssett extends CdtDACLogBaseClass {

    private String codTpcopertura;
    private Integer qtaSettimana;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;

    public String getCodTpcopertura() {
        return codTpcopertura;
    }

    public void setCodTpcopertura(String codTpcopertura) {
        this.codTpcopertura = codTpcopertura;
    }

    public Integer getQtaSettimana() {
        return qtaSettimana;
    }

    public void setQtaSettimana(Integer qtaSettimana) {
        this.qtaSettimana = qtaSettimana;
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
        return codTpcopertura;
    }
}
