/*
 * Holds a context as plain data on top of whatever CdtDTOHistoricBase provides: each field has one
 * getter and one setter that only store or return it. Nothing is checked, defaulted or derived, so
 * a field read before its setter is called is null, and setting one field never changes another.
 * Links to other records are held as CdtDTOPkLite or CdtDTOStaticIdLite references, and the
 * surface details as a list of PubDTODettSuperfici. PubDTOContestiCalcoloSupPar carries an
 * instance of this class together with the level its surface calculation starts from.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;
import java.util.List;

/** The context of an advertising medium in a period: where it is, its size and kind, its declaration and authorisation, and the surfaces of its parts. */
public class PubDTOContesti extends CdtDTOHistoricBase {

    /**
     * Date fields such as this one are stored by reference, since neither the setter nor the
     * getter makes a copy. Changing the Date object afterwards therefore changes this context as
     * well. Null means no date has been set.
     */
    private Date dataCessazione;
    /**
     * tipoContesto is a bare Integer code with no range check; this class defines no constants for
     * its values, so any int or null is stored as given.
     */
    private Integer tipoContesto;
    private String messaggio;
    private Boolean flgCategoriaSpeciale;
    private Boolean flgDemaniale;
    private Boolean flgCentroUrbano;
    private Boolean flgLuminosa;
    /**
     * supConsiderata and supEffettiva are stored values, not computed ones. This class has no code
     * linking them to the dimensions, so they keep whatever was last set even after a dimension
     * changes. PubDTOContestiCalcoloSupPar passes this object with a level that names where the
     * calculation starts: the dimensions, the unit surface or the effective surface.
     */
    private Double supConsiderata;
    private Double supEffettiva;
    /**
     * The three dimensions are independent Doubles. Nothing here requires all three, so
     * dimensione3 can stay null while the first two are set, and null is a different value from
     * 0.0.
     */
    private Double dimensione1;
    private Double dimensione2;
    private Double dimensione3;
    /**
     * quantita, flgPolifacciale and numFacciate are kept apart. No check ties numFacciate to the
     * flag, so a count of faces can be stored while flgPolifacciale is false or null.
     */
    private Integer quantita;
    private Boolean flgPolifacciale;
    private Integer numFacciate;
    private String ubicazione;
    private Boolean flgInProprio;
    /**
     * The vehicle fields (marcaVeicolo, modelloVeicolo, targaVeicolo and, further down,
     * flgServizioLinea and flgRimorchio) are plain values. No other field here depends on them, so
     * they can stay null.
     */
    private String marcaVeicolo;
    private String modelloVeicolo;
    private String targaVeicolo;
    private Boolean flgInterna;
    /**
     * tipoPortata is an Integer code and portata a Double amount. The class stores the pair
     * without checking that one is set when the other is.
     */
    private Integer tipoPortata;
    private Double portata;
    private Boolean flgServizioLinea;
    private Boolean flgRimorchio;
    private Boolean flgCommerciale;
    private Integer numDistributori;
    /**
     * The declaration's protocol is held twice: as the numProtocolloDic and dataProtocolloDic
     * values, and as the protocolloDic reference. The setters are separate, so a caller that
     * changes one has to set the other itself if the two should agree.
     */
    private String numProtocolloDic;
    private Date dataProtocolloDic;
    private Date dataDichiarazione;
    private String note;
    /**
     * The authorisation likewise has its number, dates and protocol strings here and a
     * protocolloAut reference further down. dataScadenzaAut is not derived from
     * dataAutorizzazione, so each date holds only what its setter was given.
     */
    private String numAutorizzazione;
    private Date dataAutorizzazione;
    private Date dataScadenzaAut;
    private String numProtocolloAut;
    private Date dataProtocolloAut;
    /**
     * importoForfait is a Double stored as given. Null and 0.0 are different values here, and
     * nothing converts one into the other.
     */
    private Double importoForfait;
    /**
     * supUnitaria is only stored here. PubDTOContestiCalcoloSupPar's superficieComplessa flag is
     * what decides whether this value is taken as given instead of calculated.
     */
    private Double supUnitaria;
    /**
     * The request for authorisation has its own date and protocol fields (dataRichAut,
     * numProtRichAut, dataProtRichAut). They are independent of the authorisation fields above,
     * and none is copied into another.
     */
    private Date dataRichAut;
    private String numProtRichAut;
    private Date dataProtRichAut;
    private String numDichiarazione;
    /**
     * numSede is a plain Integer, while sede and areaSede are references. No setter keeps them in
     * step.
     */
    private Integer numSede;
    /**
     * beneficiario, riduzione and esenzione are CdtDTOPkLite references, while accesso, area and
     * areaSede use CdtDTOStaticIdLite. The two reference types are distinct classes, so each
     * setter accepts only the type its field declares.
     */
    private CdtDTOPkLite beneficiario;
    private CdtDTOPkLite riduzione;
    private CdtDTOPkLite esenzione;
    private CdtDTOStaticIdLite accesso;
    private CdtDTOStaticIdLite area;
    private CdtDTOPkLite protocolloDic;
    private CdtDTOPkLite dichiarante;
    /**
     * contestoRettifica refers to another context record through a CdtDTOPkLite rather than
     * nesting a PubDTOContesti. The two contexts are therefore not linked as objects.
     */
    private CdtDTOPkLite contestoRettifica;
    private CdtDTOPkLite protocolloAut;
    private CdtDTOPkLite tipoDicAcc;
    private CdtDTOPkLite forma;
    private CdtDTOPkLite sede;
    private CdtDTOStaticIdLite areaSede;
    private CdtDTOPkLite tipoMezzo;
    /**
     * qualificaDichiarante is free text kept beside the dichiarante reference. Setting one leaves
     * the other as it was.
     */
    private String qualificaDichiarante;
    private CdtDTOPkLite specializzazione;
    /**
     * flgEsitoAcc is a Boolean, so it has three states: true, false, and null when no outcome is
     * stored. dataVerifica is set independently of it.
     */
    private Date dataVerifica;
    private Boolean flgEsitoAcc;
    /**
     * durataGg holds a count of days and flgCalcGgFissi a flag beside it. Neither is computed from
     * the dates in this class.
     */
    private Integer durataGg;
    private Boolean flgCalcGgFissi;
    private Date dataNotificaVerbale;
    /**
     * kmFineApo is a Double and posizioneApo a String. They are stored as given, with no format or
     * range check.
     */
    private Double kmFineApo;
    private String posizioneApo;
    /**
     * staticId is a field of this class with its own accessors, separate from anything
     * CdtDTOHistoricBase holds. It is a Long, so it reads null until a value is set.
     */
    private Long staticId;
    /**
     * The getter and setter hand over the list itself, not a copy. Adding to the list returned by
     * getLstDettSuperfici changes this context, and a list passed to the setter stays shared with
     * the caller. Null and an empty list are distinct states.
     */
    private List<PubDTODettSuperfici> lstDettSuperfici;
    /**
     * categoria is a CdtDTOPkLite reference placed after the surface list. Like the other
     * references, it stays null until its setter is called.
     */
    private CdtDTOPkLite categoria;

