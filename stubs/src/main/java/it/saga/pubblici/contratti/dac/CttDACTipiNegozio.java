/* Stand-in for the backend library it.saga.*: a kind of legal transaction, with the cost items that a new transaction of the kind gets. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Transient;

/** A kind of legal transaction, with the cost items that a new transaction of the kind gets. */
@Entity
public class CttDACTipiNegozio extends CdtDACLogBaseClass {

    private String cod;
    private String des;
    @Transient
    private CttDACVociSpesa[] vociSpesaPredefiniteParte;
    @Transient
    private CttDACVociSpesa[] vociSpesaPredefiniteEnte;

    @Override
    public String toString() {
        return des;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public CttDACVociSpesa[] getVociSpesaPredefiniteParte() {
        return vociSpesaPredefiniteParte;
    }

    public void setVociSpesaPredefiniteParte(CttDACVociSpesa[] vociSpesaPredefiniteParte) {
        this.vociSpesaPredefiniteParte = vociSpesaPredefiniteParte;
    }

    public CttDACVociSpesa[] getVociSpesaPredefiniteEnte() {
        return vociSpesaPredefiniteEnte;
    }

    public void setVociSpesaPredefiniteEnte(CttDACVociSpesa[] vociSpesaPredefiniteEnte) {
        this.vociSpesaPredefiniteEnte = vociSpesaPredefiniteEnte;
    }
}
