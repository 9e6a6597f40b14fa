/* Stand-in for the backend library it.saga.*: entity PraDACTabellatiProcedimento (the values of a coded table that a procedure offers), with the fields that the part's mapper and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACTabellatiProcedimento extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    private String codice;
    private String valori;
    private String valoricessati;
    private String applicazione;
    private String codiceTrasco;

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getValori() {
        return valori;
    }

    public void setValori(String valori) {
        this.valori = valori;
    }

    public String getValoricessati() {
        return valoricessati;
    }

    public void setValoricessati(String valoricessati) {
        this.valoricessati = valoricessati;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codice;
    }
}
