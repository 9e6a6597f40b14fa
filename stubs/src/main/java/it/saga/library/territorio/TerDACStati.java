/* Stand-in for the backend library it.saga.*: a state (country). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class TerDACStati extends CdtDACPkBaseClass<TerDACStati> {

    private String des;
    private String codiceIso31663;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCodiceIso31663() {
        return codiceIso31663;
    }

    public void setCodiceIso31663(String codiceIso31663) {
        this.codiceIso31663 = codiceIso31663;
    }

    @Override
    public String toString() {
        return des;
    }
}
