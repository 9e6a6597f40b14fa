/* Stand-in for the backend library it.saga.*: a cost item of a contract (of the parties or of the body). */
package it.saga.pubblici.contratti.dac;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.CttAlgoritmoVoceSpesaInterface;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_Bollo;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_Cauzione;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_CauzioneFidePercSconto;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_CauzioneFideiussoria;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_CauzionePercSconto;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_Generica;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_IVA;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_Rogito;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** A cost item of a contract (of the parties or of the body). */
@Entity
public class CttDACVociSpesa extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACNegozi negozio;
    private Integer prog;
    private String cod;
    private String des;
    private String note;
    private String applicazione;
    private String codiceTrasco;
    private String customData;
    private String codAlgoritmo;
    private String parAlgoritmo;
    private Double aliquota;
    private Double importoFisso;
    private Integer moltiplicatore;
    private Double percentualeDiApplicazione;
    private Double totaleVoce;
    private Boolean flgCauzione;
    private Boolean flgDirittiFissi;
    private Boolean flgDirittiRogito;
    private Boolean flgFideiussione;
    private Boolean flgIVA;
    private Boolean flgMarcheBollo;
    private Boolean flgSpesaEnte;
    private Boolean flgSpeseRegistrazione;
    private Integer tipoPolizza;
    private Integer tipoSpeseRegistrazione;
    private String numPolizzaFideiussione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPolizza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date scadenzaPolizza;
    private String desIstituto;
    private String desIndirizzoIstituto;
    private String desComuneIstituto;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica an1EnteFideiussione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVociPag;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACTributi tributo;
    private Integer tipoIns;
    @Transient
    private CttDACSvincoli[] svincoli;
    @Transient
    private boolean contestoBonifica;

    /** A row that the client marked deleted (CRUD 3). */
    public boolean isDeleted() {
        return getCRUD() == 3;
    }
    public static final Integer TIPOINS_UI = 0;
    public static final Integer TIPOINS_TRASCO = 1;

    private static final CttAlgoritmoVoceSpesaInterface[] ALGORITMI = { new CttAlgoritmoVoceSpesa_Generica(), new CttAlgoritmoVoceSpesa_Bollo(),
        new CttAlgoritmoVoceSpesa_IVA(), new CttAlgoritmoVoceSpesa_Rogito(), new CttAlgoritmoVoceSpesa_Cauzione(),
        new CttAlgoritmoVoceSpesa_CauzioneFideiussoria(), new CttAlgoritmoVoceSpesa_CauzionePercSconto(),
        new CttAlgoritmoVoceSpesa_CauzioneFidePercSconto() };

    public void selContratto() {
    }

    public void selTipoVociPag() {
    }

    public void selTributo() {
    }

    public boolean isIVA() {
        return Boolean.TRUE.equals(flgIVA);
    }

    /** The algorithm of the item's codAlgoritmo, or null. */
    public CttAlgoritmoVoceSpesaInterface getAlgoritmo() {
        for (CttAlgoritmoVoceSpesaInterface algoritmo : ALGORITMI) {
            if (algoritmo.getCod().equalsIgnoreCase(codAlgoritmo == null ? "" : codAlgoritmo)) {
                return algoritmo;
            }
        }
        return null;
    }

    public void setAlgoritmo(CttAlgoritmoVoceSpesaInterface algoritmo) {
        codAlgoritmo = algoritmo == null ? null : algoritmo.getCod();
    }

    /**
     * Works out the total of the item by its algorithm (the generic one when it has none), from
     * the amount of its transaction, else of the whole contract.
     */
    public void updateTotaleVoce(AutCFGUserSession session, Double importo, Double importoTotale, CttDACContraenti[] contraenti) {
        CttAlgoritmoVoceSpesaInterface algoritmo = getAlgoritmo();
        totaleVoce = (algoritmo == null ? ALGORITMI[0] : algoritmo).calcolaTotale(this, importo, importoTotale);
    }

    @Override
    public String toString() {
        return des;
    }

    public CttDACContratti getContratto() {
        return contratto;
    }

    public void setContratto(CttDACContratti contratto) {
        this.contratto = contratto;
    }

    public CttDACNegozi getNegozio() {
        return negozio;
    }

    public void setNegozio(CttDACNegozi negozio) {
        this.negozio = negozio;
    }

    public Integer getProg() {
        return prog;
    }

    public void setProg(Integer prog) {
        this.prog = prog;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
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

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public String getCodAlgoritmo() {
        return codAlgoritmo;
    }

    public void setCodAlgoritmo(String codAlgoritmo) {
        this.codAlgoritmo = codAlgoritmo;
    }

    public String getParAlgoritmo() {
        return parAlgoritmo;
    }

    public void setParAlgoritmo(String parAlgoritmo) {
        this.parAlgoritmo = parAlgoritmo;
    }

    public Double getAliquota() {
        return aliquota;
    }

    public void setAliquota(Double aliquota) {
        this.aliquota = aliquota;
    }

    public Double getImportoFisso() {
        return importoFisso;
    }

    public void setImportoFisso(Double importoFisso) {
        this.importoFisso = importoFisso;
    }

    public Integer getMoltiplicatore() {
        return moltiplicatore;
    }

    public void setMoltiplicatore(Integer moltiplicatore) {
        this.moltiplicatore = moltiplicatore;
    }

    public Double getPercentualeDiApplicazione() {
        return percentualeDiApplicazione;
    }

    public void setPercentualeDiApplicazione(Double percentualeDiApplicazione) {
        this.percentualeDiApplicazione = percentualeDiApplicazione;
    }

    public Double getTotaleVoce() {
        return totaleVoce;
    }

    public void setTotaleVoce(Double totaleVoce) {
        this.totaleVoce = totaleVoce;
    }

    public Boolean getFlgCauzione() {
        return flgCauzione;
    }

    public void setFlgCauzione(Boolean flgCauzione) {
        this.flgCauzione = flgCauzione;
    }

    public Boolean getFlgDirittiFissi() {
        return flgDirittiFissi;
    }

    public void setFlgDirittiFissi(Boolean flgDirittiFissi) {
        this.flgDirittiFissi = flgDirittiFissi;
    }

    public Boolean getFlgDirittiRogito() {
        return flgDirittiRogito;
    }

    public void setFlgDirittiRogito(Boolean flgDirittiRogito) {
        this.flgDirittiRogito = flgDirittiRogito;
    }

    public Boolean getFlgFideiussione() {
        return flgFideiussione;
    }

    public void setFlgFideiussione(Boolean flgFideiussione) {
        this.flgFideiussione = flgFideiussione;
    }

    public Boolean getFlgIVA() {
        return flgIVA;
    }

    public void setFlgIVA(Boolean flgIVA) {
        this.flgIVA = flgIVA;
    }

    public Boolean getFlgMarcheBollo() {
        return flgMarcheBollo;
    }

    public void setFlgMarcheBollo(Boolean flgMarcheBollo) {
        this.flgMarcheBollo = flgMarcheBollo;
    }

    public Boolean getFlgSpesaEnte() {
        return flgSpesaEnte;
    }

    public void setFlgSpesaEnte(Boolean flgSpesaEnte) {
        this.flgSpesaEnte = flgSpesaEnte;
    }

    public Boolean getFlgSpeseRegistrazione() {
        return flgSpeseRegistrazione;
    }

    public void setFlgSpeseRegistrazione(Boolean flgSpeseRegistrazione) {
        this.flgSpeseRegistrazione = flgSpeseRegistrazione;
    }

    public Integer getTipoPolizza() {
        return tipoPolizza;
    }

    public void setTipoPolizza(Integer tipoPolizza) {
        this.tipoPolizza = tipoPolizza;
    }

    public Integer getTipoSpeseRegistrazione() {
        return tipoSpeseRegistrazione;
    }

    public void setTipoSpeseRegistrazione(Integer tipoSpeseRegistrazione) {
        this.tipoSpeseRegistrazione = tipoSpeseRegistrazione;
    }

    public String getNumPolizzaFideiussione() {
        return numPolizzaFideiussione;
    }

    public void setNumPolizzaFideiussione(String numPolizzaFideiussione) {
        this.numPolizzaFideiussione = numPolizzaFideiussione;
    }

    public Date getDataPolizza() {
        return dataPolizza;
    }

    public void setDataPolizza(Date dataPolizza) {
        this.dataPolizza = dataPolizza;
    }

    public Date getScadenzaPolizza() {
        return scadenzaPolizza;
    }

    public void setScadenzaPolizza(Date scadenzaPolizza) {
        this.scadenzaPolizza = scadenzaPolizza;
    }

    public String getDesIstituto() {
        return desIstituto;
    }

    public void setDesIstituto(String desIstituto) {
        this.desIstituto = desIstituto;
    }

    public String getDesIndirizzoIstituto() {
        return desIndirizzoIstituto;
    }

    public void setDesIndirizzoIstituto(String desIndirizzoIstituto) {
        this.desIndirizzoIstituto = desIndirizzoIstituto;
    }

    public String getDesComuneIstituto() {
        return desComuneIstituto;
    }

    public void setDesComuneIstituto(String desComuneIstituto) {
        this.desComuneIstituto = desComuneIstituto;
    }

    public An1DACAnagrafeUnica getAn1EnteFideiussione() {
        return an1EnteFideiussione;
    }

    public void setAn1EnteFideiussione(An1DACAnagrafeUnica an1EnteFideiussione) {
        this.an1EnteFideiussione = an1EnteFideiussione;
    }

    public PagDACTipoVoci getTipoVociPag() {
        return tipoVociPag;
    }

    public void setTipoVociPag(PagDACTipoVoci tipoVociPag) {
        this.tipoVociPag = tipoVociPag;
    }

    public CttDACTributi getTributo() {
        return tributo;
    }

    public void setTributo(CttDACTributi tributo) {
        this.tributo = tributo;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }

    public CttDACSvincoli[] getSvincoli() {
        return svincoli;
    }

    public void setSvincoli(CttDACSvincoli[] svincoli) {
        this.svincoli = svincoli;
    }

    public boolean isContestoBonifica() {
        return contestoBonifica;
    }

    public void setContestoBonifica(boolean contestoBonifica) {
        this.contestoBonifica = contestoBonifica;
    }
}
