/* Stand-in for the backend library it.saga.*: an entity of the single registry (AppTrasco). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACAppTrasco extends CdtDACLogBaseClass {
    private String appTrasco;
    private String des;
    private Boolean flgPermettiBon;
    private Boolean flgAppDefault;
    private Boolean flgModificabile;
    private Boolean flgSetup;

    public String getAppTrasco() {
        return appTrasco;
    }

    public void setAppTrasco(String appTrasco) {
        this.appTrasco = appTrasco;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getFlgPermettiBon() {
        return flgPermettiBon;
    }

    public void setFlgPermettiBon(Boolean flgPermettiBon) {
        this.flgPermettiBon = flgPermettiBon;
    }

    public Boolean getFlgAppDefault() {
        return flgAppDefault;
    }

    public void setFlgAppDefault(Boolean flgAppDefault) {
        this.flgAppDefault = flgAppDefault;
    }

    public Boolean getFlgModificabile() {
        return flgModificabile;
    }

    public void setFlgModificabile(Boolean flgModificabile) {
        this.flgModificabile = flgModificabile;
    }

    public Boolean getFlgSetup() {
        return flgSetup;
    }

    public void setFlgSetup(Boolean flgSetup) {
        this.flgSetup = flgSetup;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
