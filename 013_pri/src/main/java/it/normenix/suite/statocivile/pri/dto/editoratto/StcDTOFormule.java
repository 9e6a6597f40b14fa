/*
 * Holds one formula: identifying values (codice, formulario, numero, numeroPuntato, variante), its
 * texts and help, a set of Boolean flags, and links to other StcDTOFormule objects through padre,
 * treeRoot and formulaCorrelata, so instances can be joined into a tree. A second group of fields
 * with the Prec suffix keeps its own values for six of the identifying fields. Every accessor
 * simply stores or returns its field. Nothing here keeps the links, flags or Prec values
 * consistent with each other, so that is left to the code that fills these objects.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class StcDTOFormule extends CdtDTOLogBase {

	/**
	 * The class declares no constructor, so every field without an initializer stays null until
	 * its setter runs.
	 */
	private String codice;
	private String formulario;
	private Long numero;
	private Long numeroPuntato;
	private Long variante;
	private String titolo;
	private String norma;	
	private String testo;
	private String testoInternazionale;
	private String adattamento;
	/**
	 * These four flags, flgRoot and the five flags after ordinamento have no default and may be
	 * null. Reading them with Boolean.TRUE.equals or a null check avoids unboxing a null.
	 */
	private Boolean flgProtetta;
	private Boolean flgAnnotabile;
	private Boolean flgCertificabile;
	private Boolean flgAggiunta;
	/**
	 * Only flgSplit and flgCessato start as FALSE, and their setters still accept null.
	 */
	private Boolean flgSplit = Boolean.FALSE;
	/**
	 * A plain String; no validation or lookup happens when it is set.
	 */
	private String codLogica;
	private Boolean flgCessato = Boolean.FALSE;
	/**
	 * The three StcDTOFormule links hold object references, not keys. The setters store the given
	 * instance and the getters return that same instance, so a change made through a link is seen
	 * by every holder of it. A walk up the padre links stops only when it reaches null.
	 */
	private StcDTOFormule padre;
	private CdtDTOPkLite registro;
	/**
	 * treeRoot and flgRoot are set independently, and the class derives neither one from the other
	 * or from padre.
	 */
	private StcDTOFormule treeRoot;
	private StcDTOFormule formulaCorrelata;
	private Boolean flgRoot;
	/**
	 * Two ordering values coexist, ordinamento as an Integer and seqPerAggregato as a Long. No
	 * comparison in this class uses either.
	 */
	private Integer ordinamento;
	private Boolean flgTestoLibero;
	private Boolean flgModificativa;
	private Boolean flgOpzionale;
	private Boolean flgUfficiale;
	private Boolean flgMantieniAttoAperto;
	private String help;
	
	/**
	 * formularioPrec, numeroPrec, numeroPuntatoPrec, variantePrec, adattamentoPrec and
	 * flgAggiuntaPrec pair with formulario, numero, numeroPuntato, variante, adattamento and
	 * flgAggiunta. No code here copies values between the two groups, so each pair can differ.
	 */
	private String formularioPrec;
	private Long numeroPrec;
	private Long numeroPuntatoPrec;
	private Long variantePrec;
	private String adattamentoPrec;
	private Boolean flgAggiuntaPrec;
	
	/**
	 * Kept apart from ordinamento, stored as a Long and null until set.
	 */
	private Long seqPerAggregato;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getFormulario() {
		return formulario;
	}

	public void setFormulario(String formulario) {
		this.formulario = formulario;
	}

	public Long getNumero() {
		return numero;
	}

	public void setNumero(Long numero) {
		this.numero = numero;
	}

	public Long getNumeroPuntato() {
		return numeroPuntato;
	}

	public void setNumeroPuntato(Long numeroPuntato) {
		this.numeroPuntato = numeroPuntato;
	}

	public Long getVariante() {
		return variante;
	}

	public void setVariante(Long variante) {
		this.variante = variante;
	}

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public String getNorma() {
		return norma;
	}

	public void setNorma(String norma) {
		this.norma = norma;
	}

	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

	public String getTestoInternazionale() {
		return testoInternazionale;
	}

	public void setTestoInternazionale(String testoInternazionale) {
		this.testoInternazionale = testoInternazionale;
	}

	public String getAdattamento() {
		return adattamento;
	}

	public void setAdattamento(String adattamento) {
		this.adattamento = adattamento;
	}

	public Boolean getFlgProtetta() {
		return flgProtetta;
	}

	public void setFlgProtetta(Boolean flgProtetta) {
		this.flgProtetta = flgProtetta;
	}

	public Boolean getFlgAnnotabile() {
		return flgAnnotabile;
	}

	public void setFlgAnnotabile(Boolean flgAnnotabile) {
		this.flgAnnotabile = flgAnnotabile;
	}

	public Boolean getFlgCertificabile() {
		return flgCertificabile;
	}

	public void setFlgCertificabile(Boolean flgCertificabile) {
		this.flgCertificabile = flgCertificabile;
	}

	public Boolean getFlgAggiunta() {
		return flgAggiunta;
	}

	public void setFlgAggiunta(Boolean flgAggiunta) {
		this.flgAggiunta = flgAggiunta;
	}

	public Boolean getFlgSplit() {
		return flgSplit;
	}

	public void setFlgSplit(Boolean flgSplit) {
		this.flgSplit = flgSplit;
	}

	public String getCodLogica() {
		return codLogica;
	}

	public void setCodLogica(String codLogica) {
		this.codLogica = codLogica;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public StcDTOFormule getPadre() {
		return padre;
	}

	public void setPadre(StcDTOFormule padre) {
		this.padre = padre;
	}

	public CdtDTOPkLite getRegistro() {
		return registro;
	}

	public void setRegistro(CdtDTOPkLite registro) {
		this.registro = registro;
	}

	public StcDTOFormule getTreeRoot() {
		return treeRoot;
	}

	public void setTreeRoot(StcDTOFormule treeRoot) {
		this.treeRoot = treeRoot;
	}

	public StcDTOFormule getFormulaCorrelata() {
		return formulaCorrelata;
	}

	public void setFormulaCorrelata(StcDTOFormule formulaCorrelata) {
		this.formulaCorrelata = formulaCorrelata;
	}

	public Boolean getFlgRoot() {
		return flgRoot;
	}

	public void setFlgRoot(Boolean flgRoot) {
		this.flgRoot = flgRoot;
	}

	public Integer getOrdinamento() {
		return ordinamento;
	}

	public void setOrdinamento(Integer ordinamento) {
		this.ordinamento = ordinamento;
	}

	public Boolean getFlgTestoLibero() {
		return flgTestoLibero;
	}

	public void setFlgTestoLibero(Boolean flgTestoLibero) {
		this.flgTestoLibero = flgTestoLibero;
	}

	public Boolean getFlgModificativa() {
		return flgModificativa;
	}

	public void setFlgModificativa(Boolean flgModificativa) {
		this.flgModificativa = flgModificativa;
	}

	public Boolean getFlgOpzionale() {
		return flgOpzionale;
	}

	public void setFlgOpzionale(Boolean flgOpzionale) {
		this.flgOpzionale = flgOpzionale;
	}

	public Boolean getFlgUfficiale() {
		return flgUfficiale;
	}

	public void setFlgUfficiale(Boolean flgUfficiale) {
		this.flgUfficiale = flgUfficiale;
	}

	public Boolean getFlgMantieniAttoAperto() {
		return flgMantieniAttoAperto;
	}

	public void setFlgMantieniAttoAperto(Boolean flgMantieniAttoAperto) {
		this.flgMantieniAttoAperto = flgMantieniAttoAperto;
	}

	public String getHelp() {
		return help;
	}

	public void setHelp(String help) {
		this.help = help;
	}

	/**
	 * @return the formularioPrec
	 */
	public String getFormularioPrec() {
		return formularioPrec;
	}

	/**
	 * @param formularioPrec the formularioPrec to set
	 */
	public void setFormularioPrec(String formularioPrec) {
		this.formularioPrec = formularioPrec;
	}

	/**
	 * @return the numeroPrec
	 */
	public Long getNumeroPrec() {
		return numeroPrec;
	}

	/**
	 * @param numeroPrec the numeroPrec to set
	 */
	public void setNumeroPrec(Long numeroPrec) {
		this.numeroPrec = numeroPrec;
	}

	/**
	 * @return the numeroPuntatoPrec
	 */
	public Long getNumeroPuntatoPrec() {
		return numeroPuntatoPrec;
	}

	/**
	 * @param numeroPuntatoPrec the numeroPuntatoPrec to set
	 */
	public void setNumeroPuntatoPrec(Long numeroPuntatoPrec) {
		this.numeroPuntatoPrec = numeroPuntatoPrec;
	}

	/**
	 * @return the variantePrec
	 */
	public Long getVariantePrec() {
		return variantePrec;
	}

	/**
	 * @param variantePrec the variantePrec to set
	 */
	public void setVariantePrec(Long variantePrec) {
		this.variantePrec = variantePrec;
	}

	/**
	 * @return the adattamentoPrec
	 */
	public String getAdattamentoPrec() {
		return adattamentoPrec;
	}

	/**
	 * @param adattamentoPrec the adattamentoPrec to set
	 */
	public void setAdattamentoPrec(String adattamentoPrec) {
		this.adattamentoPrec = adattamentoPrec;
	}

	/**
	 * @return the flgAggiuntaPrec
	 */
	public Boolean getFlgAggiuntaPrec() {
		return flgAggiuntaPrec;
	}

	/**
	 * @param flgAggiuntaPrec the flgAggiuntaPrec to set
	 */
	public void setFlgAggiuntaPrec(Boolean flgAggiuntaPrec) {
		this.flgAggiuntaPrec = flgAggiuntaPrec;
	}

	public Long getSeqPerAggregato() {
		return seqPerAggregato;
	}

	public void setSeqPerAggregato(Long seqPerAggregato) {
		this.seqPerAggregato = seqPerAggregato;
	}

}
