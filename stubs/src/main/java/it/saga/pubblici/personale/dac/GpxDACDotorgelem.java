/* Stand-in for the backend library it.saga.*: entity GpxDACDotorgelem, an element of a staffing (a kind of meta value, or the category or the place in the structure, which have no kind), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDotorgelem extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDotorgan dotorgan;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgTpmeta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    private String codElem;
    private Integer qtaOrdine;

    public GpxDACDotorgan getDotorgan() {
        return dotorgan;
    }

    public void setDotorgan(GpxDACDotorgan dotorgan) {
        this.dotorgan = dotorgan;
    }

    public Boolean getFlgTpmeta() {
        return flgTpmeta;
    }

    public void setFlgTpmeta(Boolean flgTpmeta) {
        this.flgTpmeta = flgTpmeta;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public String getCodElem() {
        return codElem;
    }

    public void setCodElem(String codElem) {
        this.codElem = codElem;
    }

    public Integer getQtaOrdine() {
        return qtaOrdine;
    }

    public void setQtaOrdine(Integer qtaOrdine) {
        this.qtaOrdine = qtaOrdine;
    }

    /** What the element shows: the description of its kind of meta value, else its code. */
    public String getDescrizione() {
        return tpmeta != null && tpmeta.getDesTpmeta() != null ? tpmeta.getDesTpmeta() : codElem;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codElem;
    }
}
