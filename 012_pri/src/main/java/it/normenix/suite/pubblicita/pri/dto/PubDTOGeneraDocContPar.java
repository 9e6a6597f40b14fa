/*
 * Collects the inputs of one generation request. These are selection values over mezzi and
 * nominativi, gruppo and categoria keys, a tolerance, document and registration dates, a
 * spedizione key, a document subject and several Boolean options. It also holds one list of
 * PubDTOGeneraDocContPeriodi entries and three lists of PubDTOOpzioniPagParAnn entries. Every
 * accessor is a direct field read or write with no validation, so the object holds exactly what
 * the caller put in.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class PubDTOGeneraDocContPar extends CdtDTOPkBase {

    /**
     * tipoEmissione also exists on each PubDTOGeneraDocContPeriodi entry. The two are separate
     * fields, and nothing here keeps them equal.
     */
    private Integer tipoEmissione;
    private Integer tipoScelta;
    private Integer tipoSceltaPub;
    private Integer tipoPub;
    /**
     * codMezzoDa and codMezzoA, like nominativoDa and nominativoA, are stored independently; this
     * class neither relates the two values of a pair nor requires both to be set.
     */
    private Long codMezzoDa;
    private Long codMezzoA;
    private String nominativoDa;
    private String nominativoA;
    private Boolean chkPosContabili;
    private CdtDTOPkLite gruppo;
    private CdtDTOPkLite categoria;
    /**
     * A Double wrapper, so null means no value was given, which differs from 0.0. Unboxing it
     * without a null check throws NullPointerException.
     */
    private Double curTolleranza;
    /**
     * A single key held beside the codMezzoDa and codMezzoA pair; nothing here stops the key and
     * the pair from being filled at the same time.
     */
    private Long pkidMezzo;

    /**
     * java.util.Date is mutable, and the accessors pass the same instance in and out. Changing a
     * Date after setting it therefore changes what this object holds.
     */
    private Date dataDoc;
    private Date dataReg;
    private CdtDTOPkLite spedizione;
    private String oggettoDoc;

    /**
     * The four options are Boolean wrappers and start as null, not false. Code reading them has to
     * treat null explicitly before unboxing.
     */
    private Boolean flgConsideraCalcoliSospesi;
    private Boolean flgConsideraCalcoliEsenti;
    private Boolean flgEscludiCasiAnomali;
    private Boolean chkScadDtMezzo;

    /**
     * None of the lists is initialised, so each getter returns null until its setter runs. Setters
     * keep the caller's list reference, and getters hand back that same list, so additions or
     * removals on either side are shared.
     */
    private List<PubDTOGeneraDocContPeriodi> lstPeriodi;
    /**
     * All three lists share the element type PubDTOOpzioniPagParAnn, so an entry's role comes only
     * from which list holds it; moving an entry between lists changes its meaning without any type
     * error.
     */
    private List<PubDTOOpzioniPagParAnn> lstScadenzePerm;
    private List<PubDTOOpzioniPagParAnn> lstScadenzeTemp;
    private List<PubDTOOpzioniPagParAnn> lstScadenzeAutorizzazione;

    public void setTipoEmissione(Integer tipoEmissione) {
        this.tipoEmissione = tipoEmissione;
    }

    public Integer getTipoEmissione() {
        return tipoEmissione;
    }

    public void setTipoScelta(Integer tipoScelta) {
        this.tipoScelta = tipoScelta;
    }

    public Integer getTipoScelta() {
        return tipoScelta;
    }

    public void setTipoSceltaPub(Integer tipoSceltaPub) {
        this.tipoSceltaPub = tipoSceltaPub;
    }

    public Integer getTipoSceltaPub() {
        return tipoSceltaPub;
    }

    public void setTipoPub(Integer tipoPub) {
        this.tipoPub = tipoPub;
    }

    public Integer getTipoPub() {
        return tipoPub;
    }

    public void setCodMezzoDa(Long codMezzoDa) {
        this.codMezzoDa = codMezzoDa;
    }

    public Long getCodMezzoDa() {
        return codMezzoDa;
    }

    public void setCodMezzoA(Long codMezzoA) {
        this.codMezzoA = codMezzoA;
    }

    public Long getCodMezzoA() {
        return codMezzoA;
    }

    public void setNominativoDa(String nominativoDa) {
        this.nominativoDa = nominativoDa;
    }

    public String getNominativoDa() {
        return nominativoDa;
    }

    public void setNominativoA(String nominativoA) {
        this.nominativoA = nominativoA;
    }

    public String getNominativoA() {
        return nominativoA;
    }

    public void setChkPosContabili(Boolean chkPosContabili) {
        this.chkPosContabili = chkPosContabili;
    }

    public Boolean getChkPosContabili() {
        return chkPosContabili;
    }

    public void setGruppo(CdtDTOPkLite gruppo) {
        this.gruppo = gruppo;
    }

    public CdtDTOPkLite getGruppo() {
        return gruppo;
    }

    public void setCategoria(CdtDTOPkLite categoria) {
        this.categoria = categoria;
    }

    public CdtDTOPkLite getCategoria() {
        return categoria;
    }

    public void setCurTolleranza(Double curTolleranza) {
        this.curTolleranza = curTolleranza;
    }

    public Double getCurTolleranza() {
        return curTolleranza;
    }

    public void setPkidMezzo(Long pkidMezzo) {
        this.pkidMezzo = pkidMezzo;
    }

    public Long getPkidMezzo() {
        return pkidMezzo;
    }

    public void setDataDoc(Date dataDoc) {
        this.dataDoc = dataDoc;
    }

    public Date getDataDoc() {
        return dataDoc;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setOggettoDoc(String oggettoDoc) {
        this.oggettoDoc = oggettoDoc;
    }

    public String getOggettoDoc() {
        return oggettoDoc;
    }

    public void setFlgConsideraCalcoliSospesi(Boolean flgConsideraCalcoliSospesi) {
        this.flgConsideraCalcoliSospesi = flgConsideraCalcoliSospesi;
    }

    public Boolean getFlgConsideraCalcoliSospesi() {
        return flgConsideraCalcoliSospesi;
    }

    public void setFlgConsideraCalcoliEsenti(Boolean flgConsideraCalcoliEsenti) {
        this.flgConsideraCalcoliEsenti = flgConsideraCalcoliEsenti;
    }

    public Boolean getFlgConsideraCalcoliEsenti() {
        return flgConsideraCalcoliEsenti;
    }

    public void setSpedizione(CdtDTOPkLite spedizione) {
        this.spedizione = spedizione;
    }

    public CdtDTOPkLite getSpedizione() {
        return spedizione;
    }

    public void setLstPeriodi(List<PubDTOGeneraDocContPeriodi> lstPeriodi) {
        this.lstPeriodi = lstPeriodi;
    }

    public List<PubDTOGeneraDocContPeriodi> getLstPeriodi() {
        return lstPeriodi;
    }

    public void setLstScadenzePerm(List<PubDTOOpzioniPagParAnn> lstScadenzePerm) {
        this.lstScadenzePerm = lstScadenzePerm;
    }

    public List<PubDTOOpzioniPagParAnn> getLstScadenzePerm() {
        return lstScadenzePerm;
    }

    public void setLstScadenzeTemp(List<PubDTOOpzioniPagParAnn> lstScadenzeTemp) {
        this.lstScadenzeTemp = lstScadenzeTemp;
    }

    public List<PubDTOOpzioniPagParAnn> getLstScadenzeTemp() {
        return lstScadenzeTemp;
    }

    public void setLstScadenzeAutorizzazione(
            List<PubDTOOpzioniPagParAnn> lstScadenzeAutorizzazione) {
        this.lstScadenzeAutorizzazione = lstScadenzeAutorizzazione;
    }

    public List<PubDTOOpzioniPagParAnn> getLstScadenzeAutorizzazione() {
        return lstScadenzeAutorizzazione;
    }

    public void setFlgEscludiCasiAnomali(Boolean flgEscludiCasiAnomali) {
        this.flgEscludiCasiAnomali = flgEscludiCasiAnomali;
    }

    public Boolean getFlgEscludiCasiAnomali() {
        return flgEscludiCasiAnomali;
    }

    public void setChkScadDtMezzo(Boolean chkScadDtMezzo) {
        this.chkScadDtMezzo = chkScadDtMezzo;
    }

    public Boolean getChkScadDtMezzo() {
        return chkScadDtMezzo;
    }
}
