/*
 * Adds one reference date, null when unset, to the inherited grid pagination parameters; the
 * setter keeps the caller's Date instance, not a copy.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;

public class PubDTOTermineRicorsoSearch extends CtlGridDTOPaginationParams {

	private Date dataRif;

    public void setDataRif(Date pDataRif)
    {
    	dataRif = pDataRif;
    }
    
    public Date getDataRif()
    {
    	return dataRif;
    }
    
}
