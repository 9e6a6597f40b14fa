/* Stand-in for the backend library it.saga.*: entity GpxDACSezmodf24, a section of the F24 forms (treasury, INPS, regions, ...), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class GpxDACSezmodf24 extends CdtDACLogBaseClass {

    private String codSezione;
    private String desSezione;
    /** The section's place in the order of the form. */
    private Integer qtaOrdine;

    public String getCodSezione() {
        return codSezione;
    }

    public void setCodSezione(String codSezione) {
        this.codSezione = codSezione;
    }

    public String getDesSezione() {
        return desSezione;
    }

    public void setDesSezione(String desSezione) {
        this.desSezione = desSezione;
    }

    public Integer getQtaOrdine() {
        return qtaOrdine;
    }

    public void setQtaOrdine(Integer qtaOrdine) {
        this.qtaOrdine = qtaOrdine;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desSezione;
    }
}
