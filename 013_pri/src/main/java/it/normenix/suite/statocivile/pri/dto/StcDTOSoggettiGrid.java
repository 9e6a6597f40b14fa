/*
 * Grid row that carries a single subject as a primary-key reference DTO, on top of what it
 * inherits from CdtDTOPkBase.
 */
package it.normenix.suite.statocivile.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class StcDTOSoggettiGrid extends CdtDTOPkBase
{

	private CdtDTOPkLite soggetto;

	public StcDTOSoggettiGrid()
	{

	}

	public CdtDTOPkLite getSoggetto()
	{
		return soggetto;
	}

	public void setSoggetto(CdtDTOPkLite soggetto)
	{
		this.soggetto = soggetto;
	}
}