    public Date getDataCessazione() {
        return dataCessazione;
    }

    public void setDataCessazione(Date dataCessazione) {
        this.dataCessazione = dataCessazione;
    }

    public Integer getTipoContesto() {
        return tipoContesto;
    }

    public void setTipoContesto(Integer tipoContesto) {
        this.tipoContesto = tipoContesto;
    }

    public String getMessaggio() {
        return messaggio;
    }

    public void setMessaggio(String messaggio) {
        this.messaggio = messaggio;
    }

    public Boolean getFlgCategoriaSpeciale() {
        return flgCategoriaSpeciale;
    }

    public void setFlgCategoriaSpeciale(Boolean flgCategoriaSpeciale) {
        this.flgCategoriaSpeciale = flgCategoriaSpeciale;
    }

    public Boolean getFlgDemaniale() {
        return flgDemaniale;
    }

    public void setFlgDemaniale(Boolean flgDemaniale) {
        this.flgDemaniale = flgDemaniale;
    }

    public Boolean getFlgCentroUrbano() {
        return flgCentroUrbano;
    }

    public void setFlgCentroUrbano(Boolean flgCentroUrbano) {
        this.flgCentroUrbano = flgCentroUrbano;
    }

    public Boolean getFlgLuminosa() {
        return flgLuminosa;
    }

