/* Stand-in for the backend library it.saga.*: entity GpxDACCfesito, outcome of a training course, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;


@Entity
public class GpxDACCfesito extends CdtDACLogBaseClass {

    private String codEsito;
    private String desEsito;
    private String desEsito2;
    private String desEsito3;

    public String getCodEsito() {
        return codEsito;
    }

    public void setCodEsito(String codEsito) {
        this.codEsito = codEsito;
    }

    public String getDesEsito() {
        return desEsito;
    }

    public void setDesEsito(String desEsito) {
        this.desEsito = desEsito;
    }

    public String getDesEsito2() {
        return desEsito2;
    }

    public void setDesEsito2(String desEsito2) {
        this.desEsito2 = desEsito2;
    }

    public String getDesEsito3() {
        return desEsito3;
    }

    public void setDesEsito3(String desEsito3) {
        this.desEsito3 = desEsito3;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codEsito + " - " + desEsito;
    }
}
