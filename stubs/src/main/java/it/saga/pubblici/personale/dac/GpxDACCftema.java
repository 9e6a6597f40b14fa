/* Stand-in for the backend library it.saga.*: entity GpxDACCftema, theme of the training courses, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACCftema extends CdtDACLogBaseClass {

    private String codTema;
    private String desTema;
    private String desTema2;
    private String desTema3;

    public String getCodTema() {
        return codTema;
    }

    public void setCodTema(String codTema) {
        this.codTema = codTema;
    }

    public String getDesTema() {
        return desTema;
    }

    public void setDesTema(String desTema) {
        this.desTema = desTema;
    }

    public String getDesTema2() {
        return desTema2;
    }

    public void setDesTema2(String desTema2) {
        this.desTema2 = desTema2;
    }

    public String getDesTema3() {
        return desTema3;
    }

    public void setDesTema3(String desTema3) {
        this.desTema3 = desTema3;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTema;
    }
}
