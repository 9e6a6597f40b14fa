/*
 * Holds one coded entry with a description, a sigla and notes, each stored and returned as given
 * with no validation.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class PubDTOTipiMezzo extends CdtDTOCodBase {
    
	private Long cod;
	private String des;
	private String sigla;
	private String note;
    
    
    /**
     * These overrides keep the code in this class's own cod field rather than leaving it to the
     * base accessors.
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
    
    public void setSigla(String pSigla)
    {
    	sigla = pSigla;
    }
    
    public String getSigla()
    {
    	return sigla;
    }
    
    public void setNote(String pNote)
    {
    	note = pNote;
    }
    
    public String getNote()
    {
    	return note;
    }
    
}
