/* Stand-in for the backend library it.saga.*: a row of the separately taxed sums of the 770's section B, per person, entity and year (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACWrapperCubtsdiff extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Integer qtaAnno;
    private String appPrefix;
    private Double imp511;
    private Double imp512;
    private Double imp513;
    private Double imp514;
    private Double imp520;
    private Double imp521;
    private Double imp522;
    private Double imp523;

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

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Double getImp511() {
        return imp511;
    }

    public void setImp511(Double imp511) {
        this.imp511 = imp511;
    }

    public Double getImp512() {
        return imp512;
    }

    public void setImp512(Double imp512) {
        this.imp512 = imp512;
    }

    public Double getImp513() {
        return imp513;
    }

    public void setImp513(Double imp513) {
        this.imp513 = imp513;
    }

    public Double getImp514() {
        return imp514;
    }

    public void setImp514(Double imp514) {
        this.imp514 = imp514;
    }

    public Double getImp520() {
        return imp520;
    }

    public void setImp520(Double imp520) {
        this.imp520 = imp520;
    }

    public Double getImp521() {
        return imp521;
    }

    public void setImp521(Double imp521) {
        this.imp521 = imp521;
    }

    public Double getImp522() {
        return imp522;
    }

    public void setImp522(Double imp522) {
        this.imp522 = imp522;
    }

    public Double getImp523() {
        return imp523;
    }

    public void setImp523(Double imp523) {
        this.imp523 = imp523;
    }
}
