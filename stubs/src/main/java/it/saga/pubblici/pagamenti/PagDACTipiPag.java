/* Stand-in for the backend library it.saga.*: a way of payment. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A way of payment. */
@Entity
public class PagDACTipiPag extends CdtDACPkBaseClass<PagDACTipiPag> {

    private String modalitaPagFatturapa;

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

    public String getModalitaPagFatturapa() {
        return modalitaPagFatturapa;
    }

    public void setModalitaPagFatturapa(String modalitaPagFatturapa) {
        this.modalitaPagFatturapa = modalitaPagFatturapa;
    }
}
