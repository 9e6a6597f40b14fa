/* Stand-in for the backend library it.saga.*: the calculation of an advertising medium for a period. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/** The calculation of a medium for a period: its amount (importo), the document it was invoiced with (none yet: documento null), the year of the provvedimento it belongs to (provvAnno for an assessment, provvAnnoLiq for a settlement). The totals, numTestate and tipoEmissione (the period's) are those of the calculations of a period, as the business object sums them. */
@Entity
public class PubDACCalcoloTest extends CdtDACLogBaseClass {

    public static final Integer TIPO_ORDINARIO = 0;
    /** The kinds of a calculation besides the ordinary one: a balancing one, the assessments of a wrong or missing declaration. */
    public static final Integer TIPO_CONGUAGLIO = 1;
    public static final Integer TIPO_ACCERTAMENTO_IN_RETTIFICA = 3;
    public static final Integer TIPO_ACCERTAMENTO_PER_OMISSIONE_DENUNCIA = 4;
    /** The state of a copy of a calculation, which is never emitted. */
    public static final Integer STATO_COPIA = 99;
    /** The states of a calculation as the engine records it, and of a simulated one; a calculation entered by the engine. */
    public static final Integer STATO_CALCOLATO = 0;
    public static final Integer STATO_SIMULATO = 1;
    public static final Integer INS_AUTOMATICO = 0;

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACPeriodiCalcolo periodo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACMezzi mezzo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili posizioneContabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni provvAnno;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni provvAnnoLiq;
    private Integer condizione;
    private Double importo;
    private Integer stato;
    private Integer tipo;
    private Integer flgInserimento;
    @Transient
    private Double importoCalcoliDebito;
    @Transient
    private Double importoCalcoliCredito;
    @Transient
    private Double importoCalcoliEsenti;
    @Transient
    private Double importoCalcoliSospesi;
    @Transient
    private Integer numTestate;
    @Transient
    private Integer tipoEmissione;
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private Date dataInizioPeriodo;
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private Date dataFinePeriodo;
    private String motivoSospensione;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.pagamenti.PagDACCausali causale;
    private Long idFascia;
    private Integer tipoCalcolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACCalcoloTest calcBaseProvvAnno;
    private String codiceTrasco;
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private Date dataEmissione;
    private String note;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.tributi.TriDACParamRiduzioniSanz riduzioneSanzioniPerRavvOp;
    private Double importoTotale;
    /** The items of its sub-periods, as the business object adds them. */
    @Transient
    private List<PubDACCalcoloVoci> lstVoci;

    public TriDACPeriodiCalcolo getPeriodo() {
        return periodo;
    }

    public void setPeriodo(TriDACPeriodiCalcolo periodo) {
        this.periodo = periodo;
    }

    public PubDACMezzi getMezzo() {
        return mezzo;
    }

    public void setMezzo(PubDACMezzi mezzo) {
        this.mezzo = mezzo;
    }

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getFlgInserimento() {
        return flgInserimento;
    }

    public void setFlgInserimento(Integer flgInserimento) {
        this.flgInserimento = flgInserimento;
    }

    public Double getImportoCalcoliDebito() {
        return importoCalcoliDebito;
    }

    public void setImportoCalcoliDebito(Double importoCalcoliDebito) {
        this.importoCalcoliDebito = importoCalcoliDebito;
    }

    public Double getImportoCalcoliCredito() {
        return importoCalcoliCredito;
    }

    public void setImportoCalcoliCredito(Double importoCalcoliCredito) {
        this.importoCalcoliCredito = importoCalcoliCredito;
    }

    public Double getImportoCalcoliEsenti() {
        return importoCalcoliEsenti;
    }

    public void setImportoCalcoliEsenti(Double importoCalcoliEsenti) {
        this.importoCalcoliEsenti = importoCalcoliEsenti;
    }

    public Double getImportoCalcoliSospesi() {
        return importoCalcoliSospesi;
    }

    public void setImportoCalcoliSospesi(Double importoCalcoliSospesi) {
        this.importoCalcoliSospesi = importoCalcoliSospesi;
    }

    public Integer getNumTestate() {
        return numTestate;
    }

    public void setNumTestate(Integer numTestate) {
        this.numTestate = numTestate;
    }

    public TriDACProvvAnni getProvvAnno() {
        return provvAnno;
    }

    public void setProvvAnno(TriDACProvvAnni provvAnno) {
        this.provvAnno = provvAnno;
    }

    public TriDACProvvAnni getProvvAnnoLiq() {
        return provvAnnoLiq;
    }

    public void setProvvAnnoLiq(TriDACProvvAnni provvAnnoLiq) {
        this.provvAnnoLiq = provvAnnoLiq;
    }

    public Integer getCondizione() {
        return condizione;
    }

    public void setCondizione(Integer condizione) {
        this.condizione = condizione;
    }

    /** A calculation of a provvedimento (tipo above 2) rather than an ordinary one. */
    public boolean isAccertamento() {
        return tipo != null && tipo > 2;
    }

