/*
 * Groups a PagDTOOpzioniPagInfo reference with four primitive boolean flags, each behind a plain
 * setter and getter with no checks. Because the flags are primitives, a new instance reports false
 * for all four until they are set.
 */
package it.normenix.suite.pagamenti.pri.dto.stampaF24;

import it.normenix.suite.pagamenti.pri.dto.docContabili.PagDTOOpzioniPagInfo;

public class PagDTOStampaF24Config
{
	/**
	 * Kept by reference and null until setOpzioniPagInfo is called.
	 */
	private PagDTOOpzioniPagInfo opzioniPagInfo;
	private boolean oneriEsecutivi;
	private boolean ravvOp;
	/**
	 * mostraChkStampaScadenza and attivaChkStampaScadenza are independent fields, so setting one
	 * never changes the other.
	 */
	private boolean mostraChkStampaScadenza;
	private boolean attivaChkStampaScadenza;

	public void setOpzioniPagInfo(PagDTOOpzioniPagInfo opzioniPagInfo)
	{
		this.opzioniPagInfo = opzioniPagInfo;
	}

	public PagDTOOpzioniPagInfo getOpzioniPagInfo()
	{
		return this.opzioniPagInfo;
	}

	public void setOneriEsecutivi(boolean oneriEsecutivi)
	{
		this.oneriEsecutivi = oneriEsecutivi;
	}

	public boolean isOneriEsecutivi()
	{
		return this.oneriEsecutivi;
	}

	public void setRavvOp(boolean ravvOp)
	{
		this.ravvOp = ravvOp;
	}

	public boolean isRavvOp()
	{
		return this.ravvOp;
	}

	public void setMostraChkStampaScadenza(boolean mostraChkStampaScadenza)
	{
		this.mostraChkStampaScadenza = mostraChkStampaScadenza;
	}

	public boolean isMostraChkStampaScadenza()
	{
		return mostraChkStampaScadenza;
	}
	
	public void setAttivaChkStampaScadenza(boolean attivaChkStampaScadenza)
	{
		this.attivaChkStampaScadenza = attivaChkStampaScadenza;
	}

	public boolean isAttivaChkStampaScadenza()
	{
		return attivaChkStampaScadenza;
	}
}
