/* Stand-in for the backend library it.saga.*: a pay item of the payroll. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACVoce extends CdtDACLogBaseClass {

    private String codVoce;
    private String desVoce;
    private String desVoce2;
    private String desVoce3;
    private String codAssegnaz;
    /** How the pay item is given: F for the items of the person's file. */
    private String codAttribuzione;

    public String getCodAttribuzione() {
        return codAttribuzione;
    }

    public void setCodAttribuzione(String codAttribuzione) {
        this.codAttribuzione = codAttribuzione;
    }
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrpvoxpers tpgrpvoxpers;
    /** The number of the pay item, by which the payroll's grids sort. */
    private Integer numVoce;
    /** Whether the pay item is chosen in a grid; not stored. */
    @Transient
    private Boolean flgSelez;

    public Boolean getFlgSelez() {
        return flgSelez;
    }

    public void setFlgSelez(Boolean flgSelez) {
        this.flgSelez = flgSelez;
    }

    public Integer getNumVoce() {
        return numVoce;
    }

    public void setNumVoce(Integer numVoce) {
        this.numVoce = numVoce;
    }

    public String getCodVoce() {
        return codVoce;
    }

    public void setCodVoce(String codVoce) {
        this.codVoce = codVoce;
    }

    public String getDesVoce() {
        return desVoce;
    }

    public void setDesVoce(String desVoce) {
        this.desVoce = desVoce;
    }

    public String getCodAssegnaz() {
        return codAssegnaz;
    }

    public void setCodAssegnaz(String codAssegnaz) {
        this.codAssegnaz = codAssegnaz;
    }

    public GpxDACTpgrpvoxpers getTpgrpvoxpers() {
        return tpgrpvoxpers;
    }

    public void setTpgrpvoxpers(GpxDACTpgrpvoxpers tpgrpvoxpers) {
        this.tpgrpvoxpers = tpgrpvoxpers;
    }

    public String getDesVoce2() {
        return desVoce2;
    }

    public void setDesVoce2(String desVoce2) {
        this.desVoce2 = desVoce2;
    }

    public String getDesVoce3() {
        return desVoce3;
    }

    public void setDesVoce3(String desVoce3) {
        this.desVoce3 = desVoce3;
    }

    /** The column of the pay slip that the pay item goes in (C for the contributions' items). */
    private String codColonna;

    public String getCodColonna() {
        return codColonna;
    }

    public void setCodColonna(String codColonna) {
        this.codColonna = codColonna;
    }

    /** The kind of curriculum entry (e.g. LIVELLO) by whose values the pay item's table gives its value. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    /** What the pay item's table gives: VQT a quantity, VMP an amount, else a base datum. */
    private String codTipoeltab;

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public String getCodTipoeltab() {
        return codTipoeltab;
    }

    public void setCodTipoeltab(String codTipoeltab) {
        this.codTipoeltab = codTipoeltab;
    }
}
