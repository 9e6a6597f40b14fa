/*
 * Pairs a String link with a PagStampaF24Params instance; both start null, are set independently
 * and are stored by reference.
 */
package it.normenix.suite.pagamenti.pri.dto.stampaF24;

import it.saga.pubblici.pagamenti.PagStampaF24Params;

public class PagDTOStampaF24RptParams
{
	private String link;
	private PagStampaF24Params parF24;

	public void setLink(String link)
	{
		this.link = link;
	}
	
	public String getLink()
	{
		return this.link;
	}	

	public void setParF24(PagStampaF24Params parF24)
	{
		this.parF24 = parF24;
	}
	
	public PagStampaF24Params getParF24()
	{
		return this.parF24;
	}
}
