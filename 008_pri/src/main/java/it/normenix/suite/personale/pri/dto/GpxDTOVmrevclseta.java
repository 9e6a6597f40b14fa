/*
 * Links a vmperiod reference to an Integer qtaAnni, plus the CdtDTOLogBase fields; both start null
 * and are stored exactly as set, with no range check on qtaAnni.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOVmrevclseta extends CdtDTOLogBase
{
    private CdtDTOPkLite vmperiod;
    private Integer qtaAnni;

    public CdtDTOPkLite getVmperiod() {
        return vmperiod;
    }

    public void setVmperiod(CdtDTOPkLite vmperiod) {
        this.vmperiod = vmperiod;
    }

    public Integer getQtaAnni() {
        return qtaAnni;
    }

    public void setQtaAnni(Integer qtaAnni) {
        this.qtaAnni = qtaAnni;
    }
}
