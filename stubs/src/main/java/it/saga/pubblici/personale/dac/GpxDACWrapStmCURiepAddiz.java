/* Stand-in for the backend library it.saga.*: a row of the summary of the regional and municipal additional taxes of the CUs, per person, entity and year (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACWrapStmCURiepAddiz extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Integer qtaAnno;
    private Double impLordoAcc;
    private Double impImpostanettaAcc;
    private Double impImpostadovutaAcc;
    private Double impLordoSac;
    private Double impImpostanettaSac;
    private Double impImpostadovutaSac;
    private Double impLordoAr;
    private Double impImpostanettaAr;
    private Double impImpostadovutaAr;

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Double getImpLordoAcc() {
        return impLordoAcc;
    }

    public void setImpLordoAcc(Double impLordoAcc) {
        this.impLordoAcc = impLordoAcc;
    }

    public Double getImpImpostanettaAcc() {
        return impImpostanettaAcc;
    }

    public void setImpImpostanettaAcc(Double impImpostanettaAcc) {
        this.impImpostanettaAcc = impImpostanettaAcc;
    }

    public Double getImpImpostadovutaAcc() {
        return impImpostadovutaAcc;
    }

    public void setImpImpostadovutaAcc(Double impImpostadovutaAcc) {
        this.impImpostadovutaAcc = impImpostadovutaAcc;
    }

    public Double getImpLordoSac() {
        return impLordoSac;
    }

    public void setImpLordoSac(Double impLordoSac) {
        this.impLordoSac = impLordoSac;
    }

    public Double getImpImpostanettaSac() {
        return impImpostanettaSac;
    }

    public void setImpImpostanettaSac(Double impImpostanettaSac) {
        this.impImpostanettaSac = impImpostanettaSac;
    }

    public Double getImpImpostadovutaSac() {
        return impImpostadovutaSac;
    }

    public void setImpImpostadovutaSac(Double impImpostadovutaSac) {
        this.impImpostadovutaSac = impImpostadovutaSac;
    }

    public Double getImpLordoAr() {
        return impLordoAr;
    }

    public void setImpLordoAr(Double impLordoAr) {
        this.impLordoAr = impLordoAr;
    }

    public Double getImpImpostanettaAr() {
        return impImpostanettaAr;
    }

    public void setImpImpostanettaAr(Double impImpostanettaAr) {
        this.impImpostanettaAr = impImpostanettaAr;
    }

    public Double getImpImpostadovutaAr() {
        return impImpostadovutaAr;
    }

    public void setImpImpostadovutaAr(Double impImpostadovutaAr) {
        this.impImpostadovutaAr = impImpostadovutaAr;
    }
}
