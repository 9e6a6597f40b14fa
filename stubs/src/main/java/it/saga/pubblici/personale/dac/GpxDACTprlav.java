/* Stand-in for the backend library it.saga.*: a kind of employment relation. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTprlav extends CdtDACLogBaseClass {

    private String codTiporl;
    private String desTiporl;
    private String desTiporl2;
    private String desTiporl3;
    private String codRuolo;
    private Boolean flgTitolare;

    public String getCodTiporl() {
        return codTiporl;
    }

    public void setCodTiporl(String codTiporl) {
        this.codTiporl = codTiporl;
    }

    public String getDesTiporl() {
        return desTiporl;
    }

    public void setDesTiporl(String desTiporl) {
        this.desTiporl = desTiporl;
    }

    public String getDesTiporl2() {
        return desTiporl2;
    }

    public void setDesTiporl2(String desTiporl2) {
        this.desTiporl2 = desTiporl2;
    }

    public String getDesTiporl3() {
        return desTiporl3;
    }

    public void setDesTiporl3(String desTiporl3) {
        this.desTiporl3 = desTiporl3;
    }

    public String getCodRuolo() {
        return codRuolo;
    }

    public void setCodRuolo(String codRuolo) {
        this.codRuolo = codRuolo;
    }

    public Boolean getFlgTitolare() {
        return flgTitolare;
    }

    public void setFlgTitolare(Boolean flgTitolare) {
        this.flgTitolare = flgTitolare;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codTiporl + " - " + desTiporl;
    }
}
