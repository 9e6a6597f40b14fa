/*
 * A serializable data holder for one annotation formula. It holds the formula's number and
 * optional dotted sub-number, its variant, title, rule text, plain and international text and
 * adaptation, several yes/no flags, dates and ordering, and links to an act and to a related
 * formula. Besides plain accessors, it builds a display label from the number, variant, title and
 * adaptation. It also supplies the twenty variant choices for a combo box. It keeps one class-wide
 * cached list of auto-selection names, built from the act-header and formula data classes.
 */
package it.normenix.suite.statocivile.pri.dto.annotazioni;

import com.fasterxml.jackson.annotation.JsonIgnore;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxItem;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.misc.StcStringArray;

import java.util.Date;

public class StcDTOAnnotazioniTestoEspanso extends CdtDTOBase {

    /**
     * Both identifiers carry Jackson's ignore annotation, so JSON mapping neither writes nor reads
     * them, and they move only through the Java accessors.
     */
    @JsonIgnore
    private Long id;

    @JsonIgnore
    private Long id$;

    private CdtDTOPkLite atto;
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
     * The flags start as Boolean.FALSE, so their getters return false rather than null until a
     * caller explicitly sets null.
     */
    private Boolean flgAnnotabile = Boolean.FALSE;
    private Boolean flgCertificabile = Boolean.FALSE;
    private Boolean flgSplit = Boolean.FALSE;
    private Boolean flgStampata = Boolean.FALSE;
    private Boolean flgInternazionaleSplit = Boolean.FALSE;
    private Date dataReg;
    private Date dataRif;
    private Integer ordinamento;
    private Boolean flgTestoLibero = Boolean.FALSE;
    private Boolean flgUfficiale = Boolean.FALSE;
    private String codLogica;
    private StcDTOFormule formulaCorrelata;
    private CdtDTOOptional<String> testoValorizzato;

    private String desVariante;

    /**
     * The field is static, so every instance shares this one cached array; null means it has not
     * been built yet or was reset.
     */
    private static String[] autoSels = null;

    /**
     * Although this is an instance method, it replaces the class-wide cache, so the value seen by
     * every other instance changes too; passing null makes the next getAutoSels call rebuild the
     * array.
     */
    public void setAutoSels(String[] autoSels) {
        StcDTOAnnotazioniTestoEspanso.autoSels = autoSels;
    }

    public String[] getAutoSels() {
        if (autoSels != null) return autoSels;

        // This runs only while the cache is empty: it gathers the auto-selection names of the act
        // header and of formulas under "atto" and "formulaCorrelata", the names of the two fields
        // that hold those linked objects.
        StcStringArray result = new StcStringArray();

        result.add("atto", new StcDACAttiTestata().getAutoSels());
        result.add("formulaCorrelata", new StcDACFormule().getAutoSels());

        // The array is stored before it is returned, so later calls on any instance get this same
        // array without building it again.
        autoSels = result.toArray();

        return autoSels;
    }

    public String getDesVariante() {
        return desVariante;
    }

    public void setDesVariante(String desVariante) {
        this.desVariante = desVariante;
    }

    public CdtDTOPkLite getAtto() {
        return atto;
    }

    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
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

    public String getTestoInternazionale() {
        return testoInternazionale;
    }

    public void setTesto(String testo) {
        this.testo = testo;
    }

    public void setTestoInternazionale(String testo) {
        this.testoInternazionale = testo;
    }

    public String getAdattamento() {
        return adattamento;
    }

