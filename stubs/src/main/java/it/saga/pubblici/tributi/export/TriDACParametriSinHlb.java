/* Stand-in for the backend library it.saga.*: a set of parameters of the SIN mailing service. */
package it.saga.pubblici.tributi.export;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A set of parameters of the SIN mailing service, by its description. */
@Entity
public class TriDACParametriSinHlb extends CdtDACPkBaseClass<TriDACParametriSinHlb> {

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
