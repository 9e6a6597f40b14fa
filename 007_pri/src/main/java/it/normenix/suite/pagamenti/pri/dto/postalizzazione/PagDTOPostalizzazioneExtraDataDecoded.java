package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

import it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonExtraDataDecoded;

public class PagDTOPostalizzazioneExtraDataDecoded extends PagDTOPostalizzazioneMinimal {

	private Long idTodo;
	/**
	 * The array is stored by reference. No decoding happens in this class. The values arrive
	 * already as PagJSonExtraDataDecoded objects.
	 */
	private PagJSonExtraDataDecoded[] extraDataDecoded;

	// -----------------------------------------------------------------------------
	
	public void setIdTodo(Long idTodo) {
		this.idTodo = idTodo;
	}

	public Long getIdTodo() {
		return this.idTodo;
	}

	// -----------------------------------------------------------------------------
	
	public void setExtraDataDecoded(PagJSonExtraDataDecoded[] extraDataDecoded) {
		this.extraDataDecoded = extraDataDecoded;
	}

	public PagJSonExtraDataDecoded[] getExtraDataDecoded() {
		return this.extraDataDecoded;
	}
	
	// -----------------------------------------------------------------------------
	
}
