/*
 * Holds the data of a contract's officiating officer as a mutable bean with a getter and setter
 * per field and no logic of its own. The officer is referenced through an1FunzionarioRogante. Two
 * parallel groups of fields, one prefixed PF and one PG, each carry an access reference plus
 * free-text address parts and identifiers. Every field starts null and the setters store values as
 * given; logging state comes from the parent CdtDTOLogBase.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class CttDTOContrattiUfficialeRogante extends CdtDTOLogBase {

	/**
	 * A lightweight key reference. The PF and PG detail fields below are not derived from it, and
	 * nothing here refreshes them when it changes, so a caller that swaps it has to keep them in
	 * step.
	 */
	private CdtDTOPkLite an1FunzionarioRogante;
	
	/**
	 * For each of the PF and PG groups the address exists twice: as a CdtDTOPkLite reference here
	 * and as the free-text Generico fields below. The class stores both and applies no rule about
	 * which one is filled or takes precedence.
	 */
	private CdtDTOPkLite funzRogPGAccesso;
	private CdtDTOPkLite funzRogPFAccesso;

	private CdtDTOPkLite funzRogPFComuneNas;
	/**
	 * The Date is kept by reference, so a caller that mutates it after setting it also changes the
	 * value held here.
	 */
	private Date funzRogPFDataNas;
	private String funzRogPFComuneNasGenerico;

	private String funzRogPFAccessoGenericoProvincia;
	private String funzRogPFAccessoGenericoComune;
	private String funzRogPFAccessoGenericoCAP;
	private String funzRogPFAccessoGenericoIndirizzo;

	private String funzRogPFCodFiscale;
	/**
	 * An Integer code rather than a string; the class places no limit on its value, and null means
	 * it was not set.
	 */
	private Integer funzRogPFSesso;
	private String funzRogPFNome;
	private String funzRogPFCognome;
	private String funzRogPFCarica;

	private String funzRogPGAccessoGenericoProvincia;
	private String funzRogPGAccessoGenericoComune;
	private String funzRogPGAccessoGenericoCAP;
	private String funzRogPGAccessoGenericoIndirizzo;

	/**
	 * The PG group has both a PIVA and a CodFiscale field, stored separately with no format or
	 * length check.
	 */
	private String funzRogPGPIVA;
	private String funzRogPGCodFiscale;
	private String funzRogPGNominativo;
	
	/**
	 * A Long counter with no behaviour attached here. It is only set and read through its
	 * accessors and stays null until a caller sets it.
	 */
	private Long countUpdContratto;

	/**
	 * Calls the parent's no-argument constructor explicitly; all fields of this class are left
	 * null.
	 */
	public CttDTOContrattiUfficialeRogante(){
		super();
	}

	public void setAn1FunzionarioRogante(CdtDTOPkLite an1FunzionarioRogante) {
		this.an1FunzionarioRogante = an1FunzionarioRogante;
	}

	public CdtDTOPkLite getAn1FunzionarioRogante() {
		return an1FunzionarioRogante;
	}

	public void setFunzRogPGAccesso(CdtDTOPkLite funzRogPGAccesso) {
		this.funzRogPGAccesso = funzRogPGAccesso;
	}

	public CdtDTOPkLite getFunzRogPGAccesso() {
		return funzRogPGAccesso;
	}

	public void setFunzRogPFAccesso(CdtDTOPkLite funzRogPFAccesso) {
		this.funzRogPFAccesso = funzRogPFAccesso;
	}

	public CdtDTOPkLite getFunzRogPFAccesso() {
		return funzRogPFAccesso;
	}

	public void setFunzRogPFComuneNas(CdtDTOPkLite funzRogPFComuneNas) {
		this.funzRogPFComuneNas = funzRogPFComuneNas;
	}

	public CdtDTOPkLite getFunzRogPFComuneNas() {
		return funzRogPFComuneNas;
	}

	public void setFunzRogPFDataNas(Date funzRogPFDataNas) {
		this.funzRogPFDataNas = funzRogPFDataNas;
	}

	public Date getFunzRogPFDataNas() {
		return funzRogPFDataNas;
	}

	public void setFunzRogPFComuneNasGenerico(String funzRogPFComuneNasGenerico) {
		this.funzRogPFComuneNasGenerico = funzRogPFComuneNasGenerico;
	}

	public String getFunzRogPFComuneNasGenerico() {
		return funzRogPFComuneNasGenerico;
	}

	/**
	 * The parameter wraps onto a second line only for width. Like the other setters it stores the
	 * string untouched, without trimming or turning blanks into null.
	 */
	public void setFunzRogPFAccessoGenericoProvincia(
			String funzRogPFAccessoGenericoProvincia) {
		this.funzRogPFAccessoGenericoProvincia = funzRogPFAccessoGenericoProvincia;
	}

	public String getFunzRogPFAccessoGenericoProvincia() {
		return funzRogPFAccessoGenericoProvincia;
	}

	public void setFunzRogPFAccessoGenericoComune(
			String funzRogPFAccessoGenericoComune) {
		this.funzRogPFAccessoGenericoComune = funzRogPFAccessoGenericoComune;
	}

	public String getFunzRogPFAccessoGenericoComune() {
		return funzRogPFAccessoGenericoComune;
	}

	public void setFunzRogPFAccessoGenericoCAP(
			String funzRogPFAccessoGenericoCAP) {
		this.funzRogPFAccessoGenericoCAP = funzRogPFAccessoGenericoCAP;
	}

	public String getFunzRogPFAccessoGenericoCAP() {
		return funzRogPFAccessoGenericoCAP;
	}

	public void setFunzRogPFAccessoGenericoIndirizzo(
			String funzRogPFAccessoGenericoIndirizzo) {
		this.funzRogPFAccessoGenericoIndirizzo = funzRogPFAccessoGenericoIndirizzo;
	}

	public String getFunzRogPFAccessoGenericoIndirizzo() {
		return funzRogPFAccessoGenericoIndirizzo;
	}

	public void setFunzRogPFCodFiscale(String funzRogPFCodFiscale) {
		this.funzRogPFCodFiscale = funzRogPFCodFiscale;
	}

	public String getFunzRogPFCodFiscale() {
		return funzRogPFCodFiscale;
	}

	public void setFunzRogPFSesso(Integer funzRogPFSesso) {
		this.funzRogPFSesso = funzRogPFSesso;
	}

	public Integer getFunzRogPFSesso() {
		return funzRogPFSesso;
	}

	public void setFunzRogPFNome(String funzRogPFNome) {
		this.funzRogPFNome = funzRogPFNome;
	}

	public String getFunzRogPFNome() {
		return funzRogPFNome;
	}

	public void setFunzRogPFCognome(String funzRogPFCognome) {
		this.funzRogPFCognome = funzRogPFCognome;
	}

	public String getFunzRogPFCognome() {
		return funzRogPFCognome;
	}

	public void setFunzRogPFCarica(String funzRogPFCarica) {
		this.funzRogPFCarica = funzRogPFCarica;
	}

	public String getFunzRogPFCarica() {
		return funzRogPFCarica;
	}

	public void setFunzRogPGAccessoGenericoProvincia(
			String funzRogPGAccessoGenericoProvincia) {
		this.funzRogPGAccessoGenericoProvincia = funzRogPGAccessoGenericoProvincia;
	}

	public String getFunzRogPGAccessoGenericoProvincia() {
		return funzRogPGAccessoGenericoProvincia;
	}

	public void setFunzRogPGAccessoGenericoComune(
			String funzRogPGAccessoGenericoComune) {
		this.funzRogPGAccessoGenericoComune = funzRogPGAccessoGenericoComune;
	}

	public String getFunzRogPGAccessoGenericoComune() {
		return funzRogPGAccessoGenericoComune;
	}

	public void setFunzRogPGAccessoGenericoCAP(
			String funzRogPGAccessoGenericoCAP) {
		this.funzRogPGAccessoGenericoCAP = funzRogPGAccessoGenericoCAP;
	}

	public String getFunzRogPGAccessoGenericoCAP() {
		return funzRogPGAccessoGenericoCAP;
	}

	public void setFunzRogPGAccessoGenericoIndirizzo(
			String funzRogPGAccessoGenericoIndirizzo) {
		this.funzRogPGAccessoGenericoIndirizzo = funzRogPGAccessoGenericoIndirizzo;
	}

	public String getFunzRogPGAccessoGenericoIndirizzo() {
		return funzRogPGAccessoGenericoIndirizzo;
	}

	public void setFunzRogPGPIVA(String funzRogPGPIVA) {
		this.funzRogPGPIVA = funzRogPGPIVA;
	}

	public String getFunzRogPGPIVA() {
		return funzRogPGPIVA;
	}

	public void setFunzRogPGCodFiscale(String funzRogPGCodFiscale) {
		this.funzRogPGCodFiscale = funzRogPGCodFiscale;
	}

	public String getFunzRogPGCodFiscale() {
		return funzRogPGCodFiscale;
	}

	public void setFunzRogPGNominativo(String funzRogPGNominativo) {
		this.funzRogPGNominativo = funzRogPGNominativo;
	}

	public String getFunzRogPGNominativo() {
		return funzRogPGNominativo;
	}

	public void setCountUpdContratto(Long countUpdContratto) {
		this.countUpdContratto = countUpdContratto;
	}

	public Long getCountUpdContratto() {
		return countUpdContratto;
	}

}
