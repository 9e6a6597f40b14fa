/* Stand-in for the backend library it.saga.*: a form of payment of a person of the registry. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PagDACFormePag extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipiPag tipoPag;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica nominativo;
    private String des;

    public An1DACAnagrafeUnica getNominativo() {
        return nominativo;
    }

    public void setNominativo(An1DACAnagrafeUnica nominativo) {
        this.nominativo = nominativo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public PagDACTipiPag getTipoPag() {
        return tipoPag;
    }

    public void setTipoPag(PagDACTipiPag tipoPag) {
        this.tipoPag = tipoPag;
    }
}
