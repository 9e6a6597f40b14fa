/* Stand-in for the backend library it.saga.*: entity GpxDACXtgruppo, a group of cells of an external system's table (its system and group codes), with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class GpxDACXtgruppo extends CdtDACLogBaseClass {

    private String codSistema;
    private String codGruppo;
    private String desGruppo;

    public String getCodSistema() {
        return codSistema;
    }

    public void setCodSistema(String codSistema) {
        this.codSistema = codSistema;
    }

    public String getCodGruppo() {
        return codGruppo;
    }

    public void setCodGruppo(String codGruppo) {
        this.codGruppo = codGruppo;
    }

    public String getDesGruppo() {
        return desGruppo;
    }

    public void setDesGruppo(String desGruppo) {
        this.desGruppo = desGruppo;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desGruppo;
    }
}
