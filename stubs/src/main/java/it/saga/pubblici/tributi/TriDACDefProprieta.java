/* Stand-in for the backend library it.saga.*: entity TriDACDefProprieta, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class TriDACDefProprieta extends CdtDACLogBaseClass {

    private String codice;
    private String descrizione;
    private String valori;
    /** The kind of its values: 1 enumerated (TriDACEnumProprieta), otherwise a number, a date or a text. */
    private Long tipoDato;
    /** The plug-in whose property it is, as the kinds of card filter by it. */
    private String idPluginProp;

    /** Ask a read to load its text, details and enumerated values too; the stand-in reads them when they are first used. */
    public void sel4ToString() {
    }

    public void selDetails() {
    }

    public void selEnumValues() {
    }

    /** The description, as the tax parts name it. */
    public String getDes() {
        return descrizione;
    }

    public Long getTipoDato() {
        return tipoDato;
    }

    public void setTipoDato(Long tipoDato) {
        this.tipoDato = tipoDato;
    }

    @Override
    public String toString() {
        return descrizione;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getValori() {
        return valori;
    }

    public void setValori(String valori) {
        this.valori = valori;
    }
}
