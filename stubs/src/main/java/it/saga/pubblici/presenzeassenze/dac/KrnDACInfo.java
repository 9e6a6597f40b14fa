/* Stand-in for the backend library it.saga.*: a setting (information) of attendance, of an entity or of none, by type. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACInfo extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String codTpinfo;
    private String codInfo;
    private String desInfo;
    private String codValinfo;
    private String codUlt;
    private String desUlt;
    private String desUltEnte;
    private Double qtaUlt;
    private Boolean flgTabella;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodTpinfo() {
        return codTpinfo;
    }

    public void setCodTpinfo(String codTpinfo) {
        this.codTpinfo = codTpinfo;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    public String getDesInfo() {
        return desInfo;
    }

    public void setDesInfo(String desInfo) {
        this.desInfo = desInfo;
    }

    public String getCodValinfo() {
        return codValinfo;
    }

    public void setCodValinfo(String codValinfo) {
        this.codValinfo = codValinfo;
    }

    public String getCodUlt() {
        return codUlt;
    }

    public void setCodUlt(String codUlt) {
        this.codUlt = codUlt;
    }

    public String getDesUlt() {
        return desUlt;
    }

    public void setDesUlt(String desUlt) {
        this.desUlt = desUlt;
    }

    public Double getQtaUlt() {
        return qtaUlt;
    }

    public void setQtaUlt(Double qtaUlt) {
        this.qtaUlt = qtaUlt;
    }

    public Boolean getFlgTabella() {
        return flgTabella;
    }

    public void setFlgTabella(Boolean flgTabella) {
        this.flgTabella = flgTabella;
    }

    public String getDesUltEnte() {
        return desUltEnte;
    }

    public void setDesUltEnte(String desUltEnte) {
        this.desUltEnte = desUltEnte;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codInfo + " - " + desInfo;
    }
}
