/* Stand-in for the backend library it.saga.*: a register of the acts of civil status (births, deaths, marriages, ...). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class StcDACRegistri extends CdtDACLogBaseClass {

    private String codice;
    private String des;
    private String codMnemo;
    private Boolean flgCessato;
    private Boolean flgInterno;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCodMnemo() {
        return codMnemo;
    }

    public void setCodMnemo(String codMnemo) {
        this.codMnemo = codMnemo;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgInterno() {
        return flgInterno;
    }

    public void setFlgInterno(Boolean flgInterno) {
        this.flgInterno = flgInterno;
    }

    @Override
    public String toString() {
        return des;
    }

    /** The register in a choice of registers: its code and description. */
    public String getComboDescription() {
        return codMnemo + " - " + des;
    }
}
