package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An employee of the annual report (conto annuale) of an entity's survey: the work relationship, the kind of relationship and the name. */
public class GpxDTOCadip extends CdtDTOLogBase {

	private CdtDTOPkLite raplav;
	private CdtDTOPkLite cariltrim;
	private String codTipoRapp;
	private String desCognome;
	private String desNome;
	/** The whole survey (or annual report) the employee belongs to, which a new qualification of the survey is saved with. */
	private GpxDTOCariltrim cariltrimCompleto;
	/** The qualification with its rows, which the annual report's form saves. */
	private GpxDTOCacurqualWithDto gpxDTOCacurqualWithDto;

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getCariltrim() {
		return cariltrim;
	}

	public void setCariltrim(CdtDTOPkLite cariltrim) {
		this.cariltrim = cariltrim;
	}

	public String getCodTipoRapp() {
		return codTipoRapp;
	}

	public void setCodTipoRapp(String codTipoRapp) {
		this.codTipoRapp = codTipoRapp;
	}

	public String getDesCognome() {
		return desCognome;
	}

	public void setDesCognome(String desCognome) {
		this.desCognome = desCognome;
	}

	public String getDesNome() {
		return desNome;
	}

	public void setDesNome(String desNome) {
		this.desNome = desNome;
	}

	public GpxDTOCariltrim getCariltrimCompleto() {
		return cariltrimCompleto;
	}

	public void setCariltrimCompleto(GpxDTOCariltrim cariltrimCompleto) {
		this.cariltrimCompleto = cariltrimCompleto;
	}

	public GpxDTOCacurqualWithDto getGpxDTOCacurqualWithDto() {
		return gpxDTOCacurqualWithDto;
	}

	public void setGpxDTOCacurqualWithDto(GpxDTOCacurqualWithDto gpxDTOCacurqualWithDto) {
		this.gpxDTOCacurqualWithDto = gpxDTOCacurqualWithDto;
	}
}
