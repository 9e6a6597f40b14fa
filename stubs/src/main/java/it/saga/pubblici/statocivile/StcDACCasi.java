/* Stand-in for the backend library it.saga.*: a case of the tree of the cases of acts: a case has a parent case (padre) or is an option of the case whose opzione it names (opzionePadre). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACCasi extends CdtDACLogBaseClass {

    private String codice;
    private String des;
    private String opzione;
    private String opzionePadre;
    @ManyToOne
    private StcDACCasi padre;
    private Boolean flgOpzione;
    private Boolean flgPregresso;
    private Boolean flgSenzaModulo;
    private Boolean flgNascosto;
    private String codLogica;
    private Boolean flgCessato;
    private Long ordinamento;
    private String volume;
    private Long idSubSerie;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACTipiAtto tipoAtto;
    private Boolean flgPersonalizzato;
    private Boolean flgMostraPers;
    private String commentoAMargine;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getOpzione() {
        return opzione;
    }

    public void setOpzione(String opzione) {
        this.opzione = opzione;
    }

    public String getOpzionePadre() {
        return opzionePadre;
    }

    public void setOpzionePadre(String opzionePadre) {
        this.opzionePadre = opzionePadre;
    }

    public StcDACCasi getPadre() {
        return padre;
    }

    public void setPadre(StcDACCasi padre) {
        this.padre = padre;
    }

    public Boolean getFlgOpzione() {
        return flgOpzione;
    }

    public void setFlgOpzione(Boolean flgOpzione) {
        this.flgOpzione = flgOpzione;
    }

    public Boolean getFlgPregresso() {
        return flgPregresso;
    }

    public void setFlgPregresso(Boolean flgPregresso) {
        this.flgPregresso = flgPregresso;
    }

    public Boolean getFlgSenzaModulo() {
        return flgSenzaModulo;
    }

    public void setFlgSenzaModulo(Boolean flgSenzaModulo) {
        this.flgSenzaModulo = flgSenzaModulo;
    }

    public Boolean getFlgNascosto() {
        return flgNascosto;
    }

    public void setFlgNascosto(Boolean flgNascosto) {
        this.flgNascosto = flgNascosto;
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

    public Long getOrdinamento() {
        return ordinamento;
    }

    public void setOrdinamento(Long ordinamento) {
        this.ordinamento = ordinamento;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public Long getIdSubSerie() {
        return idSubSerie;
    }

    public void setIdSubSerie(Long idSubSerie) {
        this.idSubSerie = idSubSerie;
    }

    public StcDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(StcDACTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public Boolean getFlgPersonalizzato() {
        return flgPersonalizzato;
    }

    public void setFlgPersonalizzato(Boolean flgPersonalizzato) {
        this.flgPersonalizzato = flgPersonalizzato;
    }

    public Boolean getFlgMostraPers() {
        return flgMostraPers;
    }

    public void setFlgMostraPers(Boolean flgMostraPers) {
        this.flgMostraPers = flgMostraPers;
    }

    @Override
    public String toString() {
        return des;
    }

    /** Whether the case is offered for drafting acts; set by the reader, not stored. */
    @javax.persistence.Transient
    private boolean isCasoPerAtti;

    public boolean getIsCasoPerAtti() {
        return isCasoPerAtti;
    }

    public void setIsCasoPerAtti(boolean isCasoPerAtti) {
        this.isCasoPerAtti = isCasoPerAtti;
    }
    /** The comment written in the margin of the acts of the case. */
    public String getCommentoAMargine() {
        return commentoAMargine;
    }

    public void setCommentoAMargine(String commentoAMargine) {
        this.commentoAMargine = commentoAMargine;
    }
}
