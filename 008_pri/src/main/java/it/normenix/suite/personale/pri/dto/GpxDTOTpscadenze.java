/*
 * Mutable record extending CdtDTOLogBase that gathers boxed flags, strings, two Integer fields, a
 * Long and nested objects: a GpxDTOTpmeta, an array of GpxDTOEnteaz and an array of
 * GpxDTOTpscadfiltri. Each GpxDTOTpscadfiltri in the filtri array carries its own tpscadenze field
 * as a CdtDTOPkLite, so a filled graph points from this object to full filter objects and from
 * each filter to a lighter reference. No method sets one field from another; the caller fills each
 * field on its own.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;

@SuppressWarnings("all")
public class GpxDTOTpscadenze extends CdtDTOLogBase{

    /**
     * All Boolean flags here are boxed and start as null, so a reader must treat null apart from
     * false, for example with Boolean.TRUE.equals(flag).
     */
    private Boolean flgSospperlav;
    private Boolean flgExewkfchiusi;
    private Boolean flgSchedulato;
    private String desWkfappprefix;
    /**
     * desWkfclassname and valueWkfclassname are separate fields: setting the String does not
     * update the Long or the other way round, so a caller relying on both must set both.
     */
    private String desWkfclassname;
    private Boolean flgWkf;
    private String codDataRif;
    /**
     * Boxed Integer starting as null; arithmetic such as qtaGgscadenza + 1 on an unset value
     * unboxes null and throws NullPointerException.
     */
    private Integer qtaGgValiditaAvviso;
    private Integer qtaGgscadenza;
    private Boolean flgChkinizio;
    private String codInfo;
    private Boolean flgTpmeta;
    private String desScadenza;
    private GpxDTOTpmeta tpmeta;
    private String merge;
    private Boolean daFiltrare;
    /**
     * The arrays are stored and returned as the same instance, not copied, so writing an element
     * through getEntiaz() or getFiltri() changes this object's contents; an unset array is null,
     * not empty.
     */
    private GpxDTOEnteaz[] entiaz;
    private GpxDTOTpscadfiltri[] filtri;
    private Long valueWkfclassname;

    public void setFlgSospperlav(Boolean flgSospperlav) {
        this.flgSospperlav = flgSospperlav;
    }

    public Boolean getFlgSospperlav() {
        return flgSospperlav;
    }

    public void setFlgExewkfchiusi(Boolean flgExewkfchiusi) {
        this.flgExewkfchiusi = flgExewkfchiusi;
    }

    public Boolean getFlgExewkfchiusi() {
        return flgExewkfchiusi;
    }

    public void setFlgSchedulato(Boolean flgSchedulato) {
        this.flgSchedulato = flgSchedulato;
    }

    public Boolean getFlgSchedulato() {
        return flgSchedulato;
    }

    public void setDesWkfappprefix(String desWkfappprefix) {
        this.desWkfappprefix = desWkfappprefix;
    }

    public String getDesWkfappprefix() {
        return desWkfappprefix;
    }

    public void setDesWkfclassname(String desWkfclassname) {
        this.desWkfclassname = desWkfclassname;
    }

    public String getDesWkfclassname() {
        return desWkfclassname;
    }

    public void setFlgWkf(Boolean flgWkf) {
        this.flgWkf = flgWkf;
    }

    public Boolean getFlgWkf() {
        return flgWkf;
    }

    public void setCodDataRif(String codDataRif) {
        this.codDataRif = codDataRif;
    }

    public String getCodDataRif() {
        return codDataRif;
    }

    public void setQtaGgValiditaAvviso(Integer qtaGgValiditaAvviso) {
        this.qtaGgValiditaAvviso = qtaGgValiditaAvviso;
    }

    public Integer getQtaGgValiditaAvviso() {
        return qtaGgValiditaAvviso;
    }

    public void setQtaGgscadenza(Integer qtaGgscadenza) {
        this.qtaGgscadenza = qtaGgscadenza;
    }

    public Integer getQtaGgscadenza() {
        return qtaGgscadenza;
    }

    public void setFlgChkinizio(Boolean flgChkinizio) {
        this.flgChkinizio = flgChkinizio;
    }

    public Boolean getFlgChkinizio() {
        return flgChkinizio;
    }

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setFlgTpmeta(Boolean flgTpmeta) {
        this.flgTpmeta = flgTpmeta;
    }

    public Boolean getFlgTpmeta() {
        return flgTpmeta;
    }

    public void setDesScadenza(String desScadenza) {
        this.desScadenza = desScadenza;
    }

    public String getDesScadenza() {
        return desScadenza;
    }

    public void setTpmeta(GpxDTOTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public GpxDTOTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setMerge(String merge) {
        this.merge = merge;
    }

    public String getMerge() {
        return merge;
    }

    public void setDaFiltrare(Boolean daFiltrare) {
        this.daFiltrare = daFiltrare;
    }

    public Boolean getDaFiltrare() {
        return daFiltrare;
    }

    public void setEntiaz(GpxDTOEnteaz[] entiaz) {
        this.entiaz = entiaz;
    }

    public GpxDTOEnteaz[] getEntiaz() {
        return entiaz;
    }

    public void setFiltri(GpxDTOTpscadfiltri[] filtri) {
        this.filtri = filtri;
    }

    public GpxDTOTpscadfiltri[] getFiltri() {
        return filtri;
    }

    public void setValueWkfclassname(Long valueWkfclassname) {
        this.valueWkfclassname = valueWkfclassname;
    }

    public Long getValueWkfclassname() {
        return valueWkfclassname;
    }

}
