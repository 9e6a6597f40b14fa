/* Stand-in for the backend library it.saga.*: the VAT register (liquidazione) of an activity for a period, or the aggregation of several periods. */
package it.saga.pubblici.iva;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import org.hibernate.annotations.Type;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class IvaDACRegistri extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACAttivita attivita;
    private Integer anno;
    private Integer periodicita;
    private Integer periodo;
    @Temporal(TemporalType.DATE)
    private Date dataInizio;
    @Temporal(TemporalType.DATE)
    private Date dataFine;
    @Type(type = "numeric_boolean")
    private Boolean flgUsoInterno;
    private Boolean flgBloccato;
    private Boolean flgDaRicalcolare;
    private Boolean flgCorrConguaglio;
    @Temporal(TemporalType.DATE)
    private Date dataCalcolo;
    private Double creditoPrec;
    private Double saldo;
    @Temporal(TemporalType.DATE)
    private Date dataVersamento;
    private String note;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACRegistriGlobali registroGlobale;
    private Double altreImposte;
    private Double percMora;
    private Double intMora;
    private String flgData;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentale;
    private Boolean flgAggregazione;
    private Boolean flgIncludiNonIva;
    @Transient
    private Double totaleIva;

    public IvaDACAttivita getAttivita() {
        return attivita;
    }

    public void setAttivita(IvaDACAttivita attivita) {
        this.attivita = attivita;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Integer getPeriodicita() {
        return periodicita;
    }

    public void setPeriodicita(Integer periodicita) {
        this.periodicita = periodicita;
    }

    public Integer getPeriodo() {
        return periodo;
    }

    public void setPeriodo(Integer periodo) {
        this.periodo = periodo;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(Date dataFine) {
        this.dataFine = dataFine;
    }

    public Boolean getFlgUsoInterno() {
        return flgUsoInterno;
    }

    public void setFlgUsoInterno(Boolean flgUsoInterno) {
        this.flgUsoInterno = flgUsoInterno;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public Boolean getFlgDaRicalcolare() {
        return flgDaRicalcolare;
    }

    public void setFlgDaRicalcolare(Boolean flgDaRicalcolare) {
        this.flgDaRicalcolare = flgDaRicalcolare;
    }

    public Boolean getFlgCorrConguaglio() {
        return flgCorrConguaglio;
    }

    public void setFlgCorrConguaglio(Boolean flgCorrConguaglio) {
        this.flgCorrConguaglio = flgCorrConguaglio;
    }

    public Date getDataCalcolo() {
        return dataCalcolo;
    }

    public void setDataCalcolo(Date dataCalcolo) {
        this.dataCalcolo = dataCalcolo;
    }

    public Double getCreditoPrec() {
        return creditoPrec;
    }

    public void setCreditoPrec(Double creditoPrec) {
        this.creditoPrec = creditoPrec;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public Date getDataVersamento() {
        return dataVersamento;
    }

    public void setDataVersamento(Date dataVersamento) {
        this.dataVersamento = dataVersamento;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public IvaDACRegistriGlobali getRegistroGlobale() {
        return registroGlobale;
    }

    public void setRegistroGlobale(IvaDACRegistriGlobali registroGlobale) {
        this.registroGlobale = registroGlobale;
    }

    public Double getAltreImposte() {
        return altreImposte;
    }

    public void setAltreImposte(Double altreImposte) {
        this.altreImposte = altreImposte;
    }

    public Double getPercMora() {
        return percMora;
    }

    public void setPercMora(Double percMora) {
        this.percMora = percMora;
    }

    public Double getIntMora() {
        return intMora;
    }

    public void setIntMora(Double intMora) {
        this.intMora = intMora;
    }

    public String getFlgData() {
        return flgData;
    }

    public void setFlgData(String flgData) {
        this.flgData = flgData;
    }

    public DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    public Boolean getFlgAggregazione() {
        return flgAggregazione;
    }

    public void setFlgAggregazione(Boolean flgAggregazione) {
        this.flgAggregazione = flgAggregazione;
    }

    public Boolean getFlgIncludiNonIva() {
        return flgIncludiNonIva;
    }

    public void setFlgIncludiNonIva(Boolean flgIncludiNonIva) {
        this.flgIncludiNonIva = flgIncludiNonIva;
    }

    public Double getTotaleIva() {
        return totaleIva;
    }

    public void setTotaleIva(Double totaleIva) {
        this.totaleIva = totaleIva;
    }

    @Override
    public String toString() {
        return anno + "/" + periodo;
    }

    /** Periodicity codes are the months of a period: monthly 1, quarterly 3. */
    public static final Integer PERIODICITA_MENSILE = 1;
    public static final Integer PERIODICITA_TRIMESTRALE = 3;

    /** The first and the last day of period periodo (from 1) of the year, a period being periodicita months. */
    public static Date[] calcolaDatePeriodo(Integer anno, Integer periodicita, Integer periodo) {
        Calendar start = new GregorianCalendar(anno, (periodo - 1) * periodicita, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, periodicita);
        end.add(Calendar.DAY_OF_MONTH, -1);
        return new Date[] { start.getTime(), end.getTime() };
    }
}
