/*
 * Describes one entry keyed by codCumulo, with up to three description strings, an impValoresoglia
 * amount, two codes codBlocco and codBloccoEsteso, and an array of GpxDTOVoccumdet detail rows,
 * plus the CdtDTOLogBase fields. The accessors only store and return values, so the parent and its
 * detail rows are linked only by what the caller puts in them.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOVoccum extends CdtDTOLogBase
{

    private String codCumulo;
    private String desCumulo;
    private String desCumulo2;
    private String desCumulo3;
    /**
     * A nullable Double; nothing in this class compares it with any other value.
     */
    private Double impValoresoglia;
    private String codBlocco;
    /**
     * Each GpxDTOVoccumdet carries its own voccum reference, which putting it in this array does
     * not set; the array is kept by reference and is null until set.
     */
    private GpxDTOVoccumdet[] lstVoccumdet;
    /**
     * Separate from codBlocco and not derived from it, so the two can hold unrelated values.
     */
    private String codBloccoEsteso;

    public GpxDTOVoccumdet[] getLstVoccumdet() {
        return lstVoccumdet;
    }

    public void setLstVoccumdet(GpxDTOVoccumdet[] lstVoccumdet) {
        this.lstVoccumdet = lstVoccumdet;
    }

    public String getCodCumulo() {
        return codCumulo;
    }

    public void setCodCumulo(String codCumulo) {
        this.codCumulo = codCumulo;
    }

    public String getDesCumulo() {
        return desCumulo;
    }

    public void setDesCumulo(String desCumulo) {
        this.desCumulo = desCumulo;
    }

    public String getDesCumulo2() {
        return desCumulo2;
    }

    public void setDesCumulo2(String desCumulo2) {
        this.desCumulo2 = desCumulo2;
    }

    public String getDesCumulo3() {
        return desCumulo3;
    }

    public void setDesCumulo3(String desCumulo3) {
        this.desCumulo3 = desCumulo3;
    }

    public Double getImpValoresoglia() {
        return impValoresoglia;
    }

    public void setImpValoresoglia(Double impValoresoglia) {
        this.impValoresoglia = impValoresoglia;
    }

    public String getCodBlocco() {
        return codBlocco;
    }

    public void setCodBlocco(String codBlocco) {
        this.codBlocco = codBlocco;
    }

    public String getCodBloccoEsteso() {
        return codBloccoEsteso;
    }

    public void setCodBloccoEsteso(String codBloccoEsteso) {
        this.codBloccoEsteso = codBloccoEsteso;
    }
}