    public void setFlgLuminosa(Boolean flgLuminosa) {
        this.flgLuminosa = flgLuminosa;
    }

    public Double getSupConsiderata() {
        return supConsiderata;
    }

    public void setSupConsiderata(Double supConsiderata) {
        this.supConsiderata = supConsiderata;
    }

    public Double getSupEffettiva() {
        return supEffettiva;
    }

    public void setSupEffettiva(Double supEffettiva) {
        this.supEffettiva = supEffettiva;
    }

    public Double getDimensione1() {
        return dimensione1;
    }

    public void setDimensione1(Double dimensione1) {
        this.dimensione1 = dimensione1;
    }

    public Double getDimensione2() {
        return dimensione2;
    }

    public void setDimensione2(Double dimensione2) {
        this.dimensione2 = dimensione2;
    }

    public Double getDimensione3() {
        return dimensione3;
    }

    public void setDimensione3(Double dimensione3) {
        this.dimensione3 = dimensione3;
    }

    public Integer getQuantita() {
        return quantita;
    }

    public void setQuantita(Integer quantita) {
        this.quantita = quantita;
    }

    public Boolean getFlgPolifacciale() {
        return flgPolifacciale;
    }

    public void setFlgPolifacciale(Boolean flgPolifacciale) {
        this.flgPolifacciale = flgPolifacciale;
    }

    public Integer getNumFacciate() {
        return numFacciate;
    }

    public void setNumFacciate(Integer numFacciate) {
        this.numFacciate = numFacciate;
    }

    public String getUbicazione() {
        return ubicazione;
    }

    public void setUbicazione(String ubicazione) {
        this.ubicazione = ubicazione;
    }

    public Boolean getFlgInProprio() {
        return flgInProprio;
    }

    public void setFlgInProprio(Boolean flgInProprio) {
        this.flgInProprio = flgInProprio;
    }

    public String getMarcaVeicolo() {
        return marcaVeicolo;
    }

    public void setMarcaVeicolo(String marcaVeicolo) {
        this.marcaVeicolo = marcaVeicolo;
    }

    public String getModelloVeicolo() {
        return modelloVeicolo;
    }

    public void setModelloVeicolo(String modelloVeicolo) {
        this.modelloVeicolo = modelloVeicolo;
    }

    public String getTargaVeicolo() {
        return targaVeicolo;
    }

    public void setTargaVeicolo(String targaVeicolo) {
        this.targaVeicolo = targaVeicolo;
    }

    public Boolean getFlgInterna() {
        return flgInterna;
    }

    public void setFlgInterna(Boolean flgInterna) {
        this.flgInterna = flgInterna;
    }

    public Integer getTipoPortata() {
        return tipoPortata;
    }

    public void setTipoPortata(Integer tipoPortata) {
        this.tipoPortata = tipoPortata;
    }

    public Double getPortata() {
        return portata;
    }

    public void setPortata(Double portata) {
        this.portata = portata;
    }

    public Boolean getFlgServizioLinea() {
        return flgServizioLinea;
    }

    public void setFlgServizioLinea(Boolean flgServizioLinea) {
        this.flgServizioLinea = flgServizioLinea;
    }

    public Boolean getFlgRimorchio() {
        return flgRimorchio;
    }

    public void setFlgRimorchio(Boolean flgRimorchio) {
        this.flgRimorchio = flgRimorchio;
    }

    public Boolean getFlgCommerciale() {
        return flgCommerciale;
    }

    public void setFlgCommerciale(Boolean flgCommerciale) {
        this.flgCommerciale = flgCommerciale;
    }

    public Integer getNumDistributori() {
        return numDistributori;
    }

    public void setNumDistributori(Integer numDistributori) {
        this.numDistributori = numDistributori;
    }

