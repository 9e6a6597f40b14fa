/*
 * Mutable record extending CdtDTOLogBase with one code string, four CdtDTOPkLite references and a
 * Long, each stored and returned unchanged by its accessor pair. GpxDTOTpscadenze holds objects of
 * this type in its filtri array.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

@SuppressWarnings("all")
public class GpxDTOTpscadfiltri extends CdtDTOLogBase{

    private String codInfo;
    private CdtDTOPkLite tpscadenze;
    private CdtDTOPkLite metaval;
    private CdtDTOPkLite tprlav;
    /**
     * tempId and tempVal are independent, a Long and a CdtDTOPkLite that nothing here keeps in
     * step.
     */
    private Long tempId;
    private CdtDTOPkLite tempVal;

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setTpscadenze(CdtDTOPkLite tpscadenze) {
        this.tpscadenze = tpscadenze;
    }

    public CdtDTOPkLite getTpscadenze() {
        return tpscadenze;
    }

    public void setMetaval(CdtDTOPkLite metaval) {
        this.metaval = metaval;
    }

    public CdtDTOPkLite getMetaval() {
        return metaval;
    }

    public void setTprlav(CdtDTOPkLite tprlav) {
        this.tprlav = tprlav;
    }

    public CdtDTOPkLite getTprlav() {
        return tprlav;
    }

    public void setTempId(Long tempId) {
        this.tempId = tempId;
    }

    public Long getTempId() {
        return tempId;
    }

    public void setTempVal(CdtDTOPkLite tempVal) {
        this.tempVal = tempVal;
    }

    public CdtDTOPkLite getTempVal() {
        return tempVal;
    }

}
