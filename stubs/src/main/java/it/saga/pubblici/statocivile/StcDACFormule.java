/* Stand-in for the backend library it.saga.*: a formula of the formulary of civil status (its number, variant, title and text), from which the acts' formulas are made. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * A formula of a register's formulary, in the tree of formulas (its parent and root), with the
 * formula it is correlated to; the ...Prec values are those it had when read, kept to tell a change.
 */
@Entity
public class StcDACFormule extends CdtDACLogBaseClass {

    private String codice;
    private String formulario;
    private Long numero;
    private Long numeroPuntato;
    private Long variante;
    private String titolo;
    private String norma;
    @Column(length = 100000)
    private String testo;
    @Column(length = 100000)
    private String testoInternazionale;
    private String adattamento;
    private Boolean flgProtetta;
    private Boolean flgAnnotabile;
    private Boolean flgCertificabile;
    private Boolean flgAggiunta;
    private Boolean flgSplit;
    private String codLogica;
    /** Stored as a number, as the queries of the prints compare it with 0. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgCessato;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACFormule padre;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACRegistri registro;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACFormule treeRoot;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACFormule formulaCorrelata;
    private Boolean flgRoot;
    private Integer ordinamento;
    private Boolean flgTestoLibero;
    private Boolean flgModificativa;
    private Boolean flgOpzionale;
    private Boolean flgUfficiale;
    private Boolean flgMantieniAttoAperto;
    @Column(length = 100000)
    private String help;
    @Transient
    private String formularioPrec;
    @Transient
    private Long numeroPrec;
    @Transient
    private Long numeroPuntatoPrec;
    @Transient
    private Long variantePrec;
    @Transient
    private String adattamentoPrec;
    @Transient
    private Boolean flgAggiuntaPrec;
    @Transient
    private Long seqPerAggregato;

    /** The label of a variant number ("Variante n"); empty for none. */
    public static String getVarianteStringa(Long variante) {
        return variante == null ? "" : "Variante " + variante;
    }

    /** The variants 1 to 20 as the choice of a variant offers them, with an empty first item when asked. */
    public static it.saga.library.controls.CtlComboBoxElement[] getComboVariante(boolean conVuoto) {
        java.util.List<it.saga.library.controls.CtlComboBoxElement> voci = new java.util.ArrayList<>();
        if (conVuoto) {
            voci.add(new it.saga.library.controls.CtlComboBoxItem((Long) null, ""));
        }
        for (long v = 1; v <= 20; v++) {
            voci.add(new it.saga.library.controls.CtlComboBoxItem(v, getVarianteStringa(v)));
        }
        return voci.toArray(new it.saga.library.controls.CtlComboBoxElement[0]);
    }

    /** The text shown over the formula: its number, variant and title, then its text. */
    public String getTooltipValue() {
        String intestazione = (numero == null ? "" : numero.toString()) + (variante == null ? "" : " - " + getVarianteStringa(variante))
                + (titolo == null ? "" : " - " + titolo);
        return testo == null ? intestazione : intestazione + "\n" + testo;
    }

    /** Asks a read to load the related formula too; the stand-in reads each relation when it is first used. */
    public void selFormulaCorrelata() {
    }

    public void selPadre() {
    }

    public void selTreeRoot() {
    }

    public void selRegistro() {
    }

    /** The user's session for the formula (the stand-in reads its relations with no session of their own). */
    public void setUserSessionWithRecursion(it.saga.library.authentication.AutCFGUserSession session) {
        setUserSession(session);
    }

    /** The relations read with the formula (its register and the formula it is correlated to). */
    public String[] getAutoSels() {
        return new String[] { "registro", "formulaCorrelata" };
    }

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

    public StcDACFormule getPadre() {
        return padre;
    }

    public void setPadre(StcDACFormule padre) {
        this.padre = padre;
    }

    public StcDACRegistri getRegistro() {
        return registro;
    }

    public void setRegistro(StcDACRegistri registro) {
        this.registro = registro;
    }

    public StcDACFormule getTreeRoot() {
        return treeRoot;
    }

    public void setTreeRoot(StcDACFormule treeRoot) {
        this.treeRoot = treeRoot;
    }

    public StcDACFormule getFormulaCorrelata() {
        return formulaCorrelata;
    }

    public void setFormulaCorrelata(StcDACFormule formulaCorrelata) {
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

    public String getFormularioPrec() {
        return formularioPrec;
    }

    public void setFormularioPrec(String formularioPrec) {
        this.formularioPrec = formularioPrec;
    }

    public Long getNumeroPrec() {
        return numeroPrec;
    }

    public void setNumeroPrec(Long numeroPrec) {
        this.numeroPrec = numeroPrec;
    }

    public Long getNumeroPuntatoPrec() {
        return numeroPuntatoPrec;
    }

    public void setNumeroPuntatoPrec(Long numeroPuntatoPrec) {
        this.numeroPuntatoPrec = numeroPuntatoPrec;
    }

    public Long getVariantePrec() {
        return variantePrec;
    }

    public void setVariantePrec(Long variantePrec) {
        this.variantePrec = variantePrec;
    }

    public String getAdattamentoPrec() {
        return adattamentoPrec;
    }

    public void setAdattamentoPrec(String adattamentoPrec) {
        this.adattamentoPrec = adattamentoPrec;
    }

    public Boolean getFlgAggiuntaPrec() {
        return flgAggiuntaPrec;
    }

    public void setFlgAggiuntaPrec(Boolean flgAggiuntaPrec) {
        this.flgAggiuntaPrec = flgAggiuntaPrec;
    }

    public Long getSeqPerAggregato() {
        return seqPerAggregato;
    }

    public void setSeqPerAggregato(Long seqPerAggregato) {
        this.seqPerAggregato = seqPerAggregato;
    }

    /** Whether the formula's text was changed from the formulary's: the stand-in keeps no original text, so never. */
    public boolean isModificata() {
        return false;
    }
}
