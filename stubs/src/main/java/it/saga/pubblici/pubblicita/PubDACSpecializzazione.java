/* Stand-in for the backend library it.saga.*: a specialization of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class PubDACSpecializzazione extends CdtDACLogBaseClass {

    private Long cod;
    private String des;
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
