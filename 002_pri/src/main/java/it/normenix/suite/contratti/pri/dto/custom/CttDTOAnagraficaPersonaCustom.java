/*
 * Carries the data of one person record as a mutable bean: name and tax-code strings, type and
 * death flags, birth data, and CdtDTOPkLite keys pointing at related entities, contacts and
 * representatives. Each member is a private field with a plain getter and setter, so the class
 * computes and checks nothing and the setters may be called in any order. Whatever CdtDTOLogBase
 * adds is inherited alongside these fields.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class CttDTOAnagraficaPersonaCustom extends CdtDTOLogBase {
	
	private String nominativo;
	private String codiceFiscale;
	private String partitaIva;
	/**
	 * fisica and giuridica are separate primitives that both start false; no code here keeps
	 * exactly one of them true, so readers must handle the case where both or neither are set.
	 */
	private boolean fisica;
	private boolean giuridica;
	/**
	 * flgDecesso and dataDecesso are set independently, so a true flag can come with a null date,
	 * and a date can come with a false flag.
	 */
	private boolean flgDecesso;
	private Date dataDecesso;
	/**
	 * The setter stores the caller's array itself and the getter hands back that same array, so
	 * element changes made on either side show through; a null array stays null.
	 */
	private String[] cariche;
	private String nome;
	private String cognome;
	/**
	 * This is an Integer rather than an int, so an unset value reads as null, and unboxing it into
	 * an int throws NullPointerException.
	 */
	private Integer sesso;
	private CdtDTOPkLite comuneNascita;
	private Date dataNascita;
	
	private CdtDTOPkLite[] enti;
	private CdtDTOPkLite[] recapiti;
	private CdtDTOPkLite[] accessiRecapiti;
	
	/**
	 * These three arrays are stored independently; nothing checks that their lengths match or that
	 * index i in one relates to index i in another.
	 */
	private CdtDTOPkLite[] rappresentanti;
	private CdtDTOPkLite[] soggettiRifRappresentanti;
	private CdtDTOPkLite[] caricaRappresentanti;
	
	/**
	 * These single keys are kept apart from the recapiti and accessiRecapiti arrays, and nothing
	 * here requires them to appear in those arrays.
	 */
	private CdtDTOPkLite recapitoResidenza;
	private CdtDTOPkLite accessoRecapitoResidenza;
	
	public String getNominativo() {
		return nominativo;
	}
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public String getCodiceFiscale() {
		return codiceFiscale;
	}
	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
	public String getPartitaIva() {
		return partitaIva;
	}
	public void setPartitaIva(String partitaIva) {
		this.partitaIva = partitaIva;
	}
	public boolean isFisica() {
		return fisica;
	}
	public void setFisica(boolean fisica) {
		this.fisica = fisica;
	}
	public boolean isGiuridica() {
		return giuridica;
	}
	public void setGiuridica(boolean giuridica) {
		this.giuridica = giuridica;
	}
	public boolean isFlgDecesso() {
		return flgDecesso;
	}
	public void setFlgDecesso(boolean flgDecesso) {
		this.flgDecesso = flgDecesso;
	}
	public Date getDataDecesso() {
		return dataDecesso;
	}
	public void setDataDecesso(Date dataDecesso) {
		this.dataDecesso = dataDecesso;
	}
	public String[] getCariche() {
		return cariche;
	}
	public void setCariche(String[] cariche) {
		this.cariche = cariche;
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
	public Integer getSesso() {
		return sesso;
	}
	public void setSesso(Integer sesso) {
		this.sesso = sesso;
	}
	public CdtDTOPkLite getComuneNascita() {
		return comuneNascita;
	}
	public void setComuneNascita(CdtDTOPkLite comuneNascita) {
		this.comuneNascita = comuneNascita;
	}
	public Date getDataNascita() {
		return dataNascita;
	}
	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
	public CdtDTOPkLite[] getEnti() {
		return enti;
	}
	public void setEnti(CdtDTOPkLite[] enti) {
		this.enti = enti;
	}
	public CdtDTOPkLite[] getRecapiti() {
		return recapiti;
	}
	public void setRecapiti(CdtDTOPkLite[] recapiti) {
		this.recapiti = recapiti;
	}
	public CdtDTOPkLite[] getAccessiRecapiti() {
		return accessiRecapiti;
	}
	public void setAccessiRecapiti(CdtDTOPkLite[] accessiRecapiti) {
		this.accessiRecapiti = accessiRecapiti;
	}
	public CdtDTOPkLite[] getRappresentanti() {
		return rappresentanti;
	}
	public void setRappresentanti(CdtDTOPkLite[] rappresentanti) {
		this.rappresentanti = rappresentanti;
	}
	public CdtDTOPkLite[] getSoggettiRifRappresentanti() {
		return soggettiRifRappresentanti;
	}
	public void setSoggettiRifRappresentanti(CdtDTOPkLite[] soggettiRifRappresentanti) {
		this.soggettiRifRappresentanti = soggettiRifRappresentanti;
	}
	public CdtDTOPkLite[] getCaricaRappresentanti() {
		return caricaRappresentanti;
	}
	public void setCaricaRappresentanti(CdtDTOPkLite[] caricaRappresentanti) {
		this.caricaRappresentanti = caricaRappresentanti;
	}
	public CdtDTOPkLite getRecapitoResidenza() {
		return recapitoResidenza;
	}
	public void setRecapitoResidenza(CdtDTOPkLite recapitoResidenza) {
		this.recapitoResidenza = recapitoResidenza;
	}
	public CdtDTOPkLite getAccessoRecapitoResidenza() {
		return accessoRecapitoResidenza;
	}
	public void setAccessoRecapitoResidenza(CdtDTOPkLite accessoRecapitoResidenza) {
		this.accessoRecapitoResidenza = accessoRecapitoResidenza;
	}
	
	
}
