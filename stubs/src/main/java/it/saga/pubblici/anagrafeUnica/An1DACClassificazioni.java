/* Stand-in for the backend library it.saga.*: a kind of contact (residence, domicile, office...). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class An1DACClassificazioni extends CdtDACPkBaseClass<An1DACClassificazioni> {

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
