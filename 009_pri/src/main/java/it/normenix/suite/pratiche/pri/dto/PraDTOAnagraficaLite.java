/*
 * Flat, mutable holder extending CdtDTOPkLite for one anagrafica entry. It holds identity and
 * address strings, a few typed values, three linked CdtDTOPkLite values, and three arrays of
 * PraDTOCtlComboboxDataSourceElement paired by name with recapito, recapitoConcatenato and
 * an1LegaleRap. Every accessor only stores or returns its field, so any consistency between
 * related fields is left to the code that fills the object.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;

import java.util.Date;

public class PraDTOAnagraficaLite extends CdtDTOPkLite {

	/**
	 * hcod is a Long wrapper: it is null until set, and unboxing that null throws
	 * NullPointerException.
	 */
	private Long hcod;
	/**
	 * nominativo is stored apart from nome, cognome and ragioneSociale, and nothing here derives
	 * one from the others, so a caller that changes one must update the rest itself.
	 */
	private String nominativo;
	private String nome;
	private String cognome;

	private String ragioneSociale;

	private String codFiscale;
	private String partIva;

	private String email;
	/**
	 * fisicaGiuridica is a free String; no accessor restricts it to a set of values.
	 */
	private String fisicaGiuridica;
	private String indirizzo;
	private String citta;
	private String cap;
	private String provincia;

	/**
	 * As a Boolean this flag has three states (null, true, false), and the getter returns the
	 * wrapper, so callers must check for null before using it in a condition.
	 */
	private Boolean flgDittaIndividuale;

	/**
	 * This message is held alongside flgDittaIndividuale, but nothing here keeps the two in step.
	 */
	private MsgDTOMessage msgDittaIndividuale;

	/**
	 * recapito and recapitoConcatenato are separate CdtDTOPkLite values; setting one does not
	 * affect the other.
	 */
	private CdtDTOPkLite recapito;
	
	private CdtDTOPkLite recapitoConcatenato;
	
	private CdtDTOPkLite an1LegaleRap;

	/**
	 * carica is a plain String kept next to an1LegaleRap, and no check ties its value to whether
	 * that link is set.
	 */
	private String carica;

	/**
	 * The Date is kept by reference, so changing the instance passed to setDataNascita later also
	 * changes this object.
	 */
	private Date dataNascita;
	
	/**
	 * sesso is an Integer with no range check; null is allowed and means unset.
	 */
	private Integer sesso;
	
	private String desComuneDiNascita;
	
	/**
	 * These setters keep the array reference they receive, so element changes made through the
	 * caller's array or through a getter's result are seen on both sides. A null array is also
	 * accepted.
	 */
	private PraDTOCtlComboboxDataSourceElement[] eleCmbAn1Recapito;
	private PraDTOCtlComboboxDataSourceElement[] eleCmbAn1RecapitoConcatenato;
	private PraDTOCtlComboboxDataSourceElement[] eleCmbAn1LegaleRap;

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getCodFiscale() {
		return codFiscale;
	}

	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	public String getPartIva() {
		return partIva;
	}

	public void setPartIva(String partIva) {
		this.partIva = partIva;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFisicaGiuridica() {
		return fisicaGiuridica;
	}

	public void setFisicaGiuridica(String fisicaGiuridica) {
		this.fisicaGiuridica = fisicaGiuridica;
	}

	public String getIndirizzo() {
		return indirizzo;
	}

	public void setIndirizzo(String indirizzo) {
		this.indirizzo = indirizzo;
	}

	public String getCitta() {
		return citta;
	}

	public void setCitta(String citta) {
		this.citta = citta;
	}

	public String getCap() {
		return cap;
	}

	public void setCap(String cap) {
		this.cap = cap;
	}

	public String getProvincia() {
		return provincia;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	public CdtDTOPkLite getRecapito() {
		return recapito;
	}

	public void setRecapito(CdtDTOPkLite recapito) {
		this.recapito = recapito;
	}

	public PraDTOCtlComboboxDataSourceElement[] getEleCmbAn1Recapito() {
		return eleCmbAn1Recapito;
	}

	/**
	 * The array passed in is stored as is, without copying or a null check, matching the other two
	 * combobox array setters.
	 */
	public void setEleCmbAn1Recapito(
			PraDTOCtlComboboxDataSourceElement[] eleCmbAn1Recapito) {
		this.eleCmbAn1Recapito = eleCmbAn1Recapito;
	}

	public PraDTOCtlComboboxDataSourceElement[] getEleCmbAn1LegaleRap() {
		return eleCmbAn1LegaleRap;
	}

	public void setEleCmbAn1LegaleRap(
			PraDTOCtlComboboxDataSourceElement[] eleCmbAn1LegaleRap) {
		this.eleCmbAn1LegaleRap = eleCmbAn1LegaleRap;
	}

	public Long getHcod() {
		return hcod;
	}

	public void setHcod(Long hcod) {
		this.hcod = hcod;
	}

	public String getRagioneSociale() {
		return ragioneSociale;
	}

	public void setRagioneSociale(String ragioneSociale) {
		this.ragioneSociale = ragioneSociale;
	}

	public Boolean getFlgDittaIndividuale() {
		return flgDittaIndividuale;
	}

	public void setFlgDittaIndividuale(Boolean flgDittaIndividuale) {
		this.flgDittaIndividuale = flgDittaIndividuale;
	}

	public MsgDTOMessage getMsgDittaIndividuale() {
		return msgDittaIndividuale;
	}

	public void setMsgDittaIndividuale(MsgDTOMessage msgDittaIndividuale) {
		this.msgDittaIndividuale = msgDittaIndividuale;
	}

	/* Legale Rappresentante *****************************************************************************/
	public CdtDTOPkLite getAn1LegaleRap() {
		return an1LegaleRap;
	}

	public void setAn1LegaleRap(CdtDTOPkLite an1LegaleRap) {
		this.an1LegaleRap = an1LegaleRap;
	}

	/**
	 * carica sits in the same accessor group as an1LegaleRap, but the two are set independently.
	 */
	public String getCarica() {
		return carica;
	}

	public void setCarica(String carica) {
		this.carica = carica;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	public CdtDTOPkLite getRecapitoConcatenato() {
		return recapitoConcatenato;
	}

	public void setRecapitoConcatenato(CdtDTOPkLite recapitoConcatenato) {
		this.recapitoConcatenato = recapitoConcatenato;
	}

	public Integer getSesso() {
		return sesso;
	}

	public void setSesso(Integer sesso) {
		this.sesso = sesso;
	}

	public String getDesComuneDiNascita() {
		return desComuneDiNascita;
	}

	public void setDesComuneDiNascita(String desComuneDiNascita) {
		this.desComuneDiNascita = desComuneDiNascita;
	}

	public PraDTOCtlComboboxDataSourceElement[] getEleCmbAn1RecapitoConcatenato() {
		return eleCmbAn1RecapitoConcatenato;
	}

	public void setEleCmbAn1RecapitoConcatenato(
			PraDTOCtlComboboxDataSourceElement[] eleCmbAn1RecapitoConcatenato) {
		this.eleCmbAn1RecapitoConcatenato = eleCmbAn1RecapitoConcatenato;
	}
	
}
