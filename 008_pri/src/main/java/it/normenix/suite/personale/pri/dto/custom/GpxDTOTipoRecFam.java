/*
 * Holds one record's values: an id, four boolean flags, two Double amounts and a birth date. Each
 * value has a plain setter and a getter, and the booleans use is-style getters.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOTipoRecFam {

	/**
	 * A boxed Long, so it can be null. The four flags below are primitive booleans instead.
	 */
	private Long codRelazPar;
	/**
	 * Primitive boolean defaults to false, so a flag that was never set reads false, the same as
	 * one explicitly set to false.
	 */
	private boolean inabile;
	private boolean orfano;
	private boolean dichiarante;
	private boolean studAppr;
	/**
	 * Boxed Double amounts can be null. Callers doing arithmetic on them must check for null
	 * first, or unboxing throws NullPointerException.
	 */
	private Double impReddLavDip;
	private Double impReddAltro;
	/**
	 * java.util.Date is mutable and the setter keeps the caller's instance, so changing that Date
	 * afterwards also changes this record's date.
	 */
	private Date dtaNascita;
	
	public void setCodRelazPar(Long codRelazPar)
	{
		this.codRelazPar = codRelazPar;
	}

	public Long getCodRelazPar()
	{
		return this.codRelazPar;
	}

	public void setInabile(boolean inabile)
	{
		this.inabile = inabile;
	}

	public boolean isInabile()
	{
		return this.inabile;
	}

	public void setOrfano(boolean orfano)
	{
		this.orfano = orfano;
	}

	public boolean isOrfano()
	{
		return this.orfano;
	}

	public void setImpReddLavDip(Double impReddLavDip)
	{
		this.impReddLavDip = impReddLavDip;
	}

	public Double getImpReddLavDip()
	{
		return this.impReddLavDip;
	}

	public void setDichiarante(boolean dichiarante)
	{
		this.dichiarante = dichiarante;
	}

	public boolean isDichiarante()
	{
		return this.dichiarante;
	}

	public void setDtaNascita(Date dtaNascita)
	{
		this.dtaNascita = dtaNascita;
	}

	public Date getDtaNascita()
	{
		return this.dtaNascita;
	}

	public void setStudAppr(boolean studAppr) {
		this.studAppr = studAppr;
	}

	public boolean isStudAppr() {
		return studAppr;
	}

	public void setImpReddAltro(Double impReddAltro) {
		this.impReddAltro = impReddAltro;
	}

	public Double getImpReddAltro() {
		return impReddAltro;
	}

}
