package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Maps an item type to tribute codes for a year range and a context. codTributo and codTributoAcc
 * are separate codes, each set on its own.
 */
public class TriDTORelTipiVoceCodTributo extends CdtDTOLogBase {
    private CdtDTOPkLite tipoVoce;
    private String codTributo;
    private String appPrefix;
    /**
     * Both bounds are inclusive, so annoIni=N with annoFin=N+2 spans three years, and equal bounds
     * span one. The fields are unchecked Integers, so a null bound, or annoIni above annoFin, is
     * stored as given.
     */
    private Integer annoIni;
    private Integer annoFin;
    private String codTributoAcc;

    /**
     * @param tipoVoce A tipoVoce is a CdtDTOPkLite that identifies a TRI_T_TIPI_VOCE entity
     */
    public void setTipoVoce(CdtDTOPkLite tipoVoce) {
        this.tipoVoce = tipoVoce;
    }

    /**
     * @return A tipoVoce is a CdtDTOPkLite that identifies a TRI_T_TIPI_VOCE entity
     */
    public CdtDTOPkLite getTipoVoce() {
        return tipoVoce;
    }

    /**
     * @param codTributo The COD_TRIBUTO is the main tribute code for entity linked to the tipo voce.
     */
    public void setCodTributo(String codTributo) {
        this.codTributo = codTributo;
    }

    /**
     * @return The COD_TRIBUTO is the main tribute code for entity linked to the tipo voce.
     */
    public String getCodTributo() {
        return codTributo;
    }

    /**
     * @param appPrefix The APP_PREFIX identifies the context of the relation.
     */
    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /**
     * @return The APP_PREFIX identifies the context of the relation.
     */
    public String getAppPrefix() {
        return appPrefix;
    }

    /**
     * @param annoIni The ANNO_INI is the initial year (inclusive) of the relation.
     */
    public void setAnnoIni(Integer annoIni) {
        this.annoIni = annoIni;
    }

    /**
     * @return The ANNO_INI is the initial year (inclusive) of the relation.
     */
    public Integer getAnnoIni() {
        return annoIni;
    }

    /**
     * @param annoFin The ANNO_FIN is the final year (inclusive) of the relation.
     */
    public void setAnnoFin(Integer annoFin) {
        this.annoFin = annoFin;
    }

    /**
     * @return The ANNO_FIN is the final year (inclusive) of the relation.
     */
    public Integer getAnnoFin() {
        return annoFin;
    }

    /**
     * @param codTributoAcc The COD_TRIBUTO_ACC is the cod_tributo for accertamenti related to the entity.
     */
    public void setCodTributoAcc(String codTributoAcc) {
        this.codTributoAcc = codTributoAcc;
    }

    /**
     * @return The COD_TRIBUTO_ACC is the cod_tributo for accertamenti related to the entity.
     */
    public String getCodTributoAcc() {
        return codTributoAcc;
    }
}
