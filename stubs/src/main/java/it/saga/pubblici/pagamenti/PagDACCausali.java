/* Stand-in for the backend library it.saga.*: a payment reason (causale) of the accounting documents. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A payment reason (causale) of the accounting documents. */
@Entity
public class PagDACCausali extends CdtDACPkBaseClass<PagDACCausali> {

    private String eu;
    private Integer registro;

    private String des;
    /** The macro-service of the reason, as the instalment plans' query filters it. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.tributi.egov.TriDACMacroServizi macroServizio;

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

    public String getEu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }

    public Integer getRegistro() {
        return registro;
    }

    public void setRegistro(Integer registro) {
        this.registro = registro;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACSezionali sezionale;

    public PagDACSezionali getSezionale() {
        return sezionale;
    }

    public void setSezionale(PagDACSezionali sezionale) {
        this.sezionale = sezionale;
    }

    /** The reason under which the expenses (and penalties) of a document of this reason are charged. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private PagDACCausali causaleSpese;

    public PagDACCausali getCausaleSpese() {
        return causaleSpese;
    }

    public void setCausaleSpese(PagDACCausali causaleSpese) {
        this.causaleSpese = causaleSpese;
    }
}
