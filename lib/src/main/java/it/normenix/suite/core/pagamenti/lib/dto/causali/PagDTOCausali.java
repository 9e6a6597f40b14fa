/*
 * Adds three fields (des, eu and registro) to what it inherits from CdtDTOPkBase;
 * PagCausaliMapperImpl copies each of them unchanged in both directions.
 */
package it.normenix.suite.core.pagamenti.lib.dto.causali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** A payment reason (causale) of the accounting documents. */
public class PagDTOCausali extends CdtDTOPkBase {

    private String des;
    private String eu;
    /**
     * Boxed, so null means no register is set.
     */
    private Integer registro;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getEu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }

    public Integer getRegistro() {
        return registro;
    }

    public void setRegistro(Integer registro) {
        this.registro = registro;
    }
}
