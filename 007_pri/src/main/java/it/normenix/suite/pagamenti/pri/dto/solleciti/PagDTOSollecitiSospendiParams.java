/*
 * Carries one CdtDTOPkLite, motivoSospensione, through a plain setter and getter; it is null until
 * set and is stored by reference.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOSollecitiSospendiParams
{
	private CdtDTOPkLite motivoSospensione;
	
	public void setMotivoSospensione(CdtDTOPkLite motivoSospensione)
	{
		this.motivoSospensione = motivoSospensione;
	}
	
	public CdtDTOPkLite getMotivoSospensione()
	{
		return motivoSospensione;
	}
}
