/* Stand-in for the backend library it.saga.*: a mailing (spedizione) of the documents of an application. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class TriDACSpedizioni extends CdtDACPkBaseClass<TriDACSpedizioni> {

    private String appPrefix;
    private String des;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }
}
