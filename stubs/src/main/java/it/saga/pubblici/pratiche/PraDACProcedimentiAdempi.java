/* Stand-in for the backend library it.saga.*: entity PraDACProcedimentiAdempi (the standard fulfilments of a procedure), with the fields that the part's mapper and connector use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACProcedimentiAdempi extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    private Long valore;
    private Long operazione;
    private Long tipo;
    private Long ordine;
    private String campoData;
    private String campoScadenza;
    private String descrizione;
    private String codiceTrasco;
    private String applicazione;

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public Long getValore() {
        return valore;
    }

    public void setValore(Long valore) {
        this.valore = valore;
    }

    public Long getOperazione() {
        return operazione;
    }

    public void setOperazione(Long operazione) {
        this.operazione = operazione;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public Long getOrdine() {
        return ordine;
    }

    public void setOrdine(Long ordine) {
        this.ordine = ordine;
    }

    public String getCampoData() {
        return campoData;
    }

    public void setCampoData(String campoData) {
        this.campoData = campoData;
    }

    public String getCampoScadenza() {
        return campoScadenza;
    }

    public void setCampoScadenza(String campoScadenza) {
        this.campoScadenza = campoScadenza;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    /** Asks a read to load the procedure too; the stand-in reads it when it is first used. */
    public void selProcedimento() {
    }

    @Override
    public String toString() {
        return descrizione;
    }
}
