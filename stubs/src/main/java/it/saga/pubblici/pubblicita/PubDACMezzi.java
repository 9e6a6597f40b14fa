/* Stand-in for the backend library it.saga.*: an advertising medium (mezzo), one row per version. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.tributi.TriDACProvvTest;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * A version of an advertising medium: the versions of one medium share hcod; the current one has
 * no dataFin. The flags are 0/1 columns, as the callers' queries compare them with numbers.
 */
@Entity
public class PubDACMezzi extends CdtDACLogBaseClass {

    private Long cod;
    private Long hcod;
    @Temporal(TemporalType.DATE)
    private Date dataIni;
    @Temporal(TemporalType.DATE)
    private Date dataFin;
    @Type(type = "numeric_boolean")
    private Boolean flgDatiProvv;
    @Type(type = "numeric_boolean")
    private Boolean flgAnnullato;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvTest provvTest;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACContesti contestoUff;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili posizioneContabile;
    private String messaggio;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACMezzi mezzoOri;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACContesti contestoAccProvv;
    private Long codPrec;
    @Type(type = "numeric_boolean")
    private Boolean flgTemporanea;
    private String des;
    private String note;
    @Temporal(TemporalType.DATE)
    private Date dataInizioAcc;
    @Temporal(TemporalType.DATE)
    private Date dataFineAcc;
    @Temporal(TemporalType.DATE)
    private Date dataFineAccProvv;
    @Temporal(TemporalType.DATE)
    private Date dataAttivazione;
    private String codiceTrasco;
    @Temporal(TemporalType.DATE)
    private Date dataEffSubentro;
    @Temporal(TemporalType.DATE)
    private Date dataIniPrec;
    private String motivoVariazione;
    private String motivoVariazionePrec;
    private Long masterId;
    private Integer flgStatoDaPratica;
    @Type(type = "numeric_boolean")
    private Boolean flgAbusivo;
    @Type(type = "numeric_boolean")
    private Boolean flgCessato4Subentro;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACContesti contestoDic;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACContesti contestoAcc;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACContesti contestoPra;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACMezzi mezzoPrec;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACMezzi mezzoCanoneInst;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACGruppo gruppo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACCollegatiMaster docCollegati;
    /** The keys of the relations, read from their columns (set through the relations only). */
    @Column(name = "posizioneContabile_pkid", insertable = false, updatable = false)
    private Long idPosizioneContabile;
    @Column(name = "contestoDic_pkid", insertable = false, updatable = false)
    private Long idContestoDic;
    @Column(name = "contestoAcc_pkid", insertable = false, updatable = false)
    private Long idContestoAcc;
    @Column(name = "contestoPra_pkid", insertable = false, updatable = false)
    private Long idContestoPra;
    @Column(name = "gruppo_pkid", insertable = false, updatable = false)
    private Long idGruppo;
    @Column(name = "mezzoCanoneInst_pkid", insertable = false, updatable = false)
    private Long idMezzoCanoneInst;
    @Column(name = "mezzoOri_pkid", insertable = false, updatable = false)
    private Long idMezzoOri;
    @Column(name = "mezzoPrec_pkid", insertable = false, updatable = false)
    private Long idMezzoPrec;
    @Column(name = "pratica_pkid", insertable = false, updatable = false)
    private Long idPratica;
    @Column(name = "provvTest_pkid", insertable = false, updatable = false)
    private Long idProvvTest;
    @Column(name = "contestoUff_pkid", insertable = false, updatable = false)
    private Long stContestoUff;
    @Column(name = "contestoAccProvv_pkid", insertable = false, updatable = false)
    private Long stContestoAccProvv;
    /** What the callers hand on to the business object (the holder of a new medium, whether to keep the old version, to calculate) or read from it (the amount due now). */
    @Transient
    private An1DACAnagrafeUnica intestatario;
    @Transient
    private boolean possiedePosizioneContabile;
    @Transient
    private boolean storicizza = true;
    @Transient
    private boolean calcola = true;
    @Transient
    private Double importoAttuale;
    @Transient
    private String desImmobili;
    /** The category and surface of the declaration and of the assessment, when set apart from those of the contexts. */
    @Transient
    private PubDACCategorie categoriaDic;
    @Transient
    private PubDACCategorie categoriaAcc;
    @Transient
    private Double supConsiderataDic;
    @Transient
    private Double supConsiderataAcc;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Long getHcod() {
        return hcod;
    }

