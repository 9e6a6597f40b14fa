/*
 * Extends CdtDTOCodBase with two description strings and a Long code, all plain fields behind
 * unchecked accessors.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class PagDTOTipoFonteDati extends CdtDTOCodBase {
    private String desBreve;
    private String des;
    private Long cod;
    
    public void setDesBreve(String desBreve) {
        this.desBreve = desBreve;
    }
    
    public String getDesBreve() {
        return desBreve;
    }
    
    public void setDes(String des) {
        this.des = des;
    }
    
    public String getDes() {
        return des;
    }
    
    /**
     * Both overrides use the cod field declared here, so a value given to setCod comes back
     * unchanged from getCod.
     */
    @Override
    public void setCod(Long cod) {
        this.cod = cod;
    }
    
    @Override
    public Long getCod() {
        return cod;
    }
}
