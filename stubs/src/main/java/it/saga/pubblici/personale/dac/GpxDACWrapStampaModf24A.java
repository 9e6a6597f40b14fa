/* Stand-in for the backend library it.saga.*: entity GpxDACWrapStampaModf24A, a row of the print of an entity's F24 forms of a year or month and kind of model (its section, tax code, entity's code, references and amounts due and in credit), as the forms' extraction leaves them. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACWrapStampaModf24A extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSezmodf24 sezione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCodiciTributo tributo;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codTipmodello;
    private String codEnte;
    private String desIdentif;
    private String codRifa;
    private String codRifb;
    private Double impDebito;
    private Double impCredito;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACSezmodf24 getSezione() {
        return sezione;
    }

    public void setSezione(GpxDACSezmodf24 sezione) {
        this.sezione = sezione;
    }

    public PagDACCodiciTributo getTributo() {
        return tributo;
    }

    public void setTributo(PagDACCodiciTributo tributo) {
        this.tributo = tributo;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public String getCodTipmodello() {
        return codTipmodello;
    }

    public void setCodTipmodello(String codTipmodello) {
        this.codTipmodello = codTipmodello;
    }

    public String getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(String codEnte) {
        this.codEnte = codEnte;
    }

    public String getDesIdentif() {
        return desIdentif;
    }

    public void setDesIdentif(String desIdentif) {
        this.desIdentif = desIdentif;
    }

    public String getCodRifa() {
        return codRifa;
    }

    public void setCodRifa(String codRifa) {
        this.codRifa = codRifa;
    }

    public String getCodRifb() {
        return codRifb;
    }

    public void setCodRifb(String codRifb) {
        this.codRifb = codRifb;
    }

    public Double getImpDebito() {
        return impDebito;
    }

    public void setImpDebito(Double impDebito) {
        this.impDebito = impDebito;
    }

    public Double getImpCredito() {
        return impCredito;
    }

    public void setImpCredito(Double impCredito) {
        this.impCredito = impCredito;
    }
}
