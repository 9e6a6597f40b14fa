/*
 * Holds one an1CodintId, a nominativo string, an idPratica and an idProcedimento, with no checks
 * between them.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

public class PraDTOCopiaSoggetti {

	/**
	 * Each id is a boxed Long, so a value never set reads as null.
	 */
	private Long an1CodintId;
	private String nominativo;
	private Long idPratica;
	private Long idProcedimento;

	public Long getAn1CodintId() {
		return an1CodintId;
	}

	public void setAn1CodintId(Long an1CodintId) {
		this.an1CodintId = an1CodintId;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	
	public Long getIdPratica() {
		return idPratica;
	}

	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}
	
	public Long getIdProcedimento() {
		return idProcedimento;
	}

	public void setIdProcedimento(Long idProcedimento) {
		this.idProcedimento = idProcedimento;
	}


}
