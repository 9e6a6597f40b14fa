/*
 * Birth-record DTO on top of CdtDTOLogBase: the act key, a joinWithTestata flag, three further
 * flags and the hospital, each exposed by a plain getter and setter that store values as given.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOOspedali;

public class StcDTOAttiNascita extends CdtDTOLogBase
{

	private boolean                        joinWithTestata;

	private CdtDTOPkLite atto;

	/**
	 * flgNatoMorto, flgGemello and flgLegittimo are Boolean wrappers, so each may be null as well
	 * as true or false, unlike the primitive joinWithTestata, which starts false.
	 */
	private Boolean                        flgNatoMorto;

	private Boolean                        flgGemello;

	private Boolean                        flgLegittimo;

	/**
	 * Holds the full hospital DTO rather than only its key.
	 */
	private StcDTOOspedali                 ospedale;

	public Boolean getFlgNatoMorto(){
		return flgNatoMorto;
	}

	public void setFlgNatoMorto(Boolean flgNatoMorto){
		this.flgNatoMorto=flgNatoMorto;
	}

	public Boolean getFlgGemello(){
		return flgGemello;
	}

	public void setFlgGemello(Boolean flgGemello){
		this.flgGemello=flgGemello;
	}

	public Boolean getFlgLegittimo(){
		return flgLegittimo;
	}

	public void setFlgLegittimo(Boolean flgLegittimo){
		this.flgLegittimo=flgLegittimo;
	}

	public StcDTOOspedali getOspedale(){
		return ospedale;
	}

	public void setOspedale(StcDTOOspedali ospedale){
		this.ospedale=ospedale;
	}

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
