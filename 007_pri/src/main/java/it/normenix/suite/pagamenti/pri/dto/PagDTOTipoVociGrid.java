/*
 * A reduced bean on CdtDTOLogBase carrying only des, appPrefix and codiceTributoF24, which also
 * appear in PagDTOTipoVoci; the constructor marks each instance by calling setFull(false).
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PagDTOTipoVociGrid extends CdtDTOLogBase {
    private String des;
    private String appPrefix;
    private String codiceTributoF24;
    
    /**
     * super() finishes before setFull(false) runs, so base-class construction cannot overwrite
     * that false.
     */
    public PagDTOTipoVociGrid() {
        super();
        setFull(false);
    }
    
    public void setDes(String des) {
        this.des = des;
    }
    
    public String getDes() {
        return des;
    }
    
    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }
    
    public String getAppPrefix() {
        return appPrefix;
    }

    public void setCodiceTributoF24(String codiceTributoF24) {
        this.codiceTributoF24 = codiceTributoF24;
    }

    public String getCodiceTributoF24() {
        return codiceTributoF24;
    }
}
