/* Stand-in for the backend library it.saga.*: the hours of wage supplementation (CIG) authorised, by kind, in the pay data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsorecig extends CdtDACLogBaseClass {

    private Integer qtaOre;
    private String codNumautor;
    private String codTpcig;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;

    public Integer getQtaOre() {
        return qtaOre;
    }

    public void setQtaOre(Integer qtaOre) {
        this.qtaOre = qtaOre;
    }

    public String getCodNumautor() {
        return codNumautor;
    }

    public void setCodNumautor(String codNumautor) {
        this.codNumautor = codNumautor;
    }

    public String getCodTpcig() {
        return codTpcig;
    }

    public void setCodTpcig(String codTpcig) {
        this.codTpcig = codTpcig;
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
        return codNumautor;
    }
}
