/* Stand-in for the backend library it.saga.*: entity TriDACParamPostelXlsCampi, a field of a Postel layout, with its order and value, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi.export;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;


@Entity
public class TriDACParamPostelXlsCampi extends CdtDACLogBaseClass {

    @Column(name = "idParamPostelXls", insertable = false, updatable = false)
    private Long idParamPostelXls;
    private String valore;
    private String campo;
    private Integer ordine;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idParamPostelXls")
    private TriDACParamPostelXls paramPostelXls;

    public Long getIdParamPostelXls() {
        return idParamPostelXls;
    }

    public void setIdParamPostelXls(Long idParamPostelXls) {
        this.idParamPostelXls = idParamPostelXls;
    }

    public String getValore() {
        return valore;
    }

    public void setValore(String valore) {
        this.valore = valore;
    }

    public String getCampo() {
        return campo;
    }

    public void setCampo(String campo) {
        this.campo = campo;
    }

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    public TriDACParamPostelXls getParamPostelXls() {
        return paramPostelXls;
    }

    public void setParamPostelXls(TriDACParamPostelXls paramPostelXls) {
        this.paramPostelXls = paramPostelXls;
        if (paramPostelXls != null) {
            this.idParamPostelXls = paramPostelXls.getPkid();
        }
    }

    /** The entity as its callers show it: its paramPostelXls. */
    @Override
    public String toString() {
        return String.valueOf(paramPostelXls);
    }
}
