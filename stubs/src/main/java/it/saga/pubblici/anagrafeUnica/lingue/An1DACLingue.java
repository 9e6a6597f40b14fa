/* Stand-in for the backend library it.saga.*: a language of the single registry. */
package it.saga.pubblici.anagrafeUnica.lingue;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class An1DACLingue extends CdtDACPkBaseClass<An1DACLingue> {

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
