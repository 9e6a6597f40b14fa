/* Stand-in for the backend library it.saga.*: entity PraDACPraticheAdempimenti, a fulfilment of a practice (its deadline and the date it was done). */
package it.saga.pubblici.pratiche;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import javax.persistence.Transient;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACPraticheAdempimenti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    private Long ordine;

    public Long getOrdine() {
        return ordine;
    }

    public void setOrdine(Long ordine) {
        this.ordine = ordine;
    }

    private Long tipo;

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    private String campoScadenza;

    public String getCampoScadenza() {
        return campoScadenza;
    }

    public void setCampoScadenza(String campoScadenza) {
        this.campoScadenza = campoScadenza;
    }

    private String campoData;

    public String getCampoData() {
        return campoData;
    }

    public void setCampoData(String campoData) {
        this.campoData = campoData;
    }

    private Long tadempi;

    public Long getTadempi() {
        return tadempi;
    }

    public void setTadempi(Long tadempi) {
        this.tadempi = tadempi;
    }

    private Date datini;

    public Date getDatini() {
        return datini;
    }

    public void setDatini(Date datini) {
        this.datini = datini;
    }

    private Date adatsca;

    public Date getAdatsca() {
        return adatsca;
    }

    public void setAdatsca(Date adatsca) {
        this.adatsca = adatsca;
    }

    private Date adatad;

    public Date getAdatad() {
        return adatad;
    }

    public void setAdatad(Date adatad) {
        this.adatad = adatad;
    }

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private Long operazione;

    public Long getOperazione() {
        return operazione;
    }

    public void setOperazione(Long operazione) {
        this.operazione = operazione;
    }

    private Long valore;

    public Long getValore() {
        return valore;
    }

    public void setValore(Long valore) {
        this.valore = valore;
    }

    private String codiceTrasco;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    private String applicazione;

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    private Date dataScadenza;

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    /** The state of the fulfilment's deadline, as the deadlines' engine records it (0 when none is recorded). */
    private Integer statoScadenza;

    public int getStatoScadenza() {
        return statoScadenza == null ? 0 : statoScadenza;
    }

    public void setStatoScadenza(int statoScadenza) {
        this.statoScadenza = statoScadenza;
    }

    private Date dataAdempimento;

    public Date getDataAdempimento() {
        return dataAdempimento;
    }

    public void setDataAdempimento(Date dataAdempimento) {
        this.dataAdempimento = dataAdempimento;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    private String nprat;

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    private Long idTipologiaDocumentoParere;

    public Long getIdTipologiaDocumentoParere() {
        return idTipologiaDocumentoParere;
    }

    public void setIdTipologiaDocumentoParere(Long idTipologiaDocumentoParere) {
        this.idTipologiaDocumentoParere = idTipologiaDocumentoParere;
    }

    /** Marks the fulfilment as read (not to be saved). */
    public void setRead() {
        setCRUD(1);
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
