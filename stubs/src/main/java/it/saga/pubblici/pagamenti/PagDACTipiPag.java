/* Stand-in for the backend library it.saga.*: a way of payment. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A way of payment. */
@Entity
public class PagDACTipiPag extends CdtDACPkBaseClass<PagDACTipiPag> {

    private String modalitaPagFatturapa;

    private String des;
    private String cod;
    /** The description in the second and third language, when it is given. */
    private String des2;
    private String des3;
    /** "E" for a way of collecting (entrata), "U" for a way of paying out (uscita). */
    private String eu;

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public String getDes3() {
        return des3;
    }

    public void setDes3(String des3) {
        this.des3 = des3;
    }

    public String getEu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }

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

    public String getModalitaPagFatturapa() {
        return modalitaPagFatturapa;
    }

    public void setModalitaPagFatturapa(String modalitaPagFatturapa) {
        this.modalitaPagFatturapa = modalitaPagFatturapa;
    }
}
