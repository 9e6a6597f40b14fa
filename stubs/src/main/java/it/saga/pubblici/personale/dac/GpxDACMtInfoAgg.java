/* Stand-in for the backend library it.saga.*: entity GpxDACMtInfoAgg, a kind of additional information of the missions (of an entity or of all, with the pay item or the kind of expense it is paid through), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtInfoAgg extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttpspesa tpspesa;
    private String desInfo;
    private String desInfo2;
    private String tipo;
    /** The code of the pay item of the external payroll that pays it. */
    private String codVoceext;
    /** Whether it is paid through its kind of expense's pay item when it has none of its own. */
    private Boolean flgTpspesa;

    /** Asks a read to load the entity too; it is read when it is first used. */
    public void selEnteaz() {
    }

    /** Asks a read to load the pay item too; it is read when it is first used. */
    public void selVoce() {
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACMttpspesa getTpspesa() {
        return tpspesa;
    }

    public void setTpspesa(GpxDACMttpspesa tpspesa) {
        this.tpspesa = tpspesa;
    }

    public String getDesInfo() {
        return desInfo;
    }

    public void setDesInfo(String desInfo) {
        this.desInfo = desInfo;
    }

    public String getDesInfo2() {
        return desInfo2;
    }

    public void setDesInfo2(String desInfo2) {
        this.desInfo2 = desInfo2;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getCodVoceext() {
        return codVoceext;
    }

    public void setCodVoceext(String codVoceext) {
        this.codVoceext = codVoceext;
    }

    public Boolean getFlgTpspesa() {
        return flgTpspesa;
    }

    public void setFlgTpspesa(Boolean flgTpspesa) {
        this.flgTpspesa = flgTpspesa;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desInfo;
    }
}
