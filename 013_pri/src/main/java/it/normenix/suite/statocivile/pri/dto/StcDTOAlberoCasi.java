/*
 * Carries one node of a tree of cases for the client: codes, description, option links, state
 * flags, ordering, a primary-key reference to the act type and display hints. The class is made
 * only of plain properties with no logic of their own. Each Boolean flag starts as false, so its
 * getter returns false rather than null unless a caller explicitly sets null.
 */
package it.normenix.suite.statocivile.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class StcDTOAlberoCasi extends CdtDTOPkBase
{

	/**
	 * Starts false; a caller sets it when the node has child nodes.
	 */
	private Boolean flgHasChildren = false;
	private String codice;
	private Boolean flgOpzione = false;
	private String des;
	private String opzione;
	private String opzionePadre;
	private Boolean flgPregresso = false;
	private Boolean flgSenzaModulo = false;
	private Boolean flgNascosto = false;
	private String codLogica;
	private Boolean flgCessato = false;
	private Long ordinamento;
	private String volume;
	private Long idSubSerie;
	/**
	 * The act type is held as a primary-key reference DTO rather than as the full entity.
	 */
	private CdtDTOPkLite tipoAtto;
	
	/**
	 * The parent case is a bare Long value and stays null unless set.
	 */
	private Long casoPadre;

	/**
	 * This primitive field has getter isCasoPerAtti and setter setCasoPerAtti, so the bean
	 * property is named casoPerAtti, not isCasoPerAtti.
	 */
	private boolean isCasoPerAtti = false;
	/**
	 * A plain int that stays 0 unless set.
	 */
	private int tipoIcona = 0;

	public StcDTOAlberoCasi()
	{

	}

	public String getCodice()
	{
		return codice;
	}

	public void setCodice(String codice)
	{
		this.codice = codice;
	}

	public Boolean getFlgOpzione()
	{
		return flgOpzione;
	}

	public void setFlgOpzione(Boolean flgOpzione)
	{
		this.flgOpzione = flgOpzione;
	}

	public String getDes()
	{
		return des;
	}

	public void setDes(String des)
	{
		this.des = des;
	}

	public String getOpzione()
	{
		return opzione;
	}

	public void setOpzione(String opzione)
	{
		this.opzione = opzione;
	}

	public String getOpzionePadre()
	{
		return opzionePadre;
	}

	public void setOpzionePadre(String opzionePadre)
	{
		this.opzionePadre = opzionePadre;
	}

	public Boolean getFlgPregresso()
	{
		return flgPregresso;
	}

	public void setFlgPregresso(Boolean flgPregresso)
	{
		this.flgPregresso = flgPregresso;
	}

	public Boolean getFlgSenzaModulo()
	{
		return flgSenzaModulo;
	}

	public void setFlgSenzaModulo(Boolean flgSenzaModulo)
	{
		this.flgSenzaModulo = flgSenzaModulo;
	}

	public Boolean getFlgNascosto()
	{
		return flgNascosto;
	}

	public void setFlgNascosto(Boolean flgNascosto)
	{
		this.flgNascosto = flgNascosto;
	}

	public String getCodLogica()
	{
		return codLogica;
	}

	public void setCodLogica(String codLogica)
	{
		this.codLogica = codLogica;
	}

	public Boolean getFlgCessato()
	{
		return flgCessato;
	}

	public void setFlgCessato(Boolean flgCessato)
	{
		this.flgCessato = flgCessato;
	}

	public Long getOrdinamento()
	{
		return ordinamento;
	}

	public void setOrdinamento(Long ordinamento)
	{
		this.ordinamento = ordinamento;
	}

	public String getVolume()
	{
		return volume;
	}

	public void setVolume(String volume)
	{
		this.volume = volume;
	}

	public Long getIdSubSerie()
	{
		return idSubSerie;
	}

	public void setIdSubSerie(Long idSubSerie)
	{
		this.idSubSerie = idSubSerie;
	}

	public boolean isCasoPerAtti()
	{
		return isCasoPerAtti;
	}

	public void setCasoPerAtti(boolean casoPerAtti)
	{
		isCasoPerAtti = casoPerAtti;
	}

	public int getTipoIcona()
	{
		return tipoIcona;
	}

	public void setTipoIcona(int tipoIcona)
	{
		this.tipoIcona = tipoIcona;
	}

	public CdtDTOPkLite getTipoAtto()
	{
		return tipoAtto;
	}

	public void setTipoAtto(CdtDTOPkLite tipoAtto)
	{
		this.tipoAtto = tipoAtto;
	}

	public Boolean getFlgHasChildren() {
		return flgHasChildren;
	}

	public void setFlgHasChildren(Boolean flgHasChildren) {
		this.flgHasChildren = flgHasChildren;
	}

	public Long getCasoPadre() {
		return casoPadre;
	}

	public void setCasoPadre(Long casoPadre) {
		this.casoPadre = casoPadre;
	}

}
