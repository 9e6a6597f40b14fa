/*
 * Bundles a list of GpxDTOWrapper730Rata, a primitive boolean that starts false and a String code,
 * with setters that store each reference unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

public class GpxDTOWrapperGriglia730 {

	private List<GpxDTOWrapper730Rata> lista;
	private boolean dichiarante;
	private String code;

	public void setLista(List<GpxDTOWrapper730Rata> lista) {
		this.lista = lista;
	}

	public List<GpxDTOWrapper730Rata> getLista() {
		return lista;
	}

	public void setDichiarante(boolean isDichiarante) {
		this.dichiarante = isDichiarante;
	}

	public boolean isDichiarante() {
		return dichiarante;
	}

	public void setCode(String Code) {
		this.code = Code;
	}

	public String getCode() {
		return code;
	}
}
