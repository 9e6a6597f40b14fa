package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOPermKronos;

import java.util.List;

/**
 * The justifications an entity chooses for the permits of law 104, from Kronos or (fromPerm "J")
 * from JPPA.
 */
public class GpxDTOPermKronosPersonalizza {

	private Long idEnte;
	private String fromPerm;
	private List<GpxDTOPermKronos> permKronoList;

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public String getFromPerm() {
		return fromPerm;
	}

	public void setFromPerm(String fromPerm) {
		this.fromPerm = fromPerm;
	}

	public List<GpxDTOPermKronos> getPermKronoList() {
		return permKronoList;
	}

	public void setPermKronoList(List<GpxDTOPermKronos> permKronoList) {
		this.permKronoList = permKronoList;
	}
}
