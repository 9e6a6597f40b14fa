/* Stand-in for the backend library it.saga.*: entity GpxDACPerstfrliqdet, the share of a TFR paid out that comes from a pension fund. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPerstfrliqdet extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerstfrliq perstfrliq;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFondipens fondipens;
    private Double impQuotarival;
    private Double impImpostasostriv;
    private Double impRivalutaz;
    private Double impQuota2001;
    private Double impQuota2000;

    public GpxDACPerstfrliq getPerstfrliq() {
        return perstfrliq;
    }

    public void setPerstfrliq(GpxDACPerstfrliq perstfrliq) {
        this.perstfrliq = perstfrliq;
    }

    public GpxDACFondipens getFondipens() {
        return fondipens;
    }

    public void setFondipens(GpxDACFondipens fondipens) {
        this.fondipens = fondipens;
    }

    public Double getImpQuotarival() {
        return impQuotarival;
    }

    public void setImpQuotarival(Double impQuotarival) {
        this.impQuotarival = impQuotarival;
    }

    public Double getImpImpostasostriv() {
        return impImpostasostriv;
    }

    public void setImpImpostasostriv(Double impImpostasostriv) {
        this.impImpostasostriv = impImpostasostriv;
    }

    public Double getImpRivalutaz() {
        return impRivalutaz;
    }

    public void setImpRivalutaz(Double impRivalutaz) {
        this.impRivalutaz = impRivalutaz;
    }

    public Double getImpQuota2001() {
        return impQuota2001;
    }

    public void setImpQuota2001(Double impQuota2001) {
        this.impQuota2001 = impQuota2001;
    }

    public Double getImpQuota2000() {
        return impQuota2000;
    }

    public void setImpQuota2000(Double impQuota2000) {
        this.impQuota2000 = impQuota2000;
    }

    /** Asks a read to load the fund too; the stand-in reads it when it is first used. */
    public void selFondipens() {
    }
}
