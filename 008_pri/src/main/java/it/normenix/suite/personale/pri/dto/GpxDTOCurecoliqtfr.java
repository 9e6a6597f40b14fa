/*
 * Holds one entry with two CdtDTOPkLite references, a date, an integer, two Double amounts and two
 * flags, all exposed through get/set pairs. Unlike the other fields, which start as null, both
 * flags start as TRUE in the constructor.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOCurecoliqtfr extends CdtDTOLogBase {

    private CdtDTOPkLite curecoSet;
    private CdtDTOPkLite curecoPr;
    private Date dataRata;
    private Integer numRata;
    /**
     * Double is binary floating point, so amounts may not be exact: 0.1 + 0.2 yields
     * 0.30000000000000004, and totals built from these fields can drift by such small errors.
     */
    private Double impRataAzienda;
    private Double impRataInadel;
    private Boolean flgSospesa;
    private Boolean flgSelezionato;

    /**
     * Pre-sets flgSospesa and flgSelezionato to TRUE, so a new instance reports both flags as TRUE
     * until a setter changes them; passing null to a setter brings back the three-state null case.
     */
    public GpxDTOCurecoliqtfr() {
        super();
        flgSospesa = true;
        flgSelezionato = true;
    }

    public CdtDTOPkLite getCurecoSet() {
        return curecoSet;
    }

    public void setCurecoSet(CdtDTOPkLite curecoSet) {
        this.curecoSet = curecoSet;
    }

    public CdtDTOPkLite getCurecoPr() {
        return curecoPr;
    }

    public void setCurecoPr(CdtDTOPkLite curecoPr) {
        this.curecoPr = curecoPr;
    }

    public Date getDataRata() {
        return dataRata;
    }

    public void setDataRata(Date dataRata) {
        this.dataRata = dataRata;
    }

    public Integer getNumRata() {
        return numRata;
    }

    public void setNumRata(Integer numRata) {
        this.numRata = numRata;
    }

    public Double getImpRataAzienda() {
        return impRataAzienda;
    }

    public void setImpRataAzienda(Double impRataAzienda) {
        this.impRataAzienda = impRataAzienda;
    }

    public Double getImpRataInadel() {
        return impRataInadel;
    }

    public void setImpRataInadel(Double impRataInadel) {
        this.impRataInadel = impRataInadel;
    }

    public Boolean getFlgSospesa() {
        return flgSospesa;
    }

    public void setFlgSospesa(Boolean flgSospesa) {
        this.flgSospesa = flgSospesa;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }

}
