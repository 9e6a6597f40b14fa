/*
 * Carries a set of selection values as a mutable bean built on CdtDTOLogBase: a list of
 * KrnDTOTprlav, a typeLoad string, several Long ids, an Integer matricola, name and codFiscale
 * strings, and a list of KrnDTOAnnoMese periods. Every setter stores its argument as given and
 * every getter returns the stored value. Nothing is validated, defaulted or copied, so callers
 * share the same list instances with the bean.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTprlav;

import java.util.List;

public class KrnDTOGestCart extends CdtDTOLogBase{
	
	/**
	 * Set to null explicitly, which matches the Java default, so getTpRLav returns null until a
	 * list is set.
	 */
	private List<KrnDTOTprlav> tpRLav = null;
	private String typeLoad;
	
	/**
	 * From here down the fields have no access modifier, so other classes in this package can read
	 * and write them directly, bypassing the accessors.
	 */
	Long codEnte;
	Long idContratto;
	Long idQuadratura;
	Long idGruppiPersone;
	Long identificativo;
	Integer matricola;
	String cognome;
	String nome;
	String codFiscale;
	String daVisualizzare;
	/**
	 * Held by reference, so changes made to the list after setLstPeriodi are visible through
	 * getLstPeriodi, and the other way round.
	 */
	List<KrnDTOAnnoMese> lstPeriodi;

	public void setTpRLav(List<KrnDTOTprlav> tpRLav) {
		this.tpRLav = tpRLav;
	}

	public List<KrnDTOTprlav> getTpRLav() {
		return tpRLav;
	}

	public void setTypeLoad(String typeLoad) {
		this.typeLoad = typeLoad;
	}

	public String getTypeLoad() {
		return typeLoad;
	}

	public void setCodEnte(Long codEnte) {
		this.codEnte = codEnte;
	}

	public Long getCodEnte() {
		return codEnte;
	}

	public void setIdContratto(Long idContratto) {
		this.idContratto = idContratto;
	}

	public Long getIdContratto() {
		return idContratto;
	}

	public void setIdQuadratura(Long idQuadratura) {
		this.idQuadratura = idQuadratura;
	}

	public Long getIdQuadratura() {
		return idQuadratura;
	}

	public void setIdGruppiPersone(Long idGruppiPersone) {
		this.idGruppiPersone = idGruppiPersone;
	}

	public Long getIdGruppiPersone() {
		return idGruppiPersone;
	}

	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}

	public Long getIdentificativo() {
		return identificativo;
	}

	public void setMatricola(Integer matricola) {
		this.matricola = matricola;
	}

	public Integer getMatricola() {
		return matricola;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	public String getCodFiscale() {
		return codFiscale;
	}

	public void setDaVisualizzare(String daVisualizzare) {
		this.daVisualizzare = daVisualizzare;
	}

	public String getDaVisualizzare() {
		return daVisualizzare;
	}

	public void setLstPeriodi(List<KrnDTOAnnoMese> lstPeriodi) {
		this.lstPeriodi = lstPeriodi;
	}

	public List<KrnDTOAnnoMese> getLstPeriodi() {
		return lstPeriodi;
	}


	
	
}