    public void setHcod(Long hcod) {
        this.hcod = hcod;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Boolean getFlgDatiProvv() {
        return flgDatiProvv;
    }

    public void setFlgDatiProvv(Boolean flgDatiProvv) {
        this.flgDatiProvv = flgDatiProvv;
    }

    public TriDACProvvTest getProvvTest() {
        return provvTest;
    }

    public void setProvvTest(TriDACProvvTest provvTest) {
        this.provvTest = provvTest;
    }

    public Boolean getFlgAnnullato() {
        return flgAnnullato;
    }

    public void setFlgAnnullato(Boolean flgAnnullato) {
        this.flgAnnullato = flgAnnullato;
    }

    public PubDACContesti getContestoUff() {
        return contestoUff;
    }

    public void setContestoUff(PubDACContesti contestoUff) {
        this.contestoUff = contestoUff;
    }

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    @Override
    public String toString() {
        return "Mezzo " + cod;
    }

    public String getMessaggio() {
        return messaggio;
    }

    public void setMessaggio(String messaggio) {
        this.messaggio = messaggio;
    }

    public PubDACMezzi getMezzoOri() {
        return mezzoOri;
    }

    public void setMezzoOri(PubDACMezzi mezzoOri) {
        this.mezzoOri = mezzoOri;
    }

    public PubDACContesti getContestoAccProvv() {
        return contestoAccProvv;
    }

    public void setContestoAccProvv(PubDACContesti contestoAccProvv) {
        this.contestoAccProvv = contestoAccProvv;
    }

    public String getMessaggioToShow() {
        return messaggio;
    }

    /** Where the medium is, as its office context (contestoUff) says. */
    public String getUbicazioneToShow(AutCFGUserSession session) {
        return contestoUff == null ? "" : contestoUff.toString();
    }

    /** The surface declared (of the office context) and the one assessed (of the context of the provvedimento). */
    public Double getSupConsiderataDic() {
        return supConsiderataDic != null || contestoUff == null ? supConsiderataDic : contestoUff.getSuperficie();
    }

    public Double getSupConsiderataAcc() {
        return supConsiderataAcc != null || contestoAccProvv == null ? supConsiderataAcc : contestoAccProvv.getSuperficie();
    }

    public PubDACCategorie getCategoriaDic() {
        return categoriaDic != null || contestoUff == null ? categoriaDic : contestoUff.getCategoria();
    }

    public PubDACCategorie getCategoriaAcc() {
        return categoriaAcc != null || contestoAccProvv == null ? categoriaAcc : contestoAccProvv.getCategoria();
    }

    /** The stored row of that pkid; a failure of the backend comes as a SagaException, as the calculations' callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session,
            Object context, Long pkid) throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }

    public Long getCodPrec() {
        return codPrec;
    }

    public void setCodPrec(Long codPrec) {
        this.codPrec = codPrec;
    }
    public Boolean getFlgTemporanea() {
        return flgTemporanea;
    }

    public void setFlgTemporanea(Boolean flgTemporanea) {
        this.flgTemporanea = flgTemporanea;
    }
    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
    public Date getDataInizioAcc() {
        return dataInizioAcc;
    }

    public void setDataInizioAcc(Date dataInizioAcc) {
        this.dataInizioAcc = dataInizioAcc;
    }
    public Date getDataFineAcc() {
        return dataFineAcc;
    }

    public void setDataFineAcc(Date dataFineAcc) {
        this.dataFineAcc = dataFineAcc;
    }
    public Date getDataFineAccProvv() {
        return dataFineAccProvv;
    }

    public void setDataFineAccProvv(Date dataFineAccProvv) {
        this.dataFineAccProvv = dataFineAccProvv;
    }
    public Date getDataAttivazione() {
        return dataAttivazione;
    }

    public void setDataAttivazione(Date dataAttivazione) {
        this.dataAttivazione = dataAttivazione;
    }
    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }
    public Date getDataEffSubentro() {
        return dataEffSubentro;
    }

    public void setDataEffSubentro(Date dataEffSubentro) {
        this.dataEffSubentro = dataEffSubentro;
    }
    public Date getDataIniPrec() {
        return dataIniPrec;
    }

    public void setDataIniPrec(Date dataIniPrec) {
        this.dataIniPrec = dataIniPrec;
    }
    public String getMotivoVariazione() {
        return motivoVariazione;
    }

    public void setMotivoVariazione(String motivoVariazione) {
        this.motivoVariazione = motivoVariazione;
    }
    public String getMotivoVariazionePrec() {
        return motivoVariazionePrec;
    }

    public void setMotivoVariazionePrec(String motivoVariazionePrec) {
        this.motivoVariazionePrec = motivoVariazionePrec;
    }
    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }
    public Integer getFlgStatoDaPratica() {
        return flgStatoDaPratica;
    }

    public void setFlgStatoDaPratica(Integer flgStatoDaPratica) {
        this.flgStatoDaPratica = flgStatoDaPratica;
    }
    public Boolean getFlgAbusivo() {
        return flgAbusivo;
    }

    public void setFlgAbusivo(Boolean flgAbusivo) {
        this.flgAbusivo = flgAbusivo;
    }
    public Boolean getFlgCessato4Subentro() {
        return flgCessato4Subentro;
    }

    public void setFlgCessato4Subentro(Boolean flgCessato4Subentro) {
        this.flgCessato4Subentro = flgCessato4Subentro;
    }
    public PubDACContesti getContestoDic() {
        return contestoDic;
    }

    public void setContestoDic(PubDACContesti contestoDic) {
        this.contestoDic = contestoDic;
    }
    public PubDACContesti getContestoAcc() {
        return contestoAcc;
    }

    public void setContestoAcc(PubDACContesti contestoAcc) {
        this.contestoAcc = contestoAcc;
    }
    public PubDACContesti getContestoPra() {
        return contestoPra;
    }

    public void setContestoPra(PubDACContesti contestoPra) {
        this.contestoPra = contestoPra;
    }
    public PubDACMezzi getMezzoPrec() {
        return mezzoPrec;
    }

    public void setMezzoPrec(PubDACMezzi mezzoPrec) {
        this.mezzoPrec = mezzoPrec;
    }
    public PubDACMezzi getMezzoCanoneInst() {
        return mezzoCanoneInst;
    }

    public void setMezzoCanoneInst(PubDACMezzi mezzoCanoneInst) {
        this.mezzoCanoneInst = mezzoCanoneInst;
    }
    public PubDACGruppo getGruppo() {
        return gruppo;
    }

    public void setGruppo(PubDACGruppo gruppo) {
        this.gruppo = gruppo;
    }
    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }
    public DocDACCollegatiMaster getDocCollegati() {
        return docCollegati;
    }

    public void setDocCollegati(DocDACCollegatiMaster docCollegati) {
        this.docCollegati = docCollegati;
    }
    public Long getIdPosizioneContabile() {
        return idPosizioneContabile;
    }

    public void setIdPosizioneContabile(Long idPosizioneContabile) {
        this.idPosizioneContabile = idPosizioneContabile;
    }
    public Long getIdContestoDic() {
        return idContestoDic;
    }

    public void setIdContestoDic(Long idContestoDic) {
        this.idContestoDic = idContestoDic;
    }
    public Long getIdContestoAcc() {
        return idContestoAcc;
    }

    public void setIdContestoAcc(Long idContestoAcc) {
        this.idContestoAcc = idContestoAcc;
    }
    public Long getIdContestoPra() {
        return idContestoPra;
    }

    public void setIdContestoPra(Long idContestoPra) {
        this.idContestoPra = idContestoPra;
    }
    public Long getIdGruppo() {
        return idGruppo;
    }

    public void setIdGruppo(Long idGruppo) {
        this.idGruppo = idGruppo;
    }
    public Long getIdMezzoCanoneInst() {
        return idMezzoCanoneInst;
    }

    public void setIdMezzoCanoneInst(Long idMezzoCanoneInst) {
        this.idMezzoCanoneInst = idMezzoCanoneInst;
    }
    public Long getIdMezzoOri() {
        return idMezzoOri;
    }

    public void setIdMezzoOri(Long idMezzoOri) {
        this.idMezzoOri = idMezzoOri;
    }
    public Long getIdMezzoPrec() {
        return idMezzoPrec;
    }

    public void setIdMezzoPrec(Long idMezzoPrec) {
        this.idMezzoPrec = idMezzoPrec;
    }
    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }
    public Long getIdProvvTest() {
        return idProvvTest;
    }

    public void setIdProvvTest(Long idProvvTest) {
        this.idProvvTest = idProvvTest;
    }
    public Long getStContestoUff() {
        return stContestoUff;
    }

    public void setStContestoUff(Long stContestoUff) {
        this.stContestoUff = stContestoUff;
    }
    public Long getStContestoAccProvv() {
        return stContestoAccProvv;
    }

    public void setStContestoAccProvv(Long stContestoAccProvv) {
        this.stContestoAccProvv = stContestoAccProvv;
    }
    public An1DACAnagrafeUnica getIntestatario() {
        return intestatario;
    }

    public void setIntestatario(An1DACAnagrafeUnica intestatario) {
        this.intestatario = intestatario;
    }
    public boolean isPossiedePosizioneContabile() {
        return possiedePosizioneContabile;
    }

    public void setPossiedePosizioneContabile(boolean possiedePosizioneContabile) {
        this.possiedePosizioneContabile = possiedePosizioneContabile;
    }
    public boolean isStoricizza() {
        return storicizza;
    }

    public void setStoricizza(boolean storicizza) {
        this.storicizza = storicizza;
    }
    public boolean isCalcola() {
        return calcola;
    }

    public void setCalcola(boolean calcola) {
        this.calcola = calcola;
    }
    public Double getImportoAttuale() {
        return importoAttuale;
    }

    public void setImportoAttuale(Double importoAttuale) {
        this.importoAttuale = importoAttuale;
    }
    public void setCategoriaDic(PubDACCategorie categoriaDic) {
        this.categoriaDic = categoriaDic;
    }
    public void setCategoriaAcc(PubDACCategorie categoriaAcc) {
        this.categoriaAcc = categoriaAcc;
    }
    public void setSupConsiderataDic(Double supConsiderataDic) {
        this.supConsiderataDic = supConsiderataDic;
    }
    public void setSupConsiderataAcc(Double supConsiderataAcc) {
        this.supConsiderataAcc = supConsiderataAcc;
    }

    /** The same as getHcod, under the name the mappers use. */
    public Long getHCod() {
        return hcod;
    }

    public void setHCod(Long hCod) {
        this.hcod = hCod;
    }

    public boolean isAnnullato() {
        return Boolean.TRUE.equals(flgAnnullato);
    }

    public boolean isTemporanea() {
        return Boolean.TRUE.equals(flgTemporanea);
    }

    /** Ceased because another holder took the medium over. */
    public boolean isCessato4Subentro() {
        return Boolean.TRUE.equals(flgCessato4Subentro);
    }

    /** Select the relations for the next read; the stand-in's read loads them when they are first used. */
    public void selDetails() {
    }

    public void selContestoUff() {
    }

    /** The context whose data the lists of the media show: the office one, else the provisional assessed one. */
    private PubDACContesti contestoToShow() {
        return contestoUff != null ? contestoUff : contestoAccProvv;
    }

    private TerDACAccessi accessoToShow() {
        return contestoToShow() == null ? null : contestoToShow().getAccesso();
    }

    public Integer getCategoriaTipo() {
        return contestoToShow() == null || contestoToShow().getCategoria() == null ? null : contestoToShow().getCategoria().getTipo();
    }

    public String getCategoriaToShow() {
        return contestoToShow() == null || contestoToShow().getCategoria() == null ? null : contestoToShow().getCategoria().toString();
    }

    public String getTipoMezzoToShow() {
        return contestoToShow() == null || contestoToShow().getTipoMezzo() == null ? null : contestoToShow().getTipoMezzo().getDes();
    }

    public String getFormaToShow() {
        return contestoToShow() == null || contestoToShow().getForma() == null ? null : contestoToShow().getForma().getDes();
    }

    public Double getDimensione1ToShow() {
        return contestoToShow() == null ? null : contestoToShow().getDimensione1();
    }

    public Double getDimensione2ToShow() {
        return contestoToShow() == null ? null : contestoToShow().getDimensione2();
    }

    public Double getDimensione3ToShow() {
        return contestoToShow() == null ? null : contestoToShow().getDimensione3();
    }

    public Integer getFacciateToShow() {
        return contestoToShow() == null ? null : contestoToShow().getNumFacciate();
    }

    public Double getSuperficieUnitariaToShow() {
        return contestoToShow() == null ? null : contestoToShow().getSupUnitaria();
    }

    public Integer getQuantitaToShow() {
        return contestoToShow() == null ? null : contestoToShow().getQuantita();
    }

    public Double getSuperficieEffettivaToShow() {
        return contestoToShow() == null ? null : contestoToShow().getSupEffettiva();
    }

    public Double getSuperficieToShow() {
        return contestoToShow() == null ? null : contestoToShow().getSupConsiderata();
    }

    public Boolean getFlgLuminosaToShow() {
        return contestoToShow() == null ? null : contestoToShow().getFlgLuminosa();
    }

    public Boolean getFlgCategoriaSpecialeToShow() {
        return contestoToShow() == null ? null : contestoToShow().getFlgCategoriaSpeciale();
    }

    public Date getDataVerificaToShow() {
        return contestoToShow() == null ? null : contestoToShow().getDataVerifica();
    }

    public Date getDataAutorizzazioneToShow() {
        return contestoToShow() == null ? null : contestoToShow().getDataAutorizzazione();
    }

    public String getNumeroAutorizzazioneToShow() {
        return contestoToShow() == null ? null : contestoToShow().getNumAutorizzazione();
    }

    public Date getDataDichiarazioneToShow() {
        return contestoToShow() == null ? null : contestoToShow().getDataDichiarazione();
    }

    public String getNumeroDichiarazioneToShow() {
        return contestoToShow() == null ? null : contestoToShow().getNumDichiarazione();
    }

    public String getNoteToShow() {
        return contestoToShow() == null ? null : contestoToShow().getNote();
    }

    public Integer getNumSedeToShow() {
        return contestoToShow() == null ? null : contestoToShow().getNumSede();
    }

    public String getAreaSedeToShow() {
        return contestoToShow() == null || contestoToShow().getAreaSede() == null ? null : contestoToShow().getAreaSede().toString();
    }

    public String getSedeToShow() {
        return contestoToShow() == null || contestoToShow().getSede() == null ? null : contestoToShow().getSede().toString();
    }

    /** The parts of the address of the context's access: the street's kind and name, the number (when it is one), letter, court, stair, flat and floor. */
    public String getAccessoSpecieToShow() {
        return accessoToShow() == null || accessoToShow().getArea() == null ? null : accessoToShow().getArea().getSpecie();
    }

    public String getAccessoDesAreaToShow() {
        return accessoToShow() == null || accessoToShow().getArea() == null ? null : accessoToShow().getArea().getDes();
    }

    public Integer getAccessoCivicoToShow() {
        return accessoToShow() == null || accessoToShow().getCivico() == null || !accessoToShow().getCivico().matches("\\d+") ? null
                : Integer.valueOf(accessoToShow().getCivico());
    }

    public String getAccessoLetteraToShow() {
        return accessoToShow() == null ? null : accessoToShow().getLettera();
    }

    public String getAccessoCorteToShow() {
        return accessoToShow() == null ? null : accessoToShow().getCorte();
    }

    public String getAccessoScalaToShow() {
        return accessoToShow() == null ? null : accessoToShow().getScala();
    }

    public String getAccessoInternoToShow() {
        return accessoToShow() == null ? null : accessoToShow().getInterno();
    }

    public String getAccessoPianoToShow() {
        return accessoToShow() == null ? null : accessoToShow().getPiano();
    }

    /** The buildings of the uses of rooms in force, as the business object completes the medium with them. */
    public String getDesImmobili() {
        return desImmobili;
    }

    public void setDesImmobili(String desImmobili) {
        this.desImmobili = desImmobili;
    }

    /** Selects the accounting position for the next read; the stand-in's read loads it when it is first used. */
    public void selPosizioneContabile() {
    }

    /** The category to show, its code first when asked. */
    public String getCategoriaToShow(boolean conCodice) {
        String categoria = getCategoriaToShow();
        if (!conCodice || categoria == null || contestoToShow() == null || contestoToShow().getCategoria() == null || contestoToShow().getCategoria().getCod() == null) {
            return categoria;
        }
        return contestoToShow().getCategoria().getCod() + " - " + categoria;
    }
}
