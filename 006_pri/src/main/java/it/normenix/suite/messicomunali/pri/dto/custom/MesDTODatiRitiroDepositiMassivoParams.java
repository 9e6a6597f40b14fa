/*
 * Holds an array of Long ids together with a single value for each of the other fields. The same
 * ritirante, date and document values therefore pair with every id, whatever the length of the
 * array.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class MesDTODatiRitiroDepositiMassivoParams {

	/**
	 * The Long[] is kept by reference. Nothing here checks whether it is null or empty, or whether
	 * it contains null elements.
	 */
	private Long[] idDepositi;
	private CdtDTOPkLite ritirante;
	/**
	 * ritirante and nominativoRitirante are separate fields, one a CdtDTOPkLite and one a plain
	 * String; setting one leaves the other unchanged.
	 */
	private String nominativoRitirante;
	private Date dataRitiro;
	private Integer tipoDocumentoIdentita;
	private String numeroDocumentoIdentita;
	private String parentelaRitirante;
	
	public Long[] getIdDepositi() { return idDepositi; }
	public void setIdDepositi(Long[] value) { idDepositi = value; }
	
	public CdtDTOPkLite getRitirante() { return ritirante; }
	public void setRitirante(CdtDTOPkLite value) { ritirante = value; }
	
	public String getNominativoRitirante() { return nominativoRitirante; }
	public void setNominativoRitirante(String x) { nominativoRitirante = x; }
	
	public Date getDataRitiro() { return dataRitiro; }
	public void setDataRitiro(Date value) { dataRitiro = value; }
	
	public Integer getTipoDocumentoIdentita() { return tipoDocumentoIdentita; }
	public void setTipoDocumentoIdentita(Integer value) { tipoDocumentoIdentita = value; }
	
	public String getNumeroDocumentoIdentita() { return numeroDocumentoIdentita; }
	public void setNumeroDocumentoIdentita(String value) { numeroDocumentoIdentita = value; }
	
	public String getParentelaRitirante() { return parentelaRitirante; }
	public void setParentelaRitirante(String value) { parentelaRitirante = value; }
	
}
