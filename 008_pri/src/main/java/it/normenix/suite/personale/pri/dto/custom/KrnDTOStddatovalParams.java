/*
 * Holds a person id and two type strings in a plain class with no base type; fields that are never
 * set read as null.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class KrnDTOStddatovalParams {
	
	private Long idPers;
	private String type;
	private String typemod;

	public Long getIdPers() {
		return idPers;
	}

	public void setIdPers(Long idPers) {
		this.idPers = idPers;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypemod() {
		return typemod;
	}

	public void setTypemod(String typemod) {
		this.typemod = typemod;
	}
}