    /**
     * The calculations that the emission takes (not yet invoiced): those of the medium of the
     * params (tipoSelezione 2) or of all the media of its accounting position (3), in the periods
     * chosen if any. tipoQuery 0 selects them, any other value counts them.
     */
    public static ExpQuery getQueryEmissione(PubCalcoloEdEmissioneParams params, int tipoQuery) {
        List<Object> values = new ArrayList<>();
        String where = "where calc.documento is null and (calc.stato is null or calc.stato <> ?)";
        values.add(STATO_COPIA);
        if (params.getTipoSelezione() != null && params.getTipoSelezione() == 3) {
            where += " and calc.posizioneContabile.pkid = ?";
            values.add(params.getMezzo().getPosizioneContabile().getPkid());
        } else if (params.getMezzo() != null) {
            where += " and calc.mezzo.pkid = ?";
            values.add(params.getMezzo().getPkid());
        } else {
            where += " and calc.mezzo.cod between ? and ?";
            values.add(params.getDaCodice() == null ? Long.MIN_VALUE : params.getDaCodice());
            values.add(params.getACodice() == null ? Long.MAX_VALUE : params.getACodice());
        }
        if (params.getPeriodi() != null && !params.getPeriodi().isEmpty()) {
            where += " and calc.periodo in (?)";
            values.add(params.getPeriodi());
        }
        ExpQuery query = new ExpQuery(tipoQuery == 0 ? "select calc" : "select count(calc)", "from " + PubDACCalcoloTest.class.getName() + " calc",
                where, values.toArray());
        query.setOrderbyClause(tipoQuery == 0 ? "order by calc.periodo.dataInizioPeriodo, calc.pkid" : "");
        return query;
    }

    public Integer getTipoEmissione() {
        return tipoEmissione;
    }

    public void setTipoEmissione(Integer tipoEmissione) {
        this.tipoEmissione = tipoEmissione;
    }

    public Date getDataInizioPeriodo() {
        return dataInizioPeriodo;
    }

    public void setDataInizioPeriodo(Date dataInizioPeriodo) {
        this.dataInizioPeriodo = dataInizioPeriodo;
    }

    public Date getDataFinePeriodo() {
        return dataFinePeriodo;
    }

    public void setDataFinePeriodo(Date dataFinePeriodo) {
        this.dataFinePeriodo = dataFinePeriodo;
    }

    public String getMotivoSospensione() {
        return motivoSospensione;
    }

    public void setMotivoSospensione(String motivoSospensione) {
        this.motivoSospensione = motivoSospensione;
    }

    public it.saga.pubblici.pagamenti.PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(it.saga.pubblici.pagamenti.PagDACCausali causale) {
        this.causale = causale;
    }

    public Long getIdFascia() {
        return idFascia;
    }

    public void setIdFascia(Long idFascia) {
        this.idFascia = idFascia;
    }

    public Integer getTipoCalcolo() {
        return tipoCalcolo;
    }

    public void setTipoCalcolo(Integer tipoCalcolo) {
        this.tipoCalcolo = tipoCalcolo;
    }

    public PubDACCalcoloTest getCalcBaseProvvAnno() {
        return calcBaseProvvAnno;
    }

    public void setCalcBaseProvvAnno(PubDACCalcoloTest calcBaseProvvAnno) {
        this.calcBaseProvvAnno = calcBaseProvvAnno;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Date getDataEmissione() {
        return dataEmissione;
    }

    public void setDataEmissione(Date dataEmissione) {
        this.dataEmissione = dataEmissione;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public it.saga.pubblici.tributi.TriDACParamRiduzioniSanz getRiduzioneSanzioniPerRavvOp() {
        return riduzioneSanzioniPerRavvOp;
    }

    public void setRiduzioneSanzioniPerRavvOp(it.saga.pubblici.tributi.TriDACParamRiduzioniSanz riduzioneSanzioniPerRavvOp) {
        this.riduzioneSanzioniPerRavvOp = riduzioneSanzioniPerRavvOp;
    }

    public Double getImportoTotale() {
        return importoTotale;
    }

    public void setImportoTotale(Double importoTotale) {
        this.importoTotale = importoTotale;
    }

    public List<PubDACCalcoloVoci> getLstVoci() {
        return lstVoci;
    }

    public void setLstVoci(List<PubDACCalcoloVoci> lstVoci) {
        this.lstVoci = lstVoci;
    }

    /** The texts of its state, kind and condition, as the localized resources of the calculations give them. */
    public String getStatoStr() {
        return stato == null ? null : it.saga.library.localization.LocLocalizator.format(PubDACCalcoloTest.class.getName(), "stato" + stato, null);
    }

    public String getTipoStr() {
        return tipo == null ? null : it.saga.library.localization.LocLocalizator.format(PubDACCalcoloTest.class.getName(), "tipo" + tipo, null);
    }

    public String getCondizioneStr() {
        return condizione == null ? null : it.saga.library.localization.LocLocalizator.format(PubDACCalcoloTest.class.getName(), "condizione" + condizione, null);
    }

    /** The entity as its callers show it: its periodo, mezzo and start date. */
    @Override
    public String toString() {
        return periodo + " - " + mezzo + " " + it.saga.library.common.CmnDateUtil.dateToString(dataInizioPeriodo);
    }
}
