/*
 * Holds the filters that the query form in PubDTOEseguiIndagineMassiva is typed on. They are lite
 * keys for spedizione, categoria and contribuente, a pair of numAnnoImposta bounds, a list of
 * controlli strings and a Boolean rdgDurata. Each accessor reads or writes its field with no
 * checks.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class PubDTOIndagineMassivaLiquidazioneSearchForm extends CdtDTOBase{

	private CdtDTOPkLite srcSpedizione;
	/**
	 * numAnnoImpostaIni and numAnnoImpostaFin are set independently. Nothing here relates the two
	 * values or requires both, and either may be null.
	 */
	private Integer numAnnoImpostaIni;
	private Integer numAnnoImpostaFin;
	private CdtDTOPkLite srcCategoria;
	/**
	 * Kept as the caller's list reference. Its strings are not checked against any fixed set here,
	 * so an unknown entry passes through unchanged.
	 */
	private List<String> controlli;
	private CdtDTOPkLite srcContribuente;
	/**
	 * A Boolean wrapper, so null is possible and distinct from false.
	 */
	private Boolean rdgDurata;

	public void setSrcSpedizione(CdtDTOPkLite srcSpedizione) {
		this.srcSpedizione = srcSpedizione;
	}
	public CdtDTOPkLite getSrcSpedizione() {
		return srcSpedizione;
	}
	public void setNumAnnoImpostaIni(Integer numAnnoImpostaIni) {
		this.numAnnoImpostaIni = numAnnoImpostaIni;
	}
	public Integer getNumAnnoImpostaIni() {
		return numAnnoImpostaIni;
	}
	public void setNumAnnoImpostaFin(Integer numAnnoImpostaFin) {
		this.numAnnoImpostaFin = numAnnoImpostaFin;
	}
	public Integer getNumAnnoImpostaFin() {
		return numAnnoImpostaFin;
	}
	public void setSrcCategoria(CdtDTOPkLite srcCategoria) {
		this.srcCategoria = srcCategoria;
	}
	public CdtDTOPkLite getSrcCategoria() {
		return srcCategoria;
	}
	public void setControlli(List<String> controlli) {
		this.controlli = controlli;
	}
	public List<String> getControlli() {
		return controlli;
	}

	public void setSrcContribuente(CdtDTOPkLite srcContribuente) {
		this.srcContribuente = srcContribuente;
	}

	public CdtDTOPkLite getSrcContribuente() {
		return srcContribuente;
	}

	public void setRdgDurata(Boolean rdgDurata) {
		this.rdgDurata = rdgDurata;
	}

	public Boolean getRdgDurata() {
		return rdgDurata;
	}



}
