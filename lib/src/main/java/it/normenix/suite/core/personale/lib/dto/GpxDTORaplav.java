package it.normenix.suite.core.personale.lib.dto;

/** An employment relationship of the personnel records, with its person. */
public class GpxDTORaplav extends GpxDTORaplavAbstract<GpxDTOPersona> {

	/** The employee's name and number as a grid shows them, which the connectors fill in. */
	private String nominativo;
	private String matricola;
	/** The relationship as a header shows it (work line, start, number and kind), which the connectors fill in. */
	private String desRaplav;

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getMatricola() {
		return matricola;
	}

	public void setMatricola(String matricola) {
		this.matricola = matricola;
	}

	public String getDesRaplav() {
		return desRaplav;
	}

	public void setDesRaplav(String desRaplav) {
		this.desRaplav = desRaplav;
	}
}
