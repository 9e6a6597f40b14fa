/*
 * Holds one amount entry: an amount and an interest as Double values, a rettificativo flag, and
 * three CdtDTOPkLite references named b4730, riga730 and tassloc. b4730 and riga730 share names
 * with GpxDTO730b4 and GpxDTO730riga but hold CdtDTOPkLite values, not those DTOs.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * No constructor is declared, so Java adds a public no-argument one that calls super() and leaves
 * every field null.
 */
public class GpxDTO730importo extends CdtDTOLogBase {

    private CdtDTOPkLite b4730;
    private CdtDTOPkLite riga730;
    private Boolean flgRettificativo;
    private Double impImporto;
    private Double impInteresse;
    private CdtDTOPkLite tassloc;

    public void setB4730(CdtDTOPkLite b4730) {
        this.b4730 = b4730;
    }

    public CdtDTOPkLite getB4730() {
        return b4730;
    }

    public void setRiga730(CdtDTOPkLite riga730) {
        this.riga730 = riga730;
    }

    public CdtDTOPkLite getRiga730() {
        return riga730;
    }

    public void setFlgRettificativo(Boolean flgRettificativo) {
        this.flgRettificativo = flgRettificativo;
    }

    public Boolean getFlgRettificativo() {
        return flgRettificativo;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
    }

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpInteresse(Double impInteresse) {
        this.impInteresse = impInteresse;
    }

    public Double getImpInteresse() {
        return impInteresse;
    }

    public void setTassloc(CdtDTOPkLite tassloc) {
        this.tassloc = tassloc;
    }

    public CdtDTOPkLite getTassloc() {
        return tassloc;
    }
}
