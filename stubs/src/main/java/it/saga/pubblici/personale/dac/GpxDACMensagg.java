/* Stand-in for the backend library it.saga.*: an additional monthly payment (the thirteenth, fourteenth, ...) of an entity's contract: its number and the month it is paid in. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMensagg extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEntecontr entecontr;
    private Integer qtaMensagg;
    private Integer codMese;
    private String desMensagg;

    public GpxDACEntecontr getEntecontr() {
        return entecontr;
    }

    public void setEntecontr(GpxDACEntecontr entecontr) {
        this.entecontr = entecontr;
    }

    public Integer getQtaMensagg() {
        return qtaMensagg;
    }

    public void setQtaMensagg(Integer qtaMensagg) {
        this.qtaMensagg = qtaMensagg;
    }

    public Integer getCodMese() {
        return codMese;
    }

    public void setCodMese(Integer codMese) {
        this.codMese = codMese;
    }

    public String getDesMensagg() {
        return desMensagg;
    }

    public void setDesMensagg(String desMensagg) {
        this.desMensagg = desMensagg;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desMensagg;
    }
}
