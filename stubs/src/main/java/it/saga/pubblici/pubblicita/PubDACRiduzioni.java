/* Stand-in for the backend library it.saga.*: a reduction of the advertising tax, in percent. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class PubDACRiduzioni extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
    private Double percentuale;
    private String note;
    private Long idEnumProprieta;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idEnumProprieta", insertable = false, updatable = false)
    private TriDACEnumProprieta enumProprieta;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Double getPercentuale() {
        return percentuale;
    }

    public void setPercentuale(Double percentuale) {
        this.percentuale = percentuale;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getIdEnumProprieta() {
        return idEnumProprieta;
    }

    public void setIdEnumProprieta(Long idEnumProprieta) {
        this.idEnumProprieta = idEnumProprieta;
    }

    public TriDACEnumProprieta getEnumProprieta() {
        return enumProprieta;
    }

    public void setEnumProprieta(TriDACEnumProprieta enumProprieta) {
        this.enumProprieta = enumProprieta;
    }
}
