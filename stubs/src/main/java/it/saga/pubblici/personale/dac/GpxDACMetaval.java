/* Stand-in for the backend library it.saga.*: a value that a curriculum entry of its type may take. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMetaval extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACLivello livello;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String codVallst;
    private String desVallst;
    private Boolean flgObsoleto;
    private Boolean flgFoglia;

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public GpxDACLivello getLivello() {
        return livello;
    }

    public void setLivello(GpxDACLivello livello) {
        this.livello = livello;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodVallst() {
        return codVallst;
    }

    public void setCodVallst(String codVallst) {
        this.codVallst = codVallst;
    }

    public String getDesVallst() {
        return desVallst;
    }

    public void setDesVallst(String desVallst) {
        this.desVallst = desVallst;
    }

    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }

    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }

    public Boolean getFlgFoglia() {
        return flgFoglia;
    }

    public void setFlgFoglia(Boolean flgFoglia) {
        this.flgFoglia = flgFoglia;
    }
}
