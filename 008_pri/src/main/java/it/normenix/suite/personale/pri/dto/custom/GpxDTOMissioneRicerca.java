/*
 * Carries search criteria for a mission lookup as a plain mutable bean. Each field is written by
 * its setter and read back unchanged by its getter, with no validation, defaults or cross-field
 * checks. Every field starts as null, so an unset criterion can be told apart from a set one. How
 * null is treated is up to the code that reads the bean.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOMissioneRicerca {

	/**
	 * The explicit null initialisers on these four fields match the Java default for object
	 * fields, which the other fields get without one.
	 */
	private Long anno = null;
	private Long enteaz = null;
	private Long numero = null;
	private Long stato = null;
	/**
	 * The dal and al fields hold the caller's Date object itself; Date is mutable, so changing it
	 * after the setter call changes what this bean returns.
	 */
	private Date dal;
	private Date al;
	private CdtDTOPkLite destinazione;
	private String localita;
	private Long tipo;
	private Long motivo;
	private CdtDTOPkLite agenzia;
	/**
	 * The array reference is stored as given, so later writes into the caller's array show through
	 * getDipendenti.
	 */
	private CdtDTOPkLite[] dipendenti;
	private Long pkid;
	private Long mode;
    private Integer matricolaDip;
    private Boolean flgAnticipoPagato;
    private Boolean flgRichiestaAnticipo;

	public void setAnno(Long anno){
		this.anno = anno;
	}
	public Long getAnno(){
		return anno;
	}

	public void setEnteaz(Long enteaz){
		this.enteaz = enteaz;
	}
	public Long getEnteaz(){
		return enteaz;
	}

	public void setNumero(Long numero){
		this.numero = numero;
	}
	public Long getNumero(){
		return numero;
	}

	public void setStato(Long stato){
		this.stato = stato;
	}
	public Long getStato(){
		return stato;
	}

	public void setDal(Date dal){
		this.dal = dal;
	}
	public Date getDal(){
		return dal;
	}

	public void setAl(Date al){
		this.al = al;
	}
	public Date getAl(){
		return al;
	}

	public void setDestinazione(CdtDTOPkLite destinazione){
		this.destinazione = destinazione;
	}
	public CdtDTOPkLite getDestinazione(){
		return destinazione;
	}

	public void setLocalita(String localita){
		this.localita = localita;
	}
	public String getLocalita(){
		return localita;
	}

	public void setTipo(Long tipo){
		this.tipo = tipo;
	}
	public Long getTipo(){
		return tipo;
	}

	public void setMotivo(Long motivo){
		this.motivo = motivo;
	}
	public Long getMotivo(){
		return motivo;
	}

	public void setAgenzia(CdtDTOPkLite agenzia){
		this.agenzia = agenzia;
	}
	public CdtDTOPkLite getAgenzia(){
		return agenzia;
	}

	public void setDipendenti(CdtDTOPkLite[] dipendenti){
		this.dipendenti = dipendenti;
	}
	public CdtDTOPkLite[] getDipendenti(){
		return dipendenti;
	}

	public void setPkid(Long pkid){
		this.pkid = pkid;
	}
	public Long getPkid(){
		return pkid;
	}

	public Long getMode() {
		return mode;
	}

	public void setMode(Long mode) {
		this.mode = mode;
	}

    public Integer getMatricolaDip() {
        return matricolaDip;
    }

    public void setMatricolaDip(Integer matricolaDip) {
        this.matricolaDip = matricolaDip;
    }

    /**
     * Returns a Boolean wrapper that stays null until set; unboxing it into a boolean while it is
     * null throws NullPointerException, and the same holds for isFlgRichiestaAnticipo.
     */
    public Boolean isFlgAnticipoPagato() {
        return flgAnticipoPagato;
    }

    public void setFlgAnticipoPagato(Boolean flgAnticipoPagato) {
        this.flgAnticipoPagato = flgAnticipoPagato;
    }

    public Boolean isFlgRichiestaAnticipo() {
        return flgRichiestaAnticipo;
    }

    public void setFlgRichiestaAnticipo(Boolean flgRichiestaAnticipo) {
        this.flgRichiestaAnticipo = flgRichiestaAnticipo;
    }
}
