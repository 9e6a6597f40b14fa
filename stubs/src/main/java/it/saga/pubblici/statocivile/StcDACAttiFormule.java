/* Stand-in for the backend library it.saga.*: a formula used by an act of civil status, which the act's parts point at. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiFormule extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    /** The formula's number in the act. */
    private Long numero;
    private String titolo;
    /** Whether the formula is an annotation made on the act. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgAnnotabile;
    /** The date the formula (annotation) was registered. */
    private Date dataReg;
    /** The variant of the formula's text. */
    private Long variante;
    private String formulario;
    private Long numeroPuntato;
    private String norma;
    @javax.persistence.Column(length = 100000)
    private String testo;
    @javax.persistence.Column(length = 100000)
    private String testoInternazionale;
    private String adattamento;
    private Boolean flgCertificabile;
    private Boolean flgSplit;
    private Boolean flgStampata;
    private Boolean flgInternazionaleSplit;
    private Date dataRif;
    private Integer ordinamento;
    private Boolean flgTestoLibero;
    private Boolean flgUfficiale;
    private String codLogica;
    /** The formula of the formulary the act's formula was made from. */
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACFormule formulaCorrelata;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public Boolean getFlgAnnotabile() {
        return flgAnnotabile;
    }

    public void setFlgAnnotabile(Boolean flgAnnotabile) {
        this.flgAnnotabile = flgAnnotabile;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public Long getVariante() {
        return variante;
    }

    public void setVariante(Long variante) {
        this.variante = variante;
    }

    /** The label of a variant number, as the formulary gives it. */
    public static String getVarianteStringa(Long variante) {
        return StcDACFormule.getVarianteStringa(variante);
    }

    public String getFormulario() {
        return formulario;
    }

    public void setFormulario(String formulario) {
        this.formulario = formulario;
    }

    public Long getNumeroPuntato() {
        return numeroPuntato;
    }

    public void setNumeroPuntato(Long numeroPuntato) {
        this.numeroPuntato = numeroPuntato;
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

    public Boolean getFlgStampata() {
        return flgStampata;
    }

    public void setFlgStampata(Boolean flgStampata) {
        this.flgStampata = flgStampata;
    }

    public Boolean getFlgInternazionaleSplit() {
        return flgInternazionaleSplit;
    }

    public void setFlgInternazionaleSplit(Boolean flgInternazionaleSplit) {
        this.flgInternazionaleSplit = flgInternazionaleSplit;
    }

    public Date getDataRif() {
        return dataRif;
    }

    public void setDataRif(Date dataRif) {
        this.dataRif = dataRif;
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

    public Boolean getFlgUfficiale() {
        return flgUfficiale;
    }

    public void setFlgUfficiale(Boolean flgUfficiale) {
        this.flgUfficiale = flgUfficiale;
    }

    public String getCodLogica() {
        return codLogica;
    }

    public void setCodLogica(String codLogica) {
        this.codLogica = codLogica;
    }

    public StcDACFormule getFormulaCorrelata() {
        return formulaCorrelata;
    }

    public void setFormulaCorrelata(StcDACFormule formulaCorrelata) {
        this.formulaCorrelata = formulaCorrelata;
    }

    /** Asks a read to load the act too; the stand-in reads each relation when it is first used. */
    public void selAtto() {
    }

    /** Asks a read to load the formula it comes from too; the stand-in reads each relation when it is first used. */
    public void selFormulaCorrelata() {
    }

    /** The stored act's formula with that pkid, or null when there is none (the context is not used). */
    @Override
    public StcDACAttiFormule readServerSide(it.saga.library.authentication.AutCFGUserSession session, Object context, Long pkid)
            throws it.saga.library.messages.SagaException {
        return (StcDACAttiFormule) super.readServerSide(session, context, pkid);
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return titolo;
    }
}
