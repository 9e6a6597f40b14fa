/* Stand-in for the backend library it.saga.*: entity An1DACRecapitiClassif, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.anagrafeUnica.classificazione;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACRecapitiClassif extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
    private Boolean flgSys;
    private String contesti;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getFlgSys() {
        return flgSys;
    }

    public void setFlgSys(Boolean flgSys) {
        this.flgSys = flgSys;
    }

    public String getContesti() {
        return contesti;
    }

    public void setContesti(String contesti) {
        this.contesti = contesti;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
