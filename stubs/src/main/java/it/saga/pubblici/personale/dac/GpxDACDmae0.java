/* Stand-in for the backend library it.saga.*: an E0 row (the pay and contributions of an employee) of the DMA2 part of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDmae0 extends CdtDACLogBaseClass {

    private Boolean flgAttuale;
    private Boolean flgVariazione;
    private Double impImppens;
    private Double impImptfr;
    private Double impImptfs;
    private Double impImpcredito;
    private Double impContrpens;
    private Double impContradd1;
    private Double impContrtfr;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDmad0 dmad0;

    public Boolean getFlgAttuale() {
        return flgAttuale;
    }

    public void setFlgAttuale(Boolean flgAttuale) {
        this.flgAttuale = flgAttuale;
    }

    public Boolean getFlgVariazione() {
        return flgVariazione;
    }

    public void setFlgVariazione(Boolean flgVariazione) {
        this.flgVariazione = flgVariazione;
    }

    public Double getImpImppens() {
        return impImppens;
    }

    public void setImpImppens(Double impImppens) {
        this.impImppens = impImppens;
    }

    public Double getImpImptfr() {
        return impImptfr;
    }

    public void setImpImptfr(Double impImptfr) {
        this.impImptfr = impImptfr;
    }

    public Double getImpImptfs() {
        return impImptfs;
    }

    public void setImpImptfs(Double impImptfs) {
        this.impImptfs = impImptfs;
    }

    public Double getImpImpcredito() {
        return impImpcredito;
    }

    public void setImpImpcredito(Double impImpcredito) {
        this.impImpcredito = impImpcredito;
    }

    public Double getImpContrpens() {
        return impContrpens;
    }

    public void setImpContrpens(Double impContrpens) {
        this.impContrpens = impContrpens;
    }

    public Double getImpContradd1() {
        return impContradd1;
    }

    public void setImpContradd1(Double impContradd1) {
        this.impContradd1 = impContradd1;
    }

    public Double getImpContrtfr() {
        return impContrtfr;
    }

    public void setImpContrtfr(Double impContrtfr) {
        this.impContrtfr = impContrtfr;
    }

    public GpxDACDmad0 getDmad0() {
        return dmad0;
    }

    public void setDmad0(GpxDACDmad0 dmad0) {
        this.dmad0 = dmad0;
    }
}
