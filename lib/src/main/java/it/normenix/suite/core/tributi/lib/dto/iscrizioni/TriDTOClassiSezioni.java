/*
 * Plain bean with no logic. Besides the log fields from CdtDTOLogBase, it holds a number, a text
 * and four references to other records as CdtDTOPkLite keys.
 */
package it.normenix.suite.core.tributi.lib.dto.iscrizioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A class and section of a school (istituto), in a period of delivery of the school service. */
public class TriDTOClassiSezioni extends CdtDTOLogBase {
    /**
     * A Long, so it is null until set; no ordering or uniqueness is checked here.
     */
    private Long progressivo;
    private String des;
    private CdtDTOPkLite enumSezione;
    private CdtDTOPkLite enumTipoIstituto;
    private CdtDTOPkLite istituto;
    /**
     * The same type of reference as periodoErogato in TriDTOPeriodiUsati, but the two are separate
     * fields, each copied by its own mapper.
     */
    private CdtDTOPkLite periodoErogato;

    public Long getProgressivo() {
        return progressivo;
    }

    public void setProgressivo(Long progressivo) {
        this.progressivo = progressivo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public CdtDTOPkLite getEnumSezione() {
        return enumSezione;
    }

    public void setEnumSezione(CdtDTOPkLite enumSezione) {
        this.enumSezione = enumSezione;
    }

    public CdtDTOPkLite getEnumTipoIstituto() {
        return enumTipoIstituto;
    }

    public void setEnumTipoIstituto(CdtDTOPkLite enumTipoIstituto) {
        this.enumTipoIstituto = enumTipoIstituto;
    }

    public CdtDTOPkLite getIstituto() {
        return istituto;
    }

    public void setIstituto(CdtDTOPkLite istituto) {
        this.istituto = istituto;
    }

    public CdtDTOPkLite getPeriodoErogato() {
        return periodoErogato;
    }

    public void setPeriodoErogato(CdtDTOPkLite periodoErogato) {
        this.periodoErogato = periodoErogato;
    }
}
