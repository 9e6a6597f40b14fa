/* Stand-in for the backend library it.saga.*: a tax code (codice tributo) of the payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A tax code (codice tributo) of the payments. */
@Entity
public class PagDACCodiciTributo extends CdtDACPkBaseClass<PagDACCodiciTributo> {

    private String des;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
