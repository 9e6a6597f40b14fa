/* Stand-in for the backend library it.saga.*: entity GpxDACCftpcorso, kind of training course, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACCftpcorso extends CdtDACLogBaseClass {

    private Boolean flgObbligatorio;
    private String desTipocorso;
    private String codTipocorso;

    public Boolean getFlgObbligatorio() {
        return flgObbligatorio;
    }

    public void setFlgObbligatorio(Boolean flgObbligatorio) {
        this.flgObbligatorio = flgObbligatorio;
    }

    public String getDesTipocorso() {
        return desTipocorso;
    }

    public void setDesTipocorso(String desTipocorso) {
        this.desTipocorso = desTipocorso;
    }

    public String getCodTipocorso() {
        return codTipocorso;
    }

    public void setCodTipocorso(String codTipocorso) {
        this.codTipocorso = codTipocorso;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTipocorso;
    }
}
