/*
 * Builds one person-event record. The six-argument constructor takes identity data from the
 * event's raplav and certificate data from a GpxDACPerevpers. The no-argument constructor leaves
 * the fields for the setters to fill. After construction, the fields are plain properties; the
 * only link back to the sources is the stored eventopers reference.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopers;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;

import java.util.Date;

public class GpxDTOPerevpers extends CdtDTOLogBase {

	/**
	 * Assigns nothing, so every field declared here stays null until a setter runs.
	 */
	public GpxDTOPerevpers() {

	}

	/**
	 * dto.getRaplav() must return a GpxDTORaplav whose persona, anagUnica and tprlav are present.
	 * Otherwise the casts throw ClassCastException, or the calls throw NullPointerException,
	 * before the remaining fields are set.
	 */
	public GpxDTOPerevpers(GpxDACPerevpers risultato, GpxDTOEventopers dto, Date dataInizio, Date dataFine, String giustificativo, String stato) {

		// pkid is not declared in this class, so it is inherited; the record takes the key of
		// risultato, not of dto.
		pkid = risultato.getPkid();
		eventopers = dto;
		matricola = ((GpxDTORaplav) dto.getRaplav()).getNumMatricola();
		String NominativoAsString = (((GpxDTOPersona) ((GpxDTORaplav) dto.getRaplav()).getPersona()).getAnagUnica().getAsString());
		// split treats "-" as a regex with no special meaning, so it cuts at each hyphen: "A
		// B-123" gives nominativo "A B". A string made only of hyphens, such as "-", yields an
		// empty array because split drops trailing empty pieces, so nominativo stays null.
		String[] NominativoAsStringSplitted = NominativoAsString.split("-");
		if (NominativoAsStringSplitted.length > 0) {
			nominativo = NominativoAsStringSplitted[0];
		}
		// Stores the string form of getTprlav(), not the object, so later changes to that object
		// are not reflected here.
		tipoRL = ((GpxDTORaplav) dto.getRaplav()).getTprlav().getAsString();
		this.dataInizio = dataInizio;
		this.dataFine = dataFine;
		this.giustificativo = giustificativo;
		// The three certificate fields come from risultato, while the dates, giustificativo and
		// stato come from the constructor arguments, so the caller decides the period and state
		// recorded.
		codCertificato = risultato.getCodCertificato();
		dtaRilcertif = risultato.getDtaRilcertif();
		dtaArrivocertif = risultato.getDtaArrivocertif();
		this.stato = stato;

	}

	private GpxDTOEventopers eventopers;

	private Integer matricola;
	private String nominativo;
	private String tipoRL;
	private Date dataInizio;
	private Date dataFine;
	private String giustificativo;
	private String codCertificato;
	private Date dtaRilcertif;
	private Date dtaArrivocertif;
	private String stato;

	public void setCodCertificato(String codCertificato) {
		this.codCertificato = codCertificato;
	}

	public String getCodCertificato() {
		return codCertificato;
	}

	public void setDtaRilcertif(Date dtaRilcertif) {
		this.dtaRilcertif = dtaRilcertif;
	}

	public Date getDtaRilcertif() {
		return dtaRilcertif;
	}

	public void setDtaArrivocertif(Date dtaArrivocertif) {
		this.dtaArrivocertif = dtaArrivocertif;
	}

	public Date getDtaArrivocertif() {
		return dtaArrivocertif;
	}

	public void setMatricola(Integer matricola) {
		this.matricola = matricola;
	}

	public Integer getMatricola() {
		return matricola;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setTipoRL(String tipoRL) {
		this.tipoRL = tipoRL;
	}

	public String getTipoRL() {
		return tipoRL;
	}

	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}

	public Date getDataInizio() {
		return dataInizio;
	}

	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}

	public Date getDataFine() {
		return dataFine;
	}

	public void setGiustificativo(String giustificativo) {
		this.giustificativo = giustificativo;
	}

	public String getGiustificativo() {
		return giustificativo;
	}

	public void setEventopers(GpxDTOEventopers eventopers) {
		this.eventopers = eventopers;
	}

	public GpxDTOEventopers getEventopers() {
		return eventopers;
	}

	public void setStato(String stato) {
		this.stato = stato;
	}

	public String getStato() {
		return stato;
	}

}
