/*
 * Holds a catasf reference, a dtaInizio and dtaFine date pair, four Double values and an array of
 * CdtDTOPkLite references named listaValAsf, together with the CdtDTOLogBase fields. Nothing here
 * checks that dtaInizio comes before dtaFine, that dtaFine is set at all, or that the numbers fall
 * in any range; every field starts null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOVercatasf extends CdtDTOLogBase
{
    private CdtDTOPkLite catasf;
    /**
     * java.util.Date is mutable and the getters return the stored instance, so a caller that
     * modifies a returned Date changes this object's value as well.
     */
    private Date dtaInizio;
    private Date dtaFine;
    private Double impDecurta1;
    private Double impDecurta2;
    private Double impMaggioraz;
    private Double prcMaggioraz;

    /**
     * Kept as the exact array passed to the setter and null until set, so readers have to handle
     * null as well as an empty array.
     */
    private CdtDTOPkLite[] listaValAsf;


    public CdtDTOPkLite getCatasf() {
        return catasf;
    }

    public void setCatasf(CdtDTOPkLite catasf) {
        this.catasf = catasf;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public Double getImpDecurta1() {
        return impDecurta1;
    }

    public void setImpDecurta1(Double impDecurta1) {
        this.impDecurta1 = impDecurta1;
    }

    public Double getImpDecurta2() {
        return impDecurta2;
    }

    public void setImpDecurta2(Double impDecurta2) {
        this.impDecurta2 = impDecurta2;
    }

    public Double getImpMaggioraz() {
        return impMaggioraz;
    }

    public void setImpMaggioraz(Double impMaggioraz) {
        this.impMaggioraz = impMaggioraz;
    }

    public Double getPrcMaggioraz() {
        return prcMaggioraz;
    }

    public void setPrcMaggioraz(Double prcMaggioraz) {
        this.prcMaggioraz = prcMaggioraz;
    }

    public CdtDTOPkLite[] getListaValAsf() {
        return listaValAsf;
    }

    public void setListaValAsf(CdtDTOPkLite[] listaValAsf) {
        this.listaValAsf = listaValAsf;
    }

}
