/* Stand-in for the backend library it.saga.*: an entity (BonDACProject). */
package it.saga.library.bonifiche;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class BonDACProject extends CdtDACPkBaseClass<BonDACProject> {

    /** What the project of cleaning is, and the day it started. */
    private String des;
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dataInizio;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public java.util.Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(java.util.Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    @Override
    public String toString() {
        return des;
    }
}
