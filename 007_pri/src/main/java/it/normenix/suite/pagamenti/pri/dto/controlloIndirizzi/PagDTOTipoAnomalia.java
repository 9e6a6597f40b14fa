/*
 * Pairs an Integer anomaly type code with a blocking flag; the flag is a primitive boolean, so it
 * reads false until setBloccante is called, while tipo can be null.
 */
package it.normenix.suite.pagamenti.pri.dto.controlloIndirizzi;

public class PagDTOTipoAnomalia {

	private Integer tipo;
	private boolean bloccante;

	public void setTipo(final Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setBloccante(final boolean bloccante) {
		this.bloccante = bloccante;
	}

	public boolean isBloccante() {
		return bloccante;
	}

}
