/*
 * Holds one coded entry with a description and a link to a property value, kept both as a raw id
 * and as a CdtDTOPkLite; the accessors only store and return fields.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PubDTOSpecializzazione extends CdtDTOCodBase {
    
	private Long cod;
	private String des;
	
	private Long idEnumProprieta;
	private CdtDTOPkLite enumProprieta;
    
    /**
     * Overriding the base code accessors sends the code to the cod field declared here;
     * idEnumProprieta and enumProprieta are never synchronised with each other.
     */
    @Override
    public void setCod(Long pCod)
    {
        cod = pCod;
    }

    @Override
    public Long getCod()
    {
        return cod;
    }
    
    public void setDes(String pDes)
    {
    	des = pDes;
    }
    
    public String getDes()
    {
    	return des;
    }
    
    
    public void setIdEnumProprieta(Long pIdEnumProprieta)
    {
    	idEnumProprieta = pIdEnumProprieta;
    }
    
    public Long getIdEnumProprieta()
    {
    	return idEnumProprieta;
    }
    
    public void setEnumProprieta(CdtDTOPkLite pEnumProprieta) {
    	enumProprieta = pEnumProprieta;
    }

    public CdtDTOPkLite getEnumProprieta() {
    	return enumProprieta;
    }

}
