/*
 * Adds two optional string search values, des and sigla, to the inherited grid pagination
 * parameters; each stays null until set, and neither is trimmed or checked.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class PubDTOTipiMezzoSearch extends CtlGridDTOPaginationParams {

	private String des;
	private String sigla;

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
	
}