    public void setAdattamento(String adattamento) {
        this.adattamento = adattamento;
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

    public Boolean getFlgSplit() {
        return flgSplit;
    }

    public void setFlgSplit(Boolean flgSplit) {
        this.flgSplit = flgSplit;
    }

    public Boolean getFlgInternazionaleSplit() {
        return flgInternazionaleSplit;
    }

    public void setFlgInternazionaleSplit(Boolean flgInternazionaleSplit) {
        this.flgInternazionaleSplit = flgInternazionaleSplit;
    }

    public Boolean getFlgStampata() {
        return flgStampata;
    }

    public void setFlgStampata(Boolean flgStampata) {
        this.flgStampata = flgStampata;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    /**
     * Builds a short label from whichever parts are set, putting " - " before each part after the
     * number. For example, numero 3, numeroPuntato 2, titolo "Nascita" and the rest null give "3.2
     * - Nascita"; with every part null the result is an empty string.
     */
    @Override
    public String toString() {
        String ret = "";

        if(getNumero() != null) {
            // The dotted sub-number is appended only after a number, so a sub-number alone never
            // shows; if numero is null but variante is set, the label starts with " - ".
            ret += getNumero() + (this.numeroPuntato != null ? "." + this.numeroPuntato : "");
        }
        // The variant appears in its text form from getVarianteStringa, not as the raw number.
        if(getVariante() != null) ret += " - " + getVarianteStringa(getVariante());
        if(getTitolo() != null) ret += " - " + this.titolo;
        if(getAdattamento() != null) ret += " - " + this.adattamento;

        return ret;
    }

    /**
     * Delegates to the formula data class, so the label and any other caller use one mapping from
     * variant number to text.
     */
    public static String getVarianteStringa(Long variante) {
        return StcDACFormule.getVarianteStringa(variante);
    }

    /**
     * Returns 21 entries: a placeholder at index 0 whose value is null, then variants 1 to 20 at
     * indices 1 to 20, each value equal to its index.
     */
    public static CtlComboBoxElement[] getVarianteComboValues() {
        CtlComboBoxItem[] vociVariante = new CtlComboBoxItem[21];
        vociVariante[0] = new CtlComboBoxItem(null, "<Selezionare>");
        // These labels come from StcDACAttiFormule's converter, while getVarianteStringa uses
        // StcDACFormule's. The i+1 shifts each entry past the placeholder, so i = 0 fills index 1
        // with value 1.
        for (int i=0; i<20; i++) vociVariante[i+1] = new CtlComboBoxItem(i+1, StcDACAttiFormule.getVarianteStringa(new Long(i+1)));
        return vociVariante;
    }

    public void setDataRif(Date dataRif) {
        this.dataRif = dataRif;
    }

    public Date getDataRif() {
        return this.dataRif;
    }

    public void setOrdinamento(Integer ordinamento) {
        this.ordinamento = ordinamento;
    }

    public Integer getOrdinamento() {
        return this.ordinamento;
    }

    public void setFlgTestoLibero(Boolean flgTestoLibero) {
        this.flgTestoLibero = flgTestoLibero;
    }

    public Boolean getFlgTestoLibero() {
        return this.flgTestoLibero;
    }

    public void setFlgUfficiale(Boolean flgUfficiale) {
        this.flgUfficiale = flgUfficiale;
    }

    public Boolean getFlgUfficiale() {
        return this.flgUfficiale;
    }

    public void setFormulaCorrelata(StcDTOFormule formulaCorrelata) {
        this.formulaCorrelata = formulaCorrelata;
    }

    public StcDTOFormule getFormulaCorrelata() {
        return formulaCorrelata;
    }

    public void setCodLogica(String codLogica) {
        this.codLogica = codLogica;
    }

    public String getCodLogica() {
        return codLogica;
    }

    public void setNumeroPuntato(Long numeroPuntato) {
        this.numeroPuntato = numeroPuntato;
    }

    public Long getNumeroPuntato() {
        return numeroPuntato;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId$() {
        return id$;
    }

    public void setId$(Long id$) {
        this.id$ = id$;
    }

    public CdtDTOOptional<String> getTestoValorizzato() {
        return testoValorizzato;
    }

    public void setTestoValorizzato(CdtDTOOptional<String> testoValorizzato) {
        this.testoValorizzato = testoValorizzato;
    }
}
