/* Stand-in for the backend library it.saga.*: entity ApeDACTab6, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
// The table and the columns that the callers' own SQL names are in capitals, as the database reads unquoted names.
@Table(name = "APE_TAB6")
public class ApeDACTab6 extends CdtDACLogBaseClass {

    private String tab6tab;
    @Column(name = "TAB6COD")
    private String tab6cod;
    private String tab6desc;
    private String tab6codCbx;
    @Column(name = "APP_PREFIX")
    private String appPrefix;

    public String getTab6tab() {
        return tab6tab;
    }

    public void setTab6tab(String tab6tab) {
        this.tab6tab = tab6tab;
    }

    public String getTab6cod() {
        return tab6cod;
    }

    public void setTab6cod(String tab6cod) {
        this.tab6cod = tab6cod;
    }

    public String getTab6desc() {
        return tab6desc;
    }

    public void setTab6desc(String tab6desc) {
        this.tab6desc = tab6desc;
    }

    public String getTab6codCbx() {
        return tab6codCbx;
    }

    public void setTab6codCbx(String tab6codCbx) {
        this.tab6codCbx = tab6codCbx;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return tab6cod + " - " + tab6desc;
    }
}
