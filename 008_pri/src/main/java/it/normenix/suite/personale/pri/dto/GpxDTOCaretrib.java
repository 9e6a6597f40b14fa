/*
 * Mutable bean that carries one record's values between layers through paired setters and getters,
 * and inherits whatever CdtDTOLogBase provides. Scalar values sit beside CdtDTOPkLite references,
 * and an array of CdtDTOPkLite holds the linked detail rows. No method validates or derives
 * anything, so each field stays null until its setter is called.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCaretrib extends CdtDTOLogBase {

	private CdtDTOPkLite cacurqual;
    private String codGruppo;
    private String codCella;
    /**
     * Boxed Double, so an unset amount reads as null rather than 0.0, and unboxing it without a
     * null check throws NullPointerException.
     */
    private Double impRetrib;
    private String desCella;
    private CdtDTOPkLite retribuzione ;	
    private CdtDTOPkLite retribSelezionata ;	
    private Long idPersona;
    private Integer anno;
    private Integer mese;
    /**
     * The array is kept by reference: setListaCaretribDett stores the caller's array and
     * getListaCaretribDett returns that same array, so an element changed through either side is
     * seen by both.
     */
    private CdtDTOPkLite [] listaCaretribDett;

	
	
	public void setCacurqual(CdtDTOPkLite cacurqual) {
		this.cacurqual=cacurqual;
	}

	public CdtDTOPkLite getCacurqual() {
		return this.cacurqual;
	}

	public void setCodGruppo(String codGruppo) {
		this.codGruppo=codGruppo;
	}

	public String getCodGruppo() {
		return this.codGruppo;
	}

	public void setCodCella(String codCella) {
		this.codCella=codCella;
	}

	public String getCodCella() {
		return this.codCella;
	}

	public void setImpRetrib(Double impRetrib) {
		this.impRetrib=impRetrib;
	}

	public Double getImpRetrib() {
		return this.impRetrib;
	}

    public void setDesCella(String desCella) {
        this.desCella=desCella;
    }

    public String getDesCella() {
        return this.desCella;
    }

	public void setRetribuzione(CdtDTOPkLite retribuzione) {
		this.retribuzione=retribuzione;
	}

	public CdtDTOPkLite getRetribuzione() {
		return this.retribuzione;
	}

	public void setRetribSelezionata(CdtDTOPkLite retribSelezionata) {
		this.retribSelezionata=retribSelezionata;
	}

	public CdtDTOPkLite getRetribSelezionata() {
		return this.retribSelezionata;
	}

	public void setIdPersona(Long idPersona) {
		this.idPersona=idPersona;
	}

	public Long getIdPersona() {
		return this.idPersona;
	}

	public void setAnno(Integer anno) {
		this.anno=anno;
	}

	public Integer getAnno() {
		return this.anno;
	}

	public void setMese(Integer mese) {
		this.mese=mese;
	}

	public Integer getMese() {
		return this.mese;
	}

	public void setListaCaretribDett(CdtDTOPkLite[] listaCaretribDett) {
		this.listaCaretribDett=listaCaretribDett;
	}

	public CdtDTOPkLite[]  getListaCaretribDett() {
		return this.listaCaretribDett;
	}
}
