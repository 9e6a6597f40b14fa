/* Stand-in for the backend library it.saga.*: a budget code (codice di bilancio) of the payments. */
package it.saga.pubblici.pagamenti.bilancio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

/** A budget code (codice di bilancio) of the payments. */
@Entity
public class PagDACCodiciBilancio extends CdtDACLogBaseClass {

    private String codice;
    private String des;
    private Boolean flgStataleF24;
    private Boolean flgCassa;
    private String appPrefix;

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

    public Boolean getFlgStataleF24() {
        return flgStataleF24;
    }

    public void setFlgStataleF24(Boolean flgStataleF24) {
        this.flgStataleF24 = flgStataleF24;
    }

    public Boolean getFlgCassa() {
        return flgCassa;
    }

    public void setFlgCassa(Boolean flgCassa) {
        this.flgCassa = flgCassa;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    @Override
    public String toString() {
        return codice + (des == null ? "" : " " + des);
    }
}
