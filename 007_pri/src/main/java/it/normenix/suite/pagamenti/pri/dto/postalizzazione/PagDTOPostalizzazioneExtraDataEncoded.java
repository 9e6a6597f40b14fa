package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

/**
 * Extra data as encoded strings tied to idTodo; PagDTOPostalizzazioneExtraDataDecoded carries the
 * decoded form. The array is held by reference.
 */
public class PagDTOPostalizzazioneExtraDataEncoded extends PagDTOPostalizzazioneMinimal {

	private String[] extraDataEncoded;
	private Long idTodo;

	// -----------------------------------------------------------------------------
	
	public void setExtraDataEncoded(String[] extraDataEncoded) {
		this.extraDataEncoded = extraDataEncoded;
	}

	public String[] getExtraDataEncoded() {
		return this.extraDataEncoded;
	}

	// -----------------------------------------------------------------------------
	
	public void setIdTodo(Long idTodo) {
		this.idTodo = idTodo;
	}

	public Long getIdTodo() {
		return this.idTodo;
	}

	// -----------------------------------------------------------------------------
	
}
