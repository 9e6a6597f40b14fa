/* Stand-in for the backend library it.saga.*: how the reminders of unpaid documents are made. */
package it.saga.pubblici.pagamenti;

import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.tributi.TriDACInteressi;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** How reminders are made: their kind and due date (a date, or days after the notification), expenses, rounding, one a document or one a subject, reason, mailing and subject, the penalties and interest added, the payment options offered. */
public class PagSollecitiParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Integer tipo;
    private Date dataScadenza;
    private Integer giorniScadenza;
    private MesDACEsiti esitoNotifica;
    private Double spese;
    private Double arrotondamento;
    private Boolean arrotondaPerCodTributo;
    private Boolean generaSollPerOgniDoc;
    private String note;
    private PagCFGAppInfo appInfo;
    private Date dataRifOneriEsecutivi;
    private PagDACCausali causaleSollecito;
    private PagDACCausali causaleSanzioni;
    private TriDACSpedizioni spedizione;
    private String oggetto;
    private List<PagDACSanzioniCalcolo> sanzioniCalcolo = new ArrayList<>();
    private TriDACInteressi interessi;
    private Boolean calcolaPerAnno;
    private Date dataRifInteressiSanzioni;
    private Boolean includiSanzioni;
    private Boolean calcolaInteressiDeceduti;
    private Boolean calcolaSanzioniDeceduti;
    private PagDACOpzioniPag[] opzioniPag;

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Integer getGiorniScadenza() {
        return giorniScadenza;
    }

    public void setGiorniScadenza(Integer giorniScadenza) {
        this.giorniScadenza = giorniScadenza;
    }

    public MesDACEsiti getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setEsitoNotifica(MesDACEsiti esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }

    public Double getSpese() {
        return spese;
    }

    public void setSpese(Double spese) {
        this.spese = spese;
    }

    public Double getArrotondamento() {
        return arrotondamento;
    }

    public void setArrotondamento(Double arrotondamento) {
        this.arrotondamento = arrotondamento;
    }

    public Boolean getArrotondaPerCodTributo() {
        return arrotondaPerCodTributo;
    }

    public void setArrotondaPerCodTributo(Boolean arrotondaPerCodTributo) {
        this.arrotondaPerCodTributo = arrotondaPerCodTributo;
    }

    public Boolean getGeneraSollPerOgniDoc() {
        return generaSollPerOgniDoc;
    }

    public void setGeneraSollPerOgniDoc(Boolean generaSollPerOgniDoc) {
        this.generaSollPerOgniDoc = generaSollPerOgniDoc;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public PagCFGAppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(PagCFGAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public Date getDataRifOneriEsecutivi() {
        return dataRifOneriEsecutivi;
    }

    public void setDataRifOneriEsecutivi(Date dataRifOneriEsecutivi) {
        this.dataRifOneriEsecutivi = dataRifOneriEsecutivi;
    }

    public PagDACCausali getCausaleSollecito() {
        return causaleSollecito;
    }

    public void setCausaleSollecito(PagDACCausali causaleSollecito) {
        this.causaleSollecito = causaleSollecito;
    }

    public PagDACCausali getCausaleSanzioni() {
        return causaleSanzioni;
    }

    public void setCausaleSanzioni(PagDACCausali causaleSanzioni) {
        this.causaleSanzioni = causaleSanzioni;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public String getOggetto() {
        return oggetto;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public List<PagDACSanzioniCalcolo> getSanzioniCalcolo() {
        return sanzioniCalcolo;
    }

    public void setSanzioniCalcolo(List<PagDACSanzioniCalcolo> sanzioniCalcolo) {
        this.sanzioniCalcolo = sanzioniCalcolo;
    }

    public TriDACInteressi getInteressi() {
        return interessi;
    }

    public void setInteressi(TriDACInteressi interessi) {
        this.interessi = interessi;
    }

    public Boolean getCalcolaPerAnno() {
        return calcolaPerAnno;
    }

    public void setCalcolaPerAnno(Boolean calcolaPerAnno) {
        this.calcolaPerAnno = calcolaPerAnno;
    }

    public Date getDataRifInteressiSanzioni() {
        return dataRifInteressiSanzioni;
    }

    public void setDataRifInteressiSanzioni(Date dataRifInteressiSanzioni) {
        this.dataRifInteressiSanzioni = dataRifInteressiSanzioni;
    }

    public Boolean getIncludiSanzioni() {
        return includiSanzioni;
    }

    public void setIncludiSanzioni(Boolean includiSanzioni) {
        this.includiSanzioni = includiSanzioni;
    }

    public Boolean getCalcolaInteressiDeceduti() {
        return calcolaInteressiDeceduti;
    }

    public void setCalcolaInteressiDeceduti(Boolean calcolaInteressiDeceduti) {
        this.calcolaInteressiDeceduti = calcolaInteressiDeceduti;
    }

    public Boolean getCalcolaSanzioniDeceduti() {
        return calcolaSanzioniDeceduti;
    }

    public void setCalcolaSanzioniDeceduti(Boolean calcolaSanzioniDeceduti) {
        this.calcolaSanzioniDeceduti = calcolaSanzioniDeceduti;
    }

    public PagDACOpzioniPag[] getOpzioniPag() {
        return opzioniPag;
    }

    public void setOpzioniPag(PagDACOpzioniPag[] opzioniPag) {
        this.opzioniPag = opzioniPag;
    }
}
