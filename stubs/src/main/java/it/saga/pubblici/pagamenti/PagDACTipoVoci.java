/* Stand-in for the backend library it.saga.*: a kind of payment item. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A kind of payment item. */
@Entity
public class PagDACTipoVoci extends CdtDACPkBaseClass<PagDACTipoVoci> {

    private Integer naturaImportoTributario;

    private String des;

    /** The tax code of the item on the F24 form. */
    private String codiceTributoF24;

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

    public Integer getNaturaImportoTributario() {
        return naturaImportoTributario;
    }

    public void setNaturaImportoTributario(Integer naturaImportoTributario) {
        this.naturaImportoTributario = naturaImportoTributario;
    }

    public String getCodiceTributoF24() {
        return codiceTributoF24;
    }

    public void setCodiceTributoF24(String codiceTributoF24) {
        this.codiceTributoF24 = codiceTributoF24;
    }
}
