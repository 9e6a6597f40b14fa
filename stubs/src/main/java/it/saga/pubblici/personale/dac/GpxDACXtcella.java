/* Stand-in for the backend library it.saga.*: entity GpxDACXtcella, a cell of a group of an external system's table, by its code and description, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACXtcella extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACXtgruppo xtgruppo;
    private String codCella;
    private String desCella;

    public GpxDACXtgruppo getXtgruppo() {
        return xtgruppo;
    }

    public void setXtgruppo(GpxDACXtgruppo xtgruppo) {
        this.xtgruppo = xtgruppo;
    }

    public String getCodCella() {
        return codCella;
    }

    public void setCodCella(String codCella) {
        this.codCella = codCella;
    }

    public String getDesCella() {
        return desCella;
    }

    public void setDesCella(String desCella) {
        this.desCella = desCella;
    }
}
