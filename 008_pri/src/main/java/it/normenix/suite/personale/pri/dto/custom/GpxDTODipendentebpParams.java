/*
 * Carries search inputs on top of CdtDTOLogBase: a Long id, an Integer, three Strings and a
 * typeLoad String, each stored unchanged by its setter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTODipendentebpParams extends CdtDTOLogBase {

	private Long identificativo;
	/**
	 * edtMatricola is an Integer while the other edt fields are Strings. All start null, and
	 * nothing here checks whether any of them are filled.
	 */
	private Integer edtMatricola;
	private String edtNome;
	private String edtCognome;
	private String edtCodFisc;
	/**
	 * typeLoad is free text, and this class defines and checks no set of allowed values.
	 */
	private String typeLoad;
	
	public Long getIdentificativo() {
		return identificativo;
	}
	
	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}
	
	public Integer getEdtMatricola() {
		return edtMatricola;
	}
	
	public void setEdtMatricola(Integer edtMatricola) {
		this.edtMatricola = edtMatricola;
	}
	
	public String getEdtNome() {
		return edtNome;
	}
	
	public void setEdtNome(String edtNome) {
		this.edtNome = edtNome;
	}
	
	public String getEdtCognome() {
		return edtCognome;
	}
	
	public void setEdtCognome(String edtCognome) {
		this.edtCognome = edtCognome;
	}
	
	public String getEdtCodFisc() {
		return edtCodFisc;
	}
	
	public void setEdtCodFisc(String edtCodFisc) {
		this.edtCodFisc = edtCodFisc;
	}
	
	public String getTypeLoad() {
		return typeLoad;
	}
	
	public void setTypeLoad(String typeLoad) {
		this.typeLoad = typeLoad;
	}
	
	
}
