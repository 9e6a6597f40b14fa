/*
 * A mutable holder for one annual-parameter detail row. It carries anno, ordinamento and
 * descrizione, two integer codes (tipo, tipoTributo), five Boolean flags and a lite key reference,
 * on top of whatever CdtDTOLogBase supplies. Each getter and setter reads or writes its field
 * directly, with no validation or defaulting, so every value stays null until its setter runs.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PubDTODettParametriAnnuali extends CdtDTOLogBase {
    private Integer anno;
    private Integer ordinamento;
    private String descrizione;
    /**
     * The flags use the Boolean wrapper, so they have three states: true, false and null for not
     * set. A caller that tests one with an unboxing condition throws NullPointerException when it
     * is null.
     */
    private Boolean flgInfedelta;
    private Boolean flgOmessaDenuncia;
    private Integer tipo;
    private Integer tipoTributo;
    private Boolean flgOmsVers;
    private Boolean flgRitVers;
    private Boolean flgRavvVers;
    /**
     * Holds only a lite key reference to the annual parameter, not the full record; the setter
     * keeps the exact reference it is given.
     */
    private CdtDTOPkLite parametroAnnuale;
    
	public Integer getAnno() {
		return anno;
	}
	public void setAnno(final Integer anno) {
		this.anno = anno;
	}
	public Integer getOrdinamento() {
		return ordinamento;
	}
	public void setOrdinamento(final Integer ordinamento) {
		this.ordinamento = ordinamento;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(final String descrizione) {
		this.descrizione = descrizione;
	}
	/**
	 * The getter uses the get prefix because the field is the Boolean wrapper; JavaBeans
	 * introspection recognises the is prefix only for primitive boolean.
	 */
	public Boolean getFlgInfedelta() {
		return flgInfedelta;
	}
	public void setFlgInfedelta(final Boolean flgInfedelta) {
		this.flgInfedelta = flgInfedelta;
	}
	public Boolean getFlgOmessaDenuncia() {
		return flgOmessaDenuncia;
	}
	public void setFlgOmessaDenuncia(final Boolean flgOmessaDenuncia) {
		this.flgOmessaDenuncia = flgOmessaDenuncia;
	}
	public Integer getTipo() {
		return tipo;
	}
	public void setTipo(final Integer tipo) {
		this.tipo = tipo;
	}
	public Integer getTipoTributo() {
		return tipoTributo;
	}
	public void setTipoTributo(final Integer tipoTributo) {
		this.tipoTributo = tipoTributo;
	}
	public Boolean getFlgOmsVers() {
		return flgOmsVers;
	}
	public void setFlgOmsVers(final Boolean flgOmsVers) {
		this.flgOmsVers = flgOmsVers;
	}
	public Boolean getFlgRitVers() {
		return flgRitVers;
	}
	public void setFlgRitVers(final Boolean flgRitVers) {
		this.flgRitVers = flgRitVers;
	}
	public Boolean getFlgRavvVers() {
		return flgRavvVers;
	}
	public void setFlgRavvVers(final Boolean flgRavvVers) {
		this.flgRavvVers = flgRavvVers;
	}
	public CdtDTOPkLite getParametroAnnuale() {
		return parametroAnnuale;
	}
	public void setParametroAnnuale(final CdtDTOPkLite parametroAnnuale) {
		this.parametroAnnuale = parametroAnnuale;
	}
    
}
