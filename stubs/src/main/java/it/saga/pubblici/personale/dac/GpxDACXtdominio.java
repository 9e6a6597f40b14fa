/* Stand-in for the backend library it.saga.*: entity GpxDACXtdominio, a value that a cell of an external system's table may take, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACXtdominio extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACXtcella xtcella;
    private String codValore;
    private String desValore;
    /** The text that a choice of the value shows. */
    private String desLookup;

    public GpxDACXtcella getXtcella() {
        return xtcella;
    }

    public void setXtcella(GpxDACXtcella xtcella) {
        this.xtcella = xtcella;
    }

    public String getCodValore() {
        return codValore;
    }

    public void setCodValore(String codValore) {
        this.codValore = codValore;
    }

    public String getDesValore() {
        return desValore;
    }

    public void setDesValore(String desValore) {
        this.desValore = desValore;
    }

    public String getDesLookup() {
        return desLookup;
    }

    public void setDesLookup(String desLookup) {
        this.desLookup = desLookup;
    }

    /** As a choice shows it: its lookup text, else its code and description. */
    @Override
    public String toString() {
        return desLookup != null ? desLookup : codValore + " - " + desValore;
    }
}
