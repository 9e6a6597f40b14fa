/*
 * Extends the pay slip DTO with the employee's display data, held as strings, plus the entity id
 * and four arrays of lines saved with the slip. Dates such as birth, hiring and leaving are kept
 * as text, so no parsing or formatting happens here and their format is whatever the caller
 * stored. Accessors copy nothing: the arrays and strings are the instances passed in.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.GpxDTOFisced;
import it.normenix.suite.personale.pri.dto.GpxDTOSocced;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;

public class GpxDTOCedolinoEsteso extends GpxDTOCedolino {
	private String nominativo;
	private String dataNascita;
	private String codFiscale;
	private String matricola;
	private String dataAssunzione;
	private String dataLicenz;
	private String tipoRapporto;
	private String centroCosto;
	private String posEconomic;
	private String mansione;
	private String modAccredito;
	/**
	 * idEnte is the only non-string field among the added display data, and it stays null until
	 * set.
	 */
	private Long idEnte;

	public void setNominativo(String nominativo) { this.nominativo = nominativo; }
	public String getNominativo() { return nominativo; }

	public void setDataNascita(String dataNascita) { this.dataNascita = dataNascita; }
	public String getDataNascita() { return dataNascita; }

	public void setCodFiscale(String codFiscale) { this.codFiscale = codFiscale; }
	public String getCodFiscale() { return codFiscale; }

	public void setMatricola(String matricola) { this.matricola = matricola; }
	public String getMatricola() { return matricola; }

	public void setDataAssunzione(String dataAssunzione) { this.dataAssunzione = dataAssunzione; }
	public String getDataAssunzione() { return dataAssunzione; }

	public void setDataLicenz(String dataLicenz) { this.dataLicenz = dataLicenz; }
	public String getDataLicenz() { return dataLicenz; }

	public void setTipoRapporto(String tipoRapporto) { this.tipoRapporto = tipoRapporto; }
	public String getTipoRapporto() { return tipoRapporto; }

	public void setCentroCosto(String centroCosto) { this.centroCosto = centroCosto; }
	public String getCentroCosto() { return centroCosto; }

	public void setPosEconomic(String posEconomic) { this.posEconomic = posEconomic; }
	public String getPosEconomic() { return posEconomic; }

	public void setMansione(String mansione) { this.mansione = mansione; }
	public String getMansione() { return mansione; }

	public void setModAccredito(String modAccredito) { this.modAccredito = modAccredito; }
	public String getModAccredito() { return modAccredito; }

	public void setIdEnte(Long idEnte) { this.idEnte = idEnte; }
	public Long getIdEnte() { return idEnte; }

	/** The pay items, taxations and contributions (of the employee, C; of the entity, O) saved with the pay slip. */
	private GpxDTOVoxced[] arrayVoxcedNew;
	/**
	 * Like the first array, these keep the exact references given: passing null to a setter clears
	 * those lines, and editing an element after setting or getting the array changes what this
	 * object holds.
	 */
	private GpxDTOFisced[] arrayFiscedNew;
	/**
	 * The employee and entity contributions share one element type, GpxDTOSocced, so only the C
	 * and O suffixes in the names keep the two sets apart; swapping the two setters still compiles
	 * but mixes the sets.
	 */
	private GpxDTOSocced[] arraySoccedCNew;
	private GpxDTOSocced[] arraySoccedONew;

	public GpxDTOVoxced[] getArrayVoxcedNew() { return arrayVoxcedNew; }
	public void setArrayVoxcedNew(GpxDTOVoxced[] arrayVoxcedNew) { this.arrayVoxcedNew = arrayVoxcedNew; }

	public GpxDTOFisced[] getArrayFiscedNew() { return arrayFiscedNew; }
	public void setArrayFiscedNew(GpxDTOFisced[] arrayFiscedNew) { this.arrayFiscedNew = arrayFiscedNew; }

	public GpxDTOSocced[] getArraySoccedCNew() { return arraySoccedCNew; }
	public void setArraySoccedCNew(GpxDTOSocced[] arraySoccedCNew) { this.arraySoccedCNew = arraySoccedCNew; }

	public GpxDTOSocced[] getArraySoccedONew() { return arraySoccedONew; }
	public void setArraySoccedONew(GpxDTOSocced[] arraySoccedONew) { this.arraySoccedONew = arraySoccedONew; }
}
