/* Stand-in for the backend library it.saga.*: entity PraDACTabellati, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACTabellati extends CdtDACLogBaseClass {

    private String appPrefix;
    private String codice;
    private Long tipo;
    private Long valorenum;
    private String descrizione;
    /** A short text of the value (some tables keep a default amount in it). */
    private String descrizionebreve;
    private Boolean flgCessato;
    private Long nordine;
    /** The municipality (ISTAT code) and macro-kind of practice of the row, as the deadlines' queries filter them. */
    private Long comuneIstat;
    private String macrotipoSigla;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public Long getValorenum() {
        return valorenum;
    }

    public void setValorenum(Long valorenum) {
        this.valorenum = valorenum;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
    }

    public String getDescrizionebreve() {
        return descrizionebreve;
    }

    public void setDescrizionebreve(String descrizionebreve) {
        this.descrizionebreve = descrizionebreve;
    }

    /** The value that a row stands for where it is chosen: its tipo. */
    public Object getValore() {
        return tipo;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codice + " - " + descrizione;
    }
}
