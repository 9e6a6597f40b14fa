/* Stand-in for the backend library it.saga.*: entity PraDACPrescrizioni, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACPrescrizioni extends CdtDACLogBaseClass {

    private String codpre;
    @javax.persistence.Column(length = 2000)
    private String descrizione;
    private Long nordine;
    private String flgNoteSplitted;
    private String descrizioneBreve;

    public String getCodpre() {
        return codpre;
    }

    public void setCodpre(String codpre) {
        this.codpre = codpre;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
    }

    public String getFlgNoteSplitted() {
        return flgNoteSplitted;
    }

    public void setFlgNoteSplitted(String flgNoteSplitted) {
        this.flgNoteSplitted = flgNoteSplitted;
    }

    public String getDescrizioneBreve() {
        return descrizioneBreve;
    }

    public void setDescrizioneBreve(String descrizioneBreve) {
        this.descrizioneBreve = descrizioneBreve;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
