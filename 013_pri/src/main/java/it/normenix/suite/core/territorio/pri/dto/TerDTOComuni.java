/*
 * Carries one municipality between the web layer and TerDACComuni. TerComuniMapperImpl fills it in
 * toDTO and reads it back in toDAC and copyFieldsFromDtoToDac. Plain values are copied as they
 * are, while province, state and tribunal travel as CdtDTOPkLite references that the mapper
 * resolves into their DAC types.
 */
package it.normenix.suite.core.territorio.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A municipality: its name, postcode, province and state. */
public class TerDTOComuni extends CdtDTOLogBase {

    private String des;
    private String cap;
    /**
     * Kept separately from provincia; the mapper copies both independently, so nothing here keeps
     * the two in step.
     */
    private String siglaProvincia;
    private Integer staticId;
    /**
     * Province and state references; toDAC resolves them into TerDACProvince and TerDACStati.
     */
    private CdtDTOPkLite provincia;
    private CdtDTOPkLite stato;
    /** The tribunal of the municipality's district, and the day it ceased to be valid (none while valid). */
    private CdtDTOPkLite tribunale;
    /**
     * Written into the DAC's dataFinValidita by toDAC and copyFieldsFromDtoToDac.
     */
    private java.util.Date dataFin;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getSiglaProvincia() {
        return siglaProvincia;
    }

    public void setSiglaProvincia(String siglaProvincia) {
        this.siglaProvincia = siglaProvincia;
    }

    public Integer getStaticId() {
        return staticId;
    }

    public void setStaticId(Integer staticId) {
        this.staticId = staticId;
    }

    public CdtDTOPkLite getProvincia() {
        return provincia;
    }

    public void setProvincia(CdtDTOPkLite provincia) {
        this.provincia = provincia;
    }

    public CdtDTOPkLite getStato() {
        return stato;
    }

    public void setStato(CdtDTOPkLite stato) {
        this.stato = stato;
    }

    public CdtDTOPkLite getTribunale() {
        return tribunale;
    }

    public void setTribunale(CdtDTOPkLite tribunale) {
        this.tribunale = tribunale;
    }

    public java.util.Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(java.util.Date dataFin) {
        this.dataFin = dataFin;
    }
}
