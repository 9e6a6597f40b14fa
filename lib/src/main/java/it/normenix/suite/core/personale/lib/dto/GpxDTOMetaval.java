package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A value of a kind of meta information (a level, an office, a cost centre, ...): its kind, the entity, cost centre,
 * accounting group and seat it stands for, its code and description.
 */
public class GpxDTOMetaval extends CdtDTOLogBase {

    private GpxDTOTpmetaLite gpxDTOTpmetaLite;
    private CdtDTOPkLite livello;
    private CdtDTOPkLite enteaz;
    private CdtDTOPkLite cdc;
    private CdtDTOPkLite grpperscontab;
    private CdtDTOPkLite sede;
    private String codVallst;
    private String desVallst;
    private Boolean flgObsoleto;
    private Boolean flgFoglia;

    public GpxDTOTpmetaLite getGpxDTOTpmetaLite() {
        return gpxDTOTpmetaLite;
    }

    public void setGpxDTOTpmetaLite(GpxDTOTpmetaLite gpxDTOTpmetaLite) {
        this.gpxDTOTpmetaLite = gpxDTOTpmetaLite;
    }

    public CdtDTOPkLite getLivello() {
        return livello;
    }

    public void setLivello(CdtDTOPkLite livello) {
        this.livello = livello;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getCdc() {
        return cdc;
    }

    public void setCdc(CdtDTOPkLite cdc) {
        this.cdc = cdc;
    }

    public CdtDTOPkLite getGrpperscontab() {
        return grpperscontab;
    }

    public void setGrpperscontab(CdtDTOPkLite grpperscontab) {
        this.grpperscontab = grpperscontab;
    }

    public CdtDTOPkLite getSede() {
        return sede;
    }

    public void setSede(CdtDTOPkLite sede) {
        this.sede = sede;
    }

    public String getCodVallst() {
        return codVallst;
    }

    public void setCodVallst(String codVallst) {
        this.codVallst = codVallst;
    }

    public String getDesVallst() {
        return desVallst;
    }

    public void setDesVallst(String desVallst) {
        this.desVallst = desVallst;
    }

    public Boolean getFlgObsoleto() {
        return flgObsoleto;
    }

    public void setFlgObsoleto(Boolean flgObsoleto) {
        this.flgObsoleto = flgObsoleto;
    }

    public Boolean getFlgFoglia() {
        return flgFoglia;
    }

    public void setFlgFoglia(Boolean flgFoglia) {
        this.flgFoglia = flgFoglia;
    }

    /** The text shown for the value: its code and description. */
    @Override
    public String toString() {
        return (codVallst == null ? "" : codVallst + " - ") + (desVallst == null ? "" : desVallst);
    }

    /** The same text in the second language (the value has one description). */
    public String toString2() {
        return toString();
    }

    /** The same text in the third language. */
    public String toString3() {
        return toString();
    }
}
