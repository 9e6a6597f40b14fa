/*
 * Holds one cost item of a contract as a wide plain bean. It has references to the contract, a
 * transaction, a payment kind and a tax. It has the inputs of a calculation (an algorithm code and
 * parameter, a rate, a fixed amount, a multiplier, a percentage) next to a stored total. It also
 * has Boolean flags for the kinds of cost, the data of a guarantee policy, and the list of
 * releases of that guarantee. No method computes anything, so totaleVoce holds whatever the caller
 * set and is not rebuilt when the inputs change.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;
import java.util.List;

/** A cost item of a contract. */
public class CttDTOVociSpesa extends CdtDTOLogBase {

    /**
     * contratto and negozio are separate references, and nothing here checks that the referenced
     * transaction belongs to the referenced contract.
     */
    private CdtDTOPkLite contratto;
    private CdtDTOPkLite negozio;
    private Integer prog;
    private String cod;
    private String des;
    private String note;
    private String applicazione;
    private String codiceTrasco;
    /**
     * customData is a single free String, and any structure inside it is up to whoever reads and
     * writes it.
     */
    private String customData;
    /**
     * codAlgoritmo and parAlgoritmo are plain Strings, and this class neither reads nor runs them.
     */
    private String codAlgoritmo;
    private String parAlgoritmo;
    /**
     * The calculation inputs are boxed, so each may be null. Double keeps binary floating point,
     * so a rate of 0.1 times 3 gives 0.30000000000000004, not 0.3.
     */
    private Double aliquota;
    private Double importoFisso;
    /**
     * moltiplicatore is an Integer while the other numbers are Double, so mixing it into their
     * arithmetic widens it to double.
     */
    private Integer moltiplicatore;
    private Double percentualeDiApplicazione;
    /**
     * totaleVoce is only stored, so setting aliquota, importoFisso or the other inputs leaves it
     * unchanged.
     */
    private Double totaleVoce;
    /**
     * Eight Boolean flags follow. Each is an object, so null is distinct from false, and unboxing
     * a null one throws a NullPointerException. The class does not stop two flags from being true
     * together.
     */
    private Boolean flgCauzione;
    private Boolean flgDirittiFissi;
    private Boolean flgDirittiRogito;
    private Boolean flgFideiussione;
    private Boolean flgIVA;
    private Boolean flgMarcheBollo;
    private Boolean flgSpesaEnte;
    private Boolean flgSpeseRegistrazione;
    /**
     * tipoPolizza and tipoSpeseRegistrazione are Integer codes, and this class sets no range for
     * them.
     */
    private Integer tipoPolizza;
    private Integer tipoSpeseRegistrazione;
    /**
     * The guarantee policy data (number, dates and issuer details) is stored even when
     * flgFideiussione is false or null, and the class does not clear it.
     */
    private String numPolizzaFideiussione;
    /**
     * dataPolizza and scadenzaPolizza are returned as the same Date objects, so changing one
     * outside also changes this item. Nothing checks that the expiry comes after the start.
     */
    private Date dataPolizza;
    private Date scadenzaPolizza;
    /**
     * desIstituto, desIndirizzoIstituto and desComuneIstituto hold the issuer as flat text, apart
     * from the an1EnteFideiussione reference.
     */
    private String desIstituto;
    private String desIndirizzoIstituto;
    private String desComuneIstituto;
    private CdtDTOPkLite an1EnteFideiussione;
    /**
     * tipoVociPag and tributo link to other records by CdtDTOPkLite; tributo is how the item
     * points to a tax.
     */
    private CdtDTOPkLite tipoVociPag;
    private CdtDTOPkLite tributo;
    private Integer tipoIns;
    /**
     * The list of releases starts null, not empty, so a reader must check for null before looping.
     */
    private List<CttDTOSvincoli> listaSvincoli;

    public CdtDTOPkLite getContratto() {
        return contratto;
    }

    public void setContratto(CdtDTOPkLite contratto) {
        this.contratto = contratto;
    }

    public CdtDTOPkLite getNegozio() {
        return negozio;
    }

    public void setNegozio(CdtDTOPkLite negozio) {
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

    public CdtDTOPkLite getAn1EnteFideiussione() {
        return an1EnteFideiussione;
    }

    public void setAn1EnteFideiussione(CdtDTOPkLite an1EnteFideiussione) {
        this.an1EnteFideiussione = an1EnteFideiussione;
    }

    public CdtDTOPkLite getTipoVociPag() {
        return tipoVociPag;
    }

    public void setTipoVociPag(CdtDTOPkLite tipoVociPag) {
        this.tipoVociPag = tipoVociPag;
    }

    public CdtDTOPkLite getTributo() {
        return tributo;
    }

    public void setTributo(CdtDTOPkLite tributo) {
        this.tributo = tributo;
    }

    public Integer getTipoIns() {
        return tipoIns;
    }

    public void setTipoIns(Integer tipoIns) {
        this.tipoIns = tipoIns;
    }

    /**
     * Returns the stored list itself, so adding to it adds releases to this item.
     */
    public List<CttDTOSvincoli> getListaSvincoli() {
        return listaSvincoli;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show through here.
     */
    public void setListaSvincoli(List<CttDTOSvincoli> listaSvincoli) {
        this.listaSvincoli = listaSvincoli;
    }
}
