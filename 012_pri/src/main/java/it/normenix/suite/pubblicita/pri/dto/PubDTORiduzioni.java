/*
 * Holds one coded entry with a description, a percentage and notes, plus a link to a property
 * value kept both as a raw id and as a CdtDTOPkLite; every accessor just stores or returns its
 * field.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PubDTORiduzioni extends CdtDTOCodBase {
    
	private Long cod;
	private String des;
	private Double percentuale;
	private String note;
	
	/**
	 * idEnumProprieta and enumProprieta are set separately, and setting one never updates the
	 * other.
	 */
	private Long idEnumProprieta;
	private CdtDTOPkLite enumProprieta;
    
    
    /**
     * Overriding the base code accessors sends reads and writes of the code to the cod field
     * declared here.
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
    

    
    /**
     * percentuale is stored as given, with no range check, so values below zero or above one
     * hundred are kept unchanged.
     */
    public void setPercentuale(Double pPercentuale)
    {
    	percentuale = pPercentuale;
    }
    
    public Double getPercentuale()
    {
    	return percentuale;
    }
    
    
    public void setNote(String pNote)
    {
    	note = pNote;
    }
    
    public String getNote()
    {
    	return note;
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
