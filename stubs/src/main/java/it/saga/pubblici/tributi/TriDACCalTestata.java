/* Stand-in for the backend library it.saga.*: the header of a calendar (the days a service is delivered), that a period of delivery follows. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class TriDACCalTestata extends CdtDACLogBaseClass {

    private String des;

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
