/*
 * Holds one E0 row: two Boolean flags, seven Double amounts and a dmad0 key to its D0 record, with
 * getters and setters only. The altreind, dett and recsgr rows each hold a dmae0 key back to an
 * E0, but this class keeps no list of them. Collecting an E0 together with its grids therefore
 * needs a separate lookup by that key.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An E0 row (the pay and contributions of an employee) of the DMA2 part of a monthly UNIEMENS return.
 */
public class GpxDTODmae0 extends CdtDTOLogBase {

    private Boolean flgAttuale;
    private Boolean flgVariazione;
    /**
     * All seven amounts are Double wrappers, so an unset amount is null rather than 0.0. Summing
     * them with + unboxes each one and throws NullPointerException on the first null.
     */
    private Double impImppens;
    private Double impImptfr;
    private Double impImptfs;
    private Double impImpcredito;
    private Double impContrpens;
    private Double impContradd1;
    private Double impContrtfr;
    /**
     * Only the key of the D0 is kept, not a GpxDTODmad0, so the names and codes of that record
     * have to be read from it separately.
     */
    private CdtDTOPkLite dmad0;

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

    public CdtDTOPkLite getDmad0() {
        return dmad0;
    }

    public void setDmad0(CdtDTOPkLite dmad0) {
        this.dmad0 = dmad0;
    }
}
