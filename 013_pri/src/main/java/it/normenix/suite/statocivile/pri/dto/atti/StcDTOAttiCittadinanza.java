/*
 * Links a citizenship record to its act through a lightweight key object and a joinWithTestata
 * flag that, being a primitive boolean, starts false.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class StcDTOAttiCittadinanza extends CdtDTOLogBase {

	private boolean                        joinWithTestata;

	private CdtDTOPkLite atto;

	public boolean isJoinWithTestata()
	{
		return joinWithTestata;
	}

	public void setJoinWithTestata(boolean joinWithTestata)
	{
		this.joinWithTestata = joinWithTestata;
	}

	public CdtDTOPkLite getAtto()
	{
		return atto;
	}

	public void setAtto(CdtDTOPkLite atto)
	{
		this.atto = atto;
	}


}
