/*
 * Holds one group row: idGruppo, two description strings, the three Double amounts spettante,
 * fruito and disponibile, and a list of KrnDACWrapperTettigrpD detail rows, extending
 * CdtDTOLogBase. Its accessors store and return values without computing anything.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTettigrpD;

import java.util.List;

public class KrnDTOWrapperTettigrpG extends CdtDTOLogBase
{
	private Long					idGruppo;
	private String					desRaggrupamento;
	private String					desResponsabile;
	/**
	 * The three amounts are stored independently. Nothing here derives disponibile from the other
	 * two, so a caller must set each one itself.
	 */
	private Double					spettante;
	private Double					fruito;
	private Double					disponibile;
	/**
	 * The setter keeps the caller's list reference, so later changes to that list show through
	 * getLstWrapperTettigrpD. The field is null until it is set.
	 */
	private List<KrnDACWrapperTettigrpD>	lstWrapperTettigrpD;
	
	// setter e getter
	public Long getIdGruppo() {
		return idGruppo;
	}

	public void setIdGruppo(Long idGruppo) {
		this.idGruppo = idGruppo;
	}

	public String getDesRaggrupamento() {
		return desRaggrupamento;
	}

	public void setDesRaggrupamento(String desRaggrupamento) {
		this.desRaggrupamento = desRaggrupamento;
	}

	public String getDesResponsabile() {
		return desResponsabile;
	}

	public void setDesResponsabile(String desResponsabile) {
		this.desResponsabile = desResponsabile;
	}

	public Double getSpettante() {
		return spettante;
	}

	public void setSpettante(Double spettante) {
		this.spettante = spettante;
	}

	public Double getFruito() {
		return fruito;
	}

	public void setFruito(Double fruito) {
		this.fruito = fruito;
	}

	public Double getDisponibile() {
		return disponibile;
	}

	public void setDisponibile(Double disponibile) {
		this.disponibile = disponibile;
	}

	public List<KrnDACWrapperTettigrpD> getLstWrapperTettigrpD() {
		return lstWrapperTettigrpD;
	}

	public void setLstWrapperTettigrpD(
			List<KrnDACWrapperTettigrpD> lstWrapperTettigrpD) {
		this.lstWrapperTettigrpD = lstWrapperTettigrpD;
	}
}