    public String getNumProtocolloDic() {
        return numProtocolloDic;
    }

    public void setNumProtocolloDic(String numProtocolloDic) {
        this.numProtocolloDic = numProtocolloDic;
    }

    public Date getDataProtocolloDic() {
        return dataProtocolloDic;
    }

    public void setDataProtocolloDic(Date dataProtocolloDic) {
        this.dataProtocolloDic = dataProtocolloDic;
    }

    public Date getDataDichiarazione() {
        return dataDichiarazione;
    }

    public void setDataDichiarazione(Date dataDichiarazione) {
        this.dataDichiarazione = dataDichiarazione;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNumAutorizzazione() {
        return numAutorizzazione;
    }

    public void setNumAutorizzazione(String numAutorizzazione) {
        this.numAutorizzazione = numAutorizzazione;
    }

    public Date getDataAutorizzazione() {
        return dataAutorizzazione;
    }

    public void setDataAutorizzazione(Date dataAutorizzazione) {
        this.dataAutorizzazione = dataAutorizzazione;
    }

    public Date getDataScadenzaAut() {
        return dataScadenzaAut;
    }

    public void setDataScadenzaAut(Date dataScadenzaAut) {
        this.dataScadenzaAut = dataScadenzaAut;
    }

    public String getNumProtocolloAut() {
        return numProtocolloAut;
    }

    public void setNumProtocolloAut(String numProtocolloAut) {
        this.numProtocolloAut = numProtocolloAut;
    }

    public Date getDataProtocolloAut() {
        return dataProtocolloAut;
    }

    public void setDataProtocolloAut(Date dataProtocolloAut) {
        this.dataProtocolloAut = dataProtocolloAut;
    }

    public Double getImportoForfait() {
        return importoForfait;
    }

    public void setImportoForfait(Double importoForfait) {
        this.importoForfait = importoForfait;
    }

    public Double getSupUnitaria() {
        return supUnitaria;
    }

    public void setSupUnitaria(Double supUnitaria) {
        this.supUnitaria = supUnitaria;
    }

    public Date getDataRichAut() {
        return dataRichAut;
    }

    public void setDataRichAut(Date dataRichAut) {
        this.dataRichAut = dataRichAut;
    }

    public String getNumProtRichAut() {
        return numProtRichAut;
    }

    public void setNumProtRichAut(String numProtRichAut) {
        this.numProtRichAut = numProtRichAut;
    }

    public Date getDataProtRichAut() {
        return dataProtRichAut;
    }

    public void setDataProtRichAut(Date dataProtRichAut) {
        this.dataProtRichAut = dataProtRichAut;
    }

    public String getNumDichiarazione() {
        return numDichiarazione;
    }

    public void setNumDichiarazione(String numDichiarazione) {
        this.numDichiarazione = numDichiarazione;
    }

    public Integer getNumSede() {
        return numSede;
    }

    public void setNumSede(Integer numSede) {
        this.numSede = numSede;
    }

    public CdtDTOPkLite getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(CdtDTOPkLite beneficiario) {
        this.beneficiario = beneficiario;
    }

    public CdtDTOPkLite getRiduzione() {
        return riduzione;
    }

    public void setRiduzione(CdtDTOPkLite riduzione) {
        this.riduzione = riduzione;
    }

    public CdtDTOPkLite getEsenzione() {
        return esenzione;
    }

    public void setEsenzione(CdtDTOPkLite esenzione) {
        this.esenzione = esenzione;
    }

    public CdtDTOStaticIdLite getAccesso() {
        return accesso;
    }

    public void setAccesso(CdtDTOStaticIdLite accesso) {
        this.accesso = accesso;
    }

    public CdtDTOStaticIdLite getArea() {
        return area;
    }

    public void setArea(CdtDTOStaticIdLite area) {
        this.area = area;
    }

    public CdtDTOPkLite getProtocolloDic() {
        return protocolloDic;
    }

    public void setProtocolloDic(CdtDTOPkLite protocolloDic) {
        this.protocolloDic = protocolloDic;
    }

    public CdtDTOPkLite getDichiarante() {
        return dichiarante;
    }

    public void setDichiarante(CdtDTOPkLite dichiarante) {
        this.dichiarante = dichiarante;
    }

    public CdtDTOPkLite getContestoRettifica() {
        return contestoRettifica;
    }

    public void setContestoRettifica(CdtDTOPkLite contestoRettifica) {
        this.contestoRettifica = contestoRettifica;
    }

    public CdtDTOPkLite getProtocolloAut() {
        return protocolloAut;
    }

    public void setProtocolloAut(CdtDTOPkLite protocolloAut) {
        this.protocolloAut = protocolloAut;
    }

    public CdtDTOPkLite getTipoDicAcc() {
        return tipoDicAcc;
    }

    public void setTipoDicAcc(CdtDTOPkLite tipoDicAcc) {
        this.tipoDicAcc = tipoDicAcc;
    }

    public CdtDTOPkLite getForma() {
        return forma;
    }

    public void setForma(CdtDTOPkLite forma) {
        this.forma = forma;
    }

    public CdtDTOPkLite getSede() {
        return sede;
    }

    public void setSede(CdtDTOPkLite sede) {
        this.sede = sede;
    }

    public CdtDTOStaticIdLite getAreaSede() {
        return areaSede;
    }

    public void setAreaSede(CdtDTOStaticIdLite areaSede) {
        this.areaSede = areaSede;
    }

    public CdtDTOPkLite getTipoMezzo() {
        return tipoMezzo;
    }

    public void setTipoMezzo(CdtDTOPkLite tipoMezzo) {
        this.tipoMezzo = tipoMezzo;
    }

    public String getQualificaDichiarante() {
        return qualificaDichiarante;
    }

    public void setQualificaDichiarante(String qualificaDichiarante) {
        this.qualificaDichiarante = qualificaDichiarante;
    }

    public CdtDTOPkLite getSpecializzazione() {
        return specializzazione;
    }

    public void setSpecializzazione(CdtDTOPkLite specializzazione) {
        this.specializzazione = specializzazione;
    }

    public Date getDataVerifica() {
        return dataVerifica;
    }

    public void setDataVerifica(Date dataVerifica) {
        this.dataVerifica = dataVerifica;
    }

    public Boolean getFlgEsitoAcc() {
        return flgEsitoAcc;
    }

    public void setFlgEsitoAcc(Boolean flgEsitoAcc) {
        this.flgEsitoAcc = flgEsitoAcc;
    }

    public Integer getDurataGg() {
        return durataGg;
    }

    public void setDurataGg(Integer durataGg) {
        this.durataGg = durataGg;
    }

    public Boolean getFlgCalcGgFissi() {
        return flgCalcGgFissi;
    }

    public void setFlgCalcGgFissi(Boolean flgCalcGgFissi) {
        this.flgCalcGgFissi = flgCalcGgFissi;
    }

    public Date getDataNotificaVerbale() {
        return dataNotificaVerbale;
    }

    public void setDataNotificaVerbale(Date dataNotificaVerbale) {
        this.dataNotificaVerbale = dataNotificaVerbale;
    }

    public Double getKmFineApo() {
        return kmFineApo;
    }

    public void setKmFineApo(Double kmFineApo) {
        this.kmFineApo = kmFineApo;
    }

    public String getPosizioneApo() {
        return posizioneApo;
    }

    public void setPosizioneApo(String posizioneApo) {
        this.posizioneApo = posizioneApo;
    }

    public Long getStaticId() {
        return staticId;
    }

    public void setStaticId(Long staticId) {
        this.staticId = staticId;
    }

    /**
     * Returns the stored list reference directly, so the caller and this object share the same
     * list.
     */
    public List<PubDTODettSuperfici> getLstDettSuperfici() {
        return lstDettSuperfici;
    }

    public void setLstDettSuperfici(List<PubDTODettSuperfici> lstDettSuperfici) {
        this.lstDettSuperfici = lstDettSuperfici;
    }

    public CdtDTOPkLite getCategoria() {
        return categoria;
    }

    public void setCategoria(CdtDTOPkLite categoria) {
        this.categoria = categoria;
    }
}
