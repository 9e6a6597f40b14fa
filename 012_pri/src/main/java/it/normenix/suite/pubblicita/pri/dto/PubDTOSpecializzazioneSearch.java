/*
 * Adds one optional description search value, null when unset, to the grid pagination parameters
 * inherited from CtlGridDTOPaginationParams.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class PubDTOSpecializzazioneSearch extends CtlGridDTOPaginationParams {

	private String des;

    public void setDes(String pDes)
    {
    	des = pDes;
    }
    
    public String getDes()
    {
    	return des;
    }
    
}
