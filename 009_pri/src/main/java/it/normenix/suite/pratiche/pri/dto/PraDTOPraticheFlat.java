/*
 * A mutable data holder for a single record, together with a large set of values used as search
 * criteria, all stored in nullable reference-typed fields. Nearly every method is a plain getter
 * or setter that only reads or assigns its own field. Nothing validates, copies or combines
 * values, and nothing checks the order of the many pairs whose names end in Da and A. There are
 * two exceptions: setIdNprotDto and setIdIntcoDto also copy the key of the passed CdtDTOPkLite
 * into a Long id field, so those ids can be filled either directly or through the DTO form. Every
 * field starts as null except aclReadonly, which starts as false.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Every field has a reference type (wrappers, Date, String, List, HashMap or a DTO), so null is
 * always a possible value and means the field was never set or was cleared; callers must check
 * before unboxing a Long, Double, Integer or Boolean into a primitive, or a NullPointerException
 * follows. The class adds no equals, hashCode or toString of its own, so any such behaviour comes
 * from CdtDTOLogBase or from Object.
 */
public class PraDTOPraticheFlat extends CdtDTOLogBase {

    private String appPrefix;

    /**
     * idProcedimento and idMacrotipo sit beside procedimentoDes and macrotipoDes further down, but
     * no setter links an id to its description. Changing one leaves the other stale unless the
     * caller sets both.
     */
    private Long idProcedimento;
    private Long idMacrotipo;

    /**
     * comuneIstat is a Long, so any leading zeros in a code stored here are not kept; a value such
     * as 01234 would be held and returned as 1234.
     */
    private Long comuneIstat;

    private String praest;

    /**
     * prann and praanno are two independent Long fields; setting one never changes the other, and
     * prannDa and prannA below are separate again.
     */
    private Long prann;

    private Long praanno;

    private String cprat;

    private String nprat;

    /**
     * idPratica, idConces and masterId are plain Long slots with no link to one another or to any
     * DTO-typed field.
     */
    private Long idPratica;

    private Long idConces;

    private Long masterId;

    private Long statoProvince;

    /**
     * kmFine and kmInizio are boxed Doubles, so an unset distance is null rather than 0.0;
     * ubicazioneKmInizio and ubicazioneKmFine further down are separate fields that these setters
     * do not touch.
     */
    private Double kmFine;

    private Double kmInizio;

    private Long posizione;

    /**
     * dataFinApo and dataIniApo are stored as given, with no check that one precedes the other.
     */
    private Date dataFinApo;

    private Date dataIniApo;
    /**
     * tariffaDes is a free String kept apart from tariffaOsap in the osap section; neither setter
     * updates the other.
     */
    private String tariffaDes;

    /**
     * tipoOccupazione is an Integer while iconaTipoOccOsap below is a separate Integer; the class
     * maps neither value to anything.
     */
    private Integer tipoOccupazione;

    private Long areacom;

    private String esercizio;

    private String contesto;

    private Long sorteggio;

    private Long idEleDoc;

    /**
     * idUfficioResp and ufficioRespDes are independent, so a caller that changes the id must also
     * refresh the description itself.
     */
    private Long idUfficioResp;

    private String ufficioRespDes;

    /**
     * ngimpieg and the tot fields below are boxed Longs: an unset count is null, not zero, and
     * summing them without a null check throws.
     */
    private Long ngimpieg;

    private Long totpmot;

    private Long totistr;

    private Long totsosp;

    private Long totinte;

    /**
     * Each java.util.Date field holds the very object passed to its setter, and each getter hands
     * that same object back. Because Date is mutable, a caller that later changes the instance,
     * for example through setTime, also changes what this DTO reports.
     */
    private Date datsop;
    private Date dverb;
    private Date dprom;
    private Date dinarridat;
    private Date dldagc;
    private Date davvpro;
    private Date ddecon;
    private Date dindscapre;
    private Date dscaavv;
    private Date dsin39;
    private Date dprdenca;
    private Date dnscad;
    private Date drelfin;
    private Date scapro;
    private Date ldsver;
    private Date dtecon;
    private Date dsccon;
    private Date dscasa;
    private Date dsca39;

    private Date dsprom;

    private Date dscais;

    private Date dscari;

    /**
     * blconeri and flgReadonly are Strings, unlike the Boolean aclReadonly below. The three fields
     * are independent, and nothing here converts between String and Boolean forms.
     */
    private String blconeri;

    private String flgReadonly;

    /**
     * tipratGrp is a String while tipratDet below is a Long; no method derives one from the other.
     */
    private String tipratGrp;

    private String stato;

    private Date dricid;

    /**
     * g6catFab and g6catTer are Strings, separate from the Boolean rifCatFab and rifCatTer in the
     * catasto section.
     */
    private String g6catFab;

    private String g6catTer;

    /**
     * idAcl is a plain Long; setting it does not change aclReadonly or flgReadonly.
     */
    private Long idAcl;

    /**
     * The Pub and Des string pairs for impco, tecni and intco are stored without any link to an
     * id, except intcoIdAn1, which is itself only a String slot.
     */
    private String codediDes;
    private String impcoPub;
    private String impcoDes;

    private String tecniPub;
    private String tecniDes;

    private String fascicolo;

    /**
     * tipcon is a Long with tipconDes further down as a separate String; the same pattern holds
     * for sitcon, proven, tipope, posizione and areacom with their Des fields.
     */
    private Long tipcon;

    private String viaconDes;

    private String funcoIdUtr;
    private String funcoDes;

    private Date dullav;
    private Date dinlav;
    private Date dritic;
    private Date datdin;
    private Date dadinc;
    private Date dricon;

    /**
     * nconc is a String, so any number it carries keeps its textual form, and ordering follows
     * String rules rather than numeric ones.
     */
    private String nconc;

    private Date dinted1;

    /**
     * dprotdAnno, dprotd, nprotNn and nprot are four independent slots. Setting dprotd does not
     * derive dprotdAnno, and setting nprot does not parse it into nprotNn.
     */
    private Long dprotdAnno;
    private Date dprotd;
    private Long nprotNn;

    private String nprot;

    /**
     * idNprot has two writers: setIdNprot assigns it directly, and setIdNprotDto overwrites it
     * with the DTO's key whenever the DTO is not null. Whichever setter runs last decides the
     * value.
     */
    private Long idNprot;

    private String intcoIdAn1;
    private String intcoPub;
    private String intcoDes;

    /**
     * dataChiusura holds a single date, while dataChiusuraDa and dataChiusuraA below are a
     * separate pair; setting either side leaves the others untouched.
     */
    private Date dataChiusura;

    private Date datpre;

    private Long tipope;

    private String oggett;

    private Long proven;

    private Long sitcon;

    /**
     * notDom is free text stored as given; no length or format rule is applied here.
     */
    private String notDom;

    private String procedimentoDes;
    private String macrotipoDes;

    /**
     * dataCompletezzaFormale and tipratDet are simple slots with no default and no link to other
     * fields.
     */
    private Date dataCompletezzaFormale;
    private Long tipratDet;

    // Filtri di Ricerca

    private Long prannDa;
    /**
     * prannDa and prannA pair with each other but not with prann. The class accepts a lower bound
     * above the upper one, and either bound may stay null.
     */
    private Long prannA;
    /**
     * filtroDate is a String naming no fixed set of values in this class; filtroDateValoreDa and
     * filtroDateValoreA hold its bounds with no order check.
     */
    private String filtroDate;
    private Date filtroDateValoreDa;
    private Date filtroDateValoreA;

    /**
     * idIntco is written both by setIdIntco and, with a non-null argument, by setIdIntcoDto, so
     * the last of the two calls wins.
     */
    private Long idIntco;

    /**
     * As a Boolean, flgRicercaAvanzata has three states: null, false and true. A test such as if
     * (getFlgRicercaAvanzata()) throws when it is null.
     */
    private Boolean flgRicercaAvanzata;

    // mar tab soggetti
    private Long soggettoTipo;
    /**
     * soggettoTipo1, soggettoTipo2 and soggettoTipo3 are independent Booleans kept beside the Long
     * soggettoTipo. No setter keeps them consistent with each other or with that Long.
     */
    private Boolean soggettoTipo1;
    private Boolean soggettoTipo2;
    private Boolean soggettoTipo3;
    private Long soggettoTipnomc;
    private Long soggettoTitint;
    private Long soggettoTctiptec;
    /**
     * soggettoAn1Codint is the only field typed CdtDTOStaticIdLite, and no plain id field is
     * derived from it.
     */
    private CdtDTOStaticIdLite soggettoAn1Codint;
    private Boolean soggettoFlgDaBonificare;
    /**
     * soggettoPartIva and soggettoCodFiscale are stored exactly as passed; no trimming, case
     * change or format check happens here.
     */
    private String soggettoPartIva;
    private String soggettoCodFiscale;

    // mar tab sogettiInterno

    private Long soggettoInternoFctip;
    /**
     * soggettoInternoFccod and soggettoInternoFccodDescrizione are independent, so replacing the
     * DTO does not refresh the description.
     */
    private CdtDTOPkLite soggettoInternoFccod;
    private String soggettoInternoFccodDescrizione;
    private Boolean soggettoInternoFlgDaBonificare;
    private String soggettoInternoNote;

    /**
     * soggettoFigRif is a Boolean kept outside the soggetto and soggettoInterno blocks above, with
     * no link to either.
     */
    private Boolean soggettoFigRif;

    // mar tab ubicazioni

    private Long ubicazionePrecisione;

    /**
     * The ubicazione CdtDTOPkLite fields, unlike idNprotDto and idIntcoDto, have no Long
     * counterpart that their setters fill.
     */
    private CdtDTOPkLite ubicazioneComune;

    private CdtDTOPkLite ubicazioneAree;

    private CdtDTOPkLite ubicazioneAccesso;

    private Boolean ubicazioneFlgDaBonificare;
    /**
     * ubicazioneKmInizio and ubicazioneKmFine are unordered boxed Doubles; null means not set, and
     * 0.0 is a real value.
     */
    private Double ubicazioneKmInizio;
    private Double ubicazioneKmFine;
    private String ubicazioneIndpro;
    private String ubicazioneNote;

    /**
     * ubicazioneZonatura is a plain DTO slot with no id mirror.
     */
    private CdtDTOPkLite ubicazioneZonatura;

    // Tab Catasto
    private Boolean rifCatTer;

    /**
     * rifCatTer and rifCatFab are separate Booleans; the class allows both, either or neither to
     * be true.
     */
    private Boolean rifCatFab;

    private String rifCatSez;
    private String rifCatSezCensuaria;
    private String rifCatFog;
    private String rifCatPar;
    /**
     * rifCatDen and rifCatPm are Longs while the other rifCat fields are Strings, so values such
     * as rifCatFog and rifCatPar keep any leading zeros, but these two do not.
     */
    private Long rifCatDen;
    private String rifCatSub;
    private String rifCatComcat;
    private Long rifCatPm;
    private String rifCatNote;

    // Collegamenti

    private Long praColTiprif;
    /**
     * praColPraticarif is a DTO with no Long mirror, and praColNpratrif, praColNprotrif and
     * praColDprotrif beside it are not derived from it.
     */
    private CdtDTOPkLite praColPraticarif;
    private Date praColDprotrif;
    private String praColNprotrif;
    private String praColNpratrif;

    // fine Collegamenti

    private String sitconLst;

    /**
     * nprotDa and nprotA are Long bounds, whereas nprot is a String. Nothing converts between them
     * or checks that nprotDa is at most nprotA.
     */
    private Long nprotDa;

    private Long nprotA;

    /**
     * dprotdDa and dprotdA, datpreDa and datpreA, and dataChiusuraDa and dataChiusuraA are three
     * independent date pairs. Each bound may be null, and no order is enforced.
     */
    private Date dprotdDa;

    private Date dprotdA;

    private Date datpreDa;

    private Date datpreA;

    private Date dataChiusuraDa;

    private Date dataChiusuraA;

    // Protocolli d'origine
    private Boolean protocolliOrigineE;
    /**
     * The three protocolliOrigine Booleans are independent, so any combination of E, U and I,
     * including all null, can be stored.
     */
    private Boolean protocolliOrigineU;
    private Boolean protocolliOrigineI;
    /**
     * protocolliNumDa and protocolliNumA are unordered Long bounds, and protocolliAnno is set on
     * its own.
     */
    private Long protocolliNumDa;
    private Long protocolliNumA;
    private Long protocolliAnno;
    private Date protocolliDataDa;
    private Date protocolliDataA;

    /**
     * pianoCasa is a Boolean with three states; null is distinct from false.
     */
    private Boolean pianoCasa;

    /**
     * Both mude fields are Strings, so values keep their exact text, including any leading zeros.
     */
    private String mudeNumeroIntervento;
    private String mudeNumeroIstanza;

    /**
     * localizzazioneComune is a DTO slot separate from ubicazioneComune and from the Long
     * comuneIstat.
     */
    private CdtDTOPkLite localizzazioneComune;
    private Long livelloSismicita;

    /**
     * macroArgomentiToHidden holds the caller's List by reference, so items added to or removed
     * from that list after the setter call show up through the getter.
     */
    private List<String> macroArgomentiToHidden;

    private String appPrefixDes;
    /**
     * aclReadonly is the only field with an initializer, so a new instance reports false here and
     * null for every other field. A later setAclReadonly(null) removes that default.
     */
    private Boolean aclReadonly = false;

    // Tab dati aggiuntivi

    private CdtDTOPkLite tabDatiAgg;

    /**
     * tabellaDatiAggPratica is an Integer while tabDatiAgg is a CdtDTOPkLite; the two are not kept
     * in step.
     */
    private Integer tabellaDatiAggPratica;

    private CdtDTOPkLite datoAggiuntivo;

    /**
     * The valoreDatoAgg fields offer one slot per value kind: numeric bounds, checkbox, string,
     * tabellato, date bounds and link. The class does not limit how many of them are set at once.
     */
    private Double valoreDatoAggNumericDa;

    private Double valoreDatoAggNumericA;

    private Boolean valoreDatoAggCheckbox;

    private String valoreDatoAggString;

    private Long valoreDatoAggTabellato;

    private Date valoreDatoAggDateDa;

    private Date valoreDatoAggDateA;

    private String valoreDatoAggLink;

    // Tab Tipologie

    private Long idTipologiaDocumento;

    /**
     * The DataPresentazione bounds are an unordered date pair tied to idTipologiaDocumento only by
     * name.
     */
    private Date tipologiaDocumentoDataPresentazioneDa;

    private Date tipologiaDocumentoDataPresentazioneA;

    // Tab pareri
    private Long idTipologiaDocumentoParere;

    /**
     * The field is typed HashMap rather than Map, so its setter accepts only a HashMap or a
     * subclass, such as LinkedHashMap; any other Map type fails to compile against it. The map is
     * held by reference, so later changes by the caller are visible here.
     */
    private HashMap<String, Object> idTipologiaDocumentoParereMap;

    /**
     * The DataParere bounds are an unordered date pair, independent of the map above and of
     * idParereEsito.
     */
    private Date tipologiaDocumentoParereDataParereDa;

    private Date tipologiaDocumentoParereDataParereA;

    private Long idParereEsito;

    // Tab Provvedimenti

    private Long idProvvedimento;

    /**
     * provvedimento is a PraDTOTipologieDocumenti kept beside the Long idProvvedimento. No setter
     * copies an id from one to the other.
     */
    private PraDTOTipologieDocumenti provvedimento;

    private Long annoProvvedimento;

    /**
     * checkBoxProvvAnnullato and checkBoxProvvNumData are independent Booleans; null, false and
     * true are all possible.
     */
    private Boolean checkBoxProvvAnnullato;

    private Boolean checkBoxProvvNumData;

    /**
     * numeroProvvedimento is a String, while numeroProvvedimentoDa and numeroProvvedimentoA are
     * Long bounds. Nothing parses the String or checks the bounds' order.
     */
    private String numeroProvvedimento;

    private Long numeroProvvedimentoDa;

    private Long numeroProvvedimentoA;

    /**
     * dataProvvRilascioDa and dataProvvRilascioA are unordered, and annoProvvedimento is not
     * derived from them.
     */
    private Date dataProvvRilascioDa;

    private Date dataProvvRilascioA;

    /**
     * azona and avincolo are plain DTO slots with no Long mirror.
     */
    private CdtDTOPkLite azona;

    private CdtDTOPkLite avincolo;
    /**
     * The Des strings here are not filled from their codes by any code in this class; each must be
     * set on its own.
     */
    private String sitconDes;
    private String provenDes;
    private String tipopeDes;
    private String tipconDes;

    private String posizioneDes;
    private String areacomDes;

    /**
     * idNprotDto and idIntcoDto are the only DTO fields whose setters also write a Long field; see
     * those setters for the exact rule.
     */
    private CdtDTOPkLite idNprotDto;

    private CdtDTOPkLite idIntcoDto;

    /**
     * presaInCarico is a nullable Boolean, unrelated to inBtnSbloccaEnabled.
     */
    private Boolean presaInCarico;

    private String codpra;

    /**
     * inizioSospensione and fineSospensione are stored with no order check, apart from datsop and
     * totsosp above.
     */
    private Date inizioSospensione;
    private Date fineSospensione;

    // Ricerca del Curioso
    private String domicilioElettronico;
    private String enteInstallazione;

    // fine Ricerca del Curioso

    private String esitoProccedimento;
    private Long esitovar;

    /**
     * desuteese is a plain String slot.
     */
    private String desuteese;

    /**
     * The accessors are getIsCdu and setIsCdu, so under JavaBeans naming the property is isCdu,
     * not cdu. Renaming either method changes the property name that name-based binding sees.
     */
    private Boolean isCdu;

    /**
     * numdenca is a String, and dprdencaDa and dprdencaA bound dates apart from the single
     * dprdenca field. None of them is checked against another.
     */
    private String numdenca;
    private Date dprdencaDa;
    private Date dprdencaA;

    /**
     * inBtnSbloccaEnabled is a nullable Boolean, so code that unboxes it must handle null.
     */
    private Boolean inBtnSbloccaEnabled;

    // tab osap

    private String tariffaOsap;
    private Date validitaDalOsap;
    private Date validitaAlOsap;
    private Integer iconaTipoOccOsap;
    private Long codiceOsap;
    private Boolean utenzaMultiPosizioniOsap;
    private Double quantitaOsap;

    /**
     * From here on each accessor follows JavaBeans naming and reads or assigns exactly one field,
     * apart from the two Dto setters below. Tools that bind by property name therefore see one
     * property per getter and setter pair.
     */
    public Long getStatoProvince() {
        return statoProvince;
    }

    public void setStatoProvince(Long statoProvince) {
        this.statoProvince = statoProvince;
    }

    public Double getKmFine() {
        return kmFine;
    }

    public void setKmFine(Double kmFine) {
        this.kmFine = kmFine;
    }

    public Double getKmInizio() {
        return kmInizio;
    }

    public void setKmInizio(Double kmInizio) {
        this.kmInizio = kmInizio;
    }

    public Long getPosizione() {
        return posizione;
    }

    public void setPosizione(Long posizione) {
        this.posizione = posizione;
    }

    public Date getDataFinApo() {
        return dataFinApo;
    }

    public void setDataFinApo(Date dataFinApo) {
        this.dataFinApo = dataFinApo;
    }

    public Date getDataIniApo() {
        return dataIniApo;
    }

    public void setDataIniApo(Date dataIniApo) {
        this.dataIniApo = dataIniApo;
    }

    public String getTariffaDes() {
        return tariffaDes;
    }

    public void setTariffaDes(String tariffaDes) {
        this.tariffaDes = tariffaDes;
    }

    public Integer getTipoOccupazione() {
        return tipoOccupazione;
    }

    public void setTipoOccupazione(Integer tipoOccupazione) {
        this.tipoOccupazione = tipoOccupazione;
    }

    public Long getAreacom() {
        return areacom;
    }

    public void setAreacom(Long areacom) {
        this.areacom = areacom;
    }

    public String getEsercizio() {
        return esercizio;
    }

    public void setEsercizio(String esercizio) {
        this.esercizio = esercizio;
    }

    public String getContesto() {
        return contesto;
    }

    public void setContesto(String contesto) {
        this.contesto = contesto;
    }

    public Long getSorteggio() {
        return sorteggio;
    }

    public void setSorteggio(Long sorteggio) {
        this.sorteggio = sorteggio;
    }

    public Long getIdEleDoc() {
        return idEleDoc;
    }

    public void setIdEleDoc(Long idEleDoc) {
        this.idEleDoc = idEleDoc;
    }

    public Long getIdUfficioResp() {
        return idUfficioResp;
    }

    public void setIdUfficioResp(Long idUfficioResp) {
        this.idUfficioResp = idUfficioResp;
    }

    public Long getNgimpieg() {
        return ngimpieg;
    }

    public void setNgimpieg(Long ngimpieg) {
        this.ngimpieg = ngimpieg;
    }

    public Long getTotpmot() {
        return totpmot;
    }

    public void setTotpmot(Long totpmot) {
        this.totpmot = totpmot;
    }

    public Long getTotistr() {
        return totistr;
    }

    public void setTotistr(Long totistr) {
        this.totistr = totistr;
    }

    public Long getTotsosp() {
        return totsosp;
    }

    public void setTotsosp(Long totsosp) {
        this.totsosp = totsosp;
    }

    public Long getTotinte() {
        return totinte;
    }

    public void setTotinte(Long totinte) {
        this.totinte = totinte;
    }

    public Date getDatsop() {
        return datsop;
    }

    public void setDatsop(Date datsop) {
        this.datsop = datsop;
    }

    public Date getDverb() {
        return dverb;
    }

    public void setDverb(Date dverb) {
        this.dverb = dverb;
    }

    public Date getDprom() {
        return dprom;
    }

    public void setDprom(Date dprom) {
        this.dprom = dprom;
    }

    public Date getDinarridat() {
        return dinarridat;
    }

    public void setDinarridat(Date dinarridat) {
        this.dinarridat = dinarridat;
    }

    public Date getDldagc() {
        return dldagc;
    }

    public void setDldagc(Date dldagc) {
        this.dldagc = dldagc;
    }

    public Date getDavvpro() {
        return davvpro;
    }

    public void setDavvpro(Date davvpro) {
        this.davvpro = davvpro;
    }

    public Date getDdecon() {
        return ddecon;
    }

    public void setDdecon(Date ddecon) {
        this.ddecon = ddecon;
    }

    public Date getDindscapre() {
        return dindscapre;
    }

    public void setDindscapre(Date dindscapre) {
        this.dindscapre = dindscapre;
    }

    public Date getDscaavv() {
        return dscaavv;
    }

    public void setDscaavv(Date dscaavv) {
        this.dscaavv = dscaavv;
    }

    public Date getDsin39() {
        return dsin39;
    }

    public void setDsin39(Date dsin39) {
        this.dsin39 = dsin39;
    }

    public Date getDprdenca() {
        return dprdenca;
    }

    public void setDprdenca(Date dprdenca) {
        this.dprdenca = dprdenca;
    }

    public Date getDnscad() {
        return dnscad;
    }

    public void setDnscad(Date dnscad) {
        this.dnscad = dnscad;
    }

    public Date getDrelfin() {
        return drelfin;
    }

    public void setDrelfin(Date drelfin) {
        this.drelfin = drelfin;
    }

    public Date getScapro() {
        return scapro;
    }

    public void setScapro(Date scapro) {
        this.scapro = scapro;
    }

    public Date getLdsver() {
        return ldsver;
    }

    public void setLdsver(Date ldsver) {
        this.ldsver = ldsver;
    }

    public Date getDtecon() {
        return dtecon;
    }

    public void setDtecon(Date dtecon) {
        this.dtecon = dtecon;
    }

    public Date getDsccon() {
        return dsccon;
    }

    public void setDsccon(Date dsccon) {
        this.dsccon = dsccon;
    }

    public Date getDscasa() {
        return dscasa;
    }

    public void setDscasa(Date dscasa) {
        this.dscasa = dscasa;
    }

    public Date getDsca39() {
        return dsca39;
    }

    public void setDsca39(Date dsca39) {
        this.dsca39 = dsca39;
    }

    public Date getDsprom() {
        return dsprom;
    }

    public void setDsprom(Date dsprom) {
        this.dsprom = dsprom;
    }

    public Date getDscais() {
        return dscais;
    }

    public void setDscais(Date dscais) {
        this.dscais = dscais;
    }

    public Date getDscari() {
        return dscari;
    }

    public void setDscari(Date dscari) {
        this.dscari = dscari;
    }

    public String getBlconeri() {
        return blconeri;
    }

    public void setBlconeri(String blconeri) {
        this.blconeri = blconeri;
    }

    public String getFlgReadonly() {
        return flgReadonly;
    }

    public void setFlgReadonly(String flgReadonly) {
        this.flgReadonly = flgReadonly;
    }

    public String getTipratGrp() {
        return tipratGrp;
    }

    public void setTipratGrp(String tipratGrp) {
        this.tipratGrp = tipratGrp;
    }

    public String getStato() {
        return stato;
    }

    public void setStato(String stato) {
        this.stato = stato;
    }

    public Date getDricid() {
        return dricid;
    }

    public void setDricid(Date dricid) {
        this.dricid = dricid;
    }

    public String getG6catFab() {
        return g6catFab;
    }

    public void setG6catFab(String g6catFab) {
        this.g6catFab = g6catFab;
    }

    public String getG6catTer() {
        return g6catTer;
    }

    public void setG6catTer(String g6catTer) {
        this.g6catTer = g6catTer;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    public String getCodediDes() {
        return codediDes;
    }

    public void setCodediDes(String codediDes) {
        this.codediDes = codediDes;
    }

    public String getImpcoPub() {
        return impcoPub;
    }

    public void setImpcoPub(String impcoPub) {
        this.impcoPub = impcoPub;
    }

    public String getImpcoDes() {
        return impcoDes;
    }

    public void setImpcoDes(String impcoDes) {
        this.impcoDes = impcoDes;
    }

    public String getTecniPub() {
        return tecniPub;
    }

    public void setTecniPub(String tecniPub) {
        this.tecniPub = tecniPub;
    }

    public String getTecniDes() {
        return tecniDes;
    }

    public void setTecniDes(String tecniDes) {
        this.tecniDes = tecniDes;
    }

    public String getFascicolo() {
        return fascicolo;
    }

    public void setFascicolo(String fascicolo) {
        this.fascicolo = fascicolo;
    }

    public Long getTipcon() {
        return tipcon;
    }

    public void setTipcon(Long tipcon) {
        this.tipcon = tipcon;
    }

    public String getViaconDes() {
        return viaconDes;
    }

    public void setViaconDes(String viaconDes) {
        this.viaconDes = viaconDes;
    }

    public String getFuncoIdUtr() {
        return funcoIdUtr;
    }

    public void setFuncoIdUtr(String funcoIdUtr) {
        this.funcoIdUtr = funcoIdUtr;
    }

    public String getFuncoDes() {
        return funcoDes;
    }

    public void setFuncoDes(String funcoDes) {
        this.funcoDes = funcoDes;
    }

    public Date getDullav() {
        return dullav;
    }

    public void setDullav(Date dullav) {
        this.dullav = dullav;
    }

    public Date getDinlav() {
        return dinlav;
    }

    public void setDinlav(Date dinlav) {
        this.dinlav = dinlav;
    }

    public Date getDritic() {
        return dritic;
    }

    public void setDritic(Date dritic) {
        this.dritic = dritic;
    }

    public Date getDatdin() {
        return datdin;
    }

    public void setDatdin(Date datdin) {
        this.datdin = datdin;
    }

    public Date getDadinc() {
        return dadinc;
    }

    public void setDadinc(Date dadinc) {
        this.dadinc = dadinc;
    }

    public Date getDricon() {
        return dricon;
    }

    public void setDricon(Date dricon) {
        this.dricon = dricon;
    }

    public String getNconc() {
        return nconc;
    }

    public void setNconc(String nconc) {
        this.nconc = nconc;
    }

    public Date getDinted1() {
        return dinted1;
    }

    public void setDinted1(Date dinted1) {
        this.dinted1 = dinted1;
    }

    public Long getDprotdAnno() {
        return dprotdAnno;
    }

    public void setDprotdAnno(Long dprotdAnno) {
        this.dprotdAnno = dprotdAnno;
    }

    public Date getDprotd() {
        return dprotd;
    }

    public void setDprotd(Date dprotd) {
        this.dprotd = dprotd;
    }

    public Long getNprotNn() {
        return nprotNn;
    }

    public void setNprotNn(Long nprotNn) {
        this.nprotNn = nprotNn;
    }

    public String getNprot() {
        return nprot;
    }

    public void setNprot(String nprot) {
        this.nprot = nprot;
    }

    public Long getIdNprot() {
        return idNprot;
    }

    public void setIdNprot(Long idNprot) {
        this.idNprot = idNprot;
    }

    public String getIntcoIdAn1() {
        return intcoIdAn1;
    }

    public void setIntcoIdAn1(String intcoIdAn1) {
        this.intcoIdAn1 = intcoIdAn1;
    }

    public String getIntcoPub() {
        return intcoPub;
    }

    public void setIntcoPub(String intcoPub) {
        this.intcoPub = intcoPub;
    }

    public String getIntcoDes() {
        return intcoDes;
    }

    public void setIntcoDes(String intcoDes) {
        this.intcoDes = intcoDes;
    }

    public Date getDataChiusura() {
        return dataChiusura;
    }

    public void setDataChiusura(Date dataChiusura) {
        this.dataChiusura = dataChiusura;
    }

    public Date getDatpre() {
        return datpre;
    }

    public void setDatpre(Date datpre) {
        this.datpre = datpre;
    }

    public Long getTipope() {
        return tipope;
    }

    public void setTipope(Long tipope) {
        this.tipope = tipope;
    }

    public String getOggett() {
        return oggett;
    }

    public void setOggett(String oggett) {
        this.oggett = oggett;
    }

    public Long getProven() {
        return proven;
    }

    public void setProven(Long proven) {
        this.proven = proven;
    }

    public Long getSitcon() {
        return sitcon;
    }

    public void setSitcon(Long sitcon) {
        this.sitcon = sitcon;
    }

    public String getNotDom() {
        return notDom;
    }

    public void setNotDom(String notDom) {
        this.notDom = notDom;
    }

    public String getProcedimentoDes() {
        return procedimentoDes;
    }

    public void setProcedimentoDes(String procedimentoDes) {
        this.procedimentoDes = procedimentoDes;
    }

    public String getMacrotipoDes() {
        return macrotipoDes;
    }

    public void setMacrotipoDes(String macrotipoDes) {
        this.macrotipoDes = macrotipoDes;
    }

    public Long getIdProcedimento() {
        return idProcedimento;
    }

    public void setIdProcedimento(Long idProcedimento) {
        this.idProcedimento = idProcedimento;
    }

    public Long getIdMacrotipo() {
        return idMacrotipo;
    }

    public void setIdMacrotipo(Long idMacrotipo) {
        this.idMacrotipo = idMacrotipo;
    }

    public Long getComuneIstat() {
        return comuneIstat;
    }

    public void setComuneIstat(Long comuneIstat) {
        this.comuneIstat = comuneIstat;
    }

    public String getPraest() {
        return praest;
    }

    public void setPraest(String praest) {
        this.praest = praest;
    }

    public Long getPrann() {
        return prann;
    }

    public void setPrann(Long prann) {
        this.prann = prann;
    }

    public Long getPraanno() {
        return praanno;
    }

    public void setPraanno(Long praanno) {
        this.praanno = praanno;
    }

    public String getCprat() {
        return cprat;
    }

    public void setCprat(String cprat) {
        this.cprat = cprat;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }

    public Long getIdConces() {
        return idConces;
    }

    public void setIdConces(Long idConces) {
        this.idConces = idConces;
    }

    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    public CdtDTOPkLite getIdNprotDto() {
        return idNprotDto;
    }

    /**
     * Stores the DTO and, when it is not null, copies its getPkid() into idNprot. Example: passing
     * a DTO whose key is 42 leaves both getIdNprotDto() and getIdNprot() reporting that key. A
     * later setIdNprotDto(null) clears the DTO but leaves idNprot at 42, and a later setIdNprot(7)
     * changes only the Long, so the two can disagree.
     */
    public void setIdNprotDto(CdtDTOPkLite idNprotDto) {
        this.idNprotDto = idNprotDto;
        // The guard lets a null argument clear the DTO slot without calling getPkid on null, which
        // would throw a NullPointerException.
        if (idNprotDto != null) {
            // The key is copied once, at call time. Because a Long cannot change, later changes to
            // the DTO's key are not reflected in idNprot until this setter is called again.
            this.idNprot = idNprotDto.getPkid();
        }
    }

    public Long getPrannDa() {
        return prannDa;
    }

    /**
     * Assigns only the lower bound; nothing compares it with prannA, so callers that need an
     * ordered range must check it themselves.
     */
    public void setPrannDa(Long prannDa) {
        this.prannDa = prannDa;
    }

    public Long getPrannA() {
        return prannA;
    }

    public void setPrannA(Long prannA) {
        this.prannA = prannA;
    }

    public String getFiltroDate() {
        return filtroDate;
    }

    public void setFiltroDate(String filtroDate) {
        this.filtroDate = filtroDate;
    }

    public Date getFiltroDateValoreDa() {
        return filtroDateValoreDa;
    }

    /**
     * The passed Date object is kept, not copied, so the caller and this DTO share one mutable
     * instance.
     */
    public void setFiltroDateValoreDa(Date filtroDateValoreDa) {
        this.filtroDateValoreDa = filtroDateValoreDa;
    }

    public Date getFiltroDateValoreA() {
        return filtroDateValoreA;
    }

    public void setFiltroDateValoreA(Date filtroDateValoreA) {
        this.filtroDateValoreA = filtroDateValoreA;
    }

    public String getSitconDes() {
        return sitconDes;
    }

    public void setSitconDes(String sitconDes) {
        this.sitconDes = sitconDes;
    }

    public String getProvenDes() {
        return provenDes;
    }

    public void setProvenDes(String provenDes) {
        this.provenDes = provenDes;
    }

    public String getTipopeDes() {
        return tipopeDes;
    }

    public void setTipopeDes(String tipopeDes) {
        this.tipopeDes = tipopeDes;
    }

    public String getTipconDes() {
        return tipconDes;
    }

    public void setTipconDes(String tipconDes) {
        this.tipconDes = tipconDes;
    }

    public String getPosizioneDes() {
        return posizioneDes;
    }

    public void setPosizioneDes(String posizioneDes) {
        this.posizioneDes = posizioneDes;
    }

    public String getAreacomDes() {
        return areacomDes;
    }

    public void setAreacomDes(String areacomDes) {
        this.areacomDes = areacomDes;
    }

    public Long getIdIntco() {
        return idIntco;
    }

    /**
     * Writes idIntco alone. idIntcoDto keeps whatever it held, so the two may now describe
     * different keys.
     */
    public void setIdIntco(Long idIntco) {
        this.idIntco = idIntco;
    }

    public CdtDTOPkLite getIdIntcoDto() {
        return idIntcoDto;
    }

    /**
     * Mirrors setIdNprotDto: a non-null DTO also sets idIntco from getPkid(), while null clears
     * only idIntcoDto and leaves idIntco at its last value. With a DTO keyed 5 followed by
     * setIdIntco(9), getIdIntco returns 9 while the DTO still carries 5.
     */
    public void setIdIntcoDto(CdtDTOPkLite idIntcoDto) {
        this.idIntcoDto = idIntcoDto;
        // Skipping the copy on null avoids a NullPointerException and keeps the previous idIntco.
        if (idIntcoDto != null) {
            this.idIntco = idIntcoDto.getPkid();
        }
    }

    public String getUfficioRespDes() {
        return ufficioRespDes;
    }

    public void setUfficioRespDes(String ufficioRespDes) {
        this.ufficioRespDes = ufficioRespDes;
    }

    public String getCodpra() {
        return codpra;
    }

    public void setCodpra(String codpra) {
        this.codpra = codpra;
    }

    public Date getInizioSospensione() {
        return inizioSospensione;
    }

    public void setInizioSospensione(Date inizioSospensione) {
        this.inizioSospensione = inizioSospensione;
    }

    public Date getFineSospensione() {
        return fineSospensione;
    }

    public void setFineSospensione(Date fineSospensione) {
        this.fineSospensione = fineSospensione;
    }

    public String getDomicilioElettronico() {
        return domicilioElettronico;
    }

    public void setDomicilioElettronico(String domicilioElettronico) {
        this.domicilioElettronico = domicilioElettronico;
    }

    public String getEnteInstallazione() {
        return enteInstallazione;
    }

    public void setEnteInstallazione(String enteInstallazione) {
        this.enteInstallazione = enteInstallazione;
    }

    public String getEsitoProccedimento() {
        return esitoProccedimento;
    }

    public void setEsitoProccedimento(String esitoProccedimento) {
        this.esitoProccedimento = esitoProccedimento;
    }

    public Long getEsitovar() {
        return esitovar;
    }

    public void setEsitovar(Long esitovar) {
        this.esitovar = esitovar;
    }

    /**
     * Returns the Boolean itself, which may be null; Boolean.TRUE.equals(getFlgRicercaAvanzata())
     * is a test that does not throw.
     */
    public Boolean getFlgRicercaAvanzata() {
        return flgRicercaAvanzata;
    }

    public void setFlgRicercaAvanzata(Boolean flgRicercaAvanzata) {
        this.flgRicercaAvanzata = flgRicercaAvanzata;
    }

    public Long getSoggettoTipo() {
        return soggettoTipo;
    }

    public void setSoggettoTipo(Long soggettoTipo) {
        this.soggettoTipo = soggettoTipo;
    }

    public Long getSoggettoTitint() {
        return soggettoTitint;
    }

    public void setSoggettoTitint(Long soggettoTitint) {
        this.soggettoTitint = soggettoTitint;
    }

    public CdtDTOStaticIdLite getSoggettoAn1Codint() {
        return soggettoAn1Codint;
    }

    /**
     * Keeps the passed CdtDTOStaticIdLite by reference, with no id field filled from it.
     */
    public void setSoggettoAn1Codint(CdtDTOStaticIdLite soggettoAn1Codint) {
        this.soggettoAn1Codint = soggettoAn1Codint;
    }

    public Boolean getSoggettoFlgDaBonificare() {
        return soggettoFlgDaBonificare;
    }

    public void setSoggettoFlgDaBonificare(Boolean soggettoFlgDaBonificare) {
        this.soggettoFlgDaBonificare = soggettoFlgDaBonificare;
    }

    public String getSoggettoPartIva() {
        return soggettoPartIva;
    }

    public void setSoggettoPartIva(String soggettoPartIva) {
        this.soggettoPartIva = soggettoPartIva;
    }

    public String getSoggettoCodFiscale() {
        return soggettoCodFiscale;
    }

    public void setSoggettoCodFiscale(String soggettoCodFiscale) {
        this.soggettoCodFiscale = soggettoCodFiscale;
    }

    public Long getSoggettoTipnomc() {
        return soggettoTipnomc;
    }

    public void setSoggettoTipnomc(Long soggettoTipnomc) {
        this.soggettoTipnomc = soggettoTipnomc;
    }

    public Long getSoggettoTctiptec() {
        return soggettoTctiptec;
    }

    public void setSoggettoTctiptec(Long soggettoTctiptec) {
        this.soggettoTctiptec = soggettoTctiptec;
    }

    public Long getSoggettoInternoFctip() {
        return soggettoInternoFctip;
    }

    public void setSoggettoInternoFctip(Long soggettoInternoFctip) {
        this.soggettoInternoFctip = soggettoInternoFctip;
    }

    public String getSoggettoInternoFccodDescrizione() {
        return soggettoInternoFccodDescrizione;
    }

    public void setSoggettoInternoFccodDescrizione(String soggettoInternoFccodDescrizione) {
        this.soggettoInternoFccodDescrizione = soggettoInternoFccodDescrizione;
    }

    public String getSoggettoInternoNote() {
        return soggettoInternoNote;
    }

    public void setSoggettoInternoNote(String soggettoInternoNote) {
        this.soggettoInternoNote = soggettoInternoNote;
    }

    public CdtDTOPkLite getUbicazioneComune() {
        return ubicazioneComune;
    }

    /**
     * Replaces the DTO only; no Long field is updated, unlike setIdNprotDto and setIdIntcoDto.
     */
    public void setUbicazioneComune(CdtDTOPkLite ubicazioneComune) {
        this.ubicazioneComune = ubicazioneComune;
    }

    public CdtDTOPkLite getUbicazioneAree() {
        return ubicazioneAree;
    }

    public void setUbicazioneAree(CdtDTOPkLite ubicazioneAree) {
        this.ubicazioneAree = ubicazioneAree;
    }

    public CdtDTOPkLite getUbicazioneAccesso() {
        return ubicazioneAccesso;
    }

    public void setUbicazioneAccesso(CdtDTOPkLite ubicazioneAccesso) {
        this.ubicazioneAccesso = ubicazioneAccesso;
    }

    public Boolean getUbicazioneFlgDaBonificare() {
        return ubicazioneFlgDaBonificare;
    }

    public void setUbicazioneFlgDaBonificare(Boolean ubicazioneFlgDaBonificare) {
        this.ubicazioneFlgDaBonificare = ubicazioneFlgDaBonificare;
    }

    public Double getUbicazioneKmInizio() {
        return ubicazioneKmInizio;
    }

    public void setUbicazioneKmInizio(Double ubicazioneKmInizio) {
        this.ubicazioneKmInizio = ubicazioneKmInizio;
    }

    public Double getUbicazioneKmFine() {
        return ubicazioneKmFine;
    }

    public void setUbicazioneKmFine(Double ubicazioneKmFine) {
        this.ubicazioneKmFine = ubicazioneKmFine;
    }

    public String getUbicazioneIndpro() {
        return ubicazioneIndpro;
    }

    public void setUbicazioneIndpro(String ubicazioneIndpro) {
        this.ubicazioneIndpro = ubicazioneIndpro;
    }

    public String getUbicazioneNote() {
        return ubicazioneNote;
    }

    public void setUbicazioneNote(String ubicazioneNote) {
        this.ubicazioneNote = ubicazioneNote;
    }

    public CdtDTOPkLite getUbicazioneZonatura() {
        return ubicazioneZonatura;
    }

    public void setUbicazioneZonatura(CdtDTOPkLite ubicazioneZonatura) {
        this.ubicazioneZonatura = ubicazioneZonatura;
    }

    public String getRifCatSez() {
        return rifCatSez;
    }

    public void setRifCatSez(String rifCatSez) {
        this.rifCatSez = rifCatSez;
    }

    public String getRifCatSezCensuaria() {
        return rifCatSezCensuaria;
    }

    public void setRifCatSezCensuaria(String rifCatSezCensuaria) {
        this.rifCatSezCensuaria = rifCatSezCensuaria;
    }

    public String getRifCatFog() {
        return rifCatFog;
    }

    public void setRifCatFog(String rifCatFog) {
        this.rifCatFog = rifCatFog;
    }

    public String getRifCatPar() {
        return rifCatPar;
    }

    public void setRifCatPar(String rifCatPar) {
        this.rifCatPar = rifCatPar;
    }

    public Long getRifCatDen() {
        return rifCatDen;
    }

    public void setRifCatDen(Long rifCatDen) {
        this.rifCatDen = rifCatDen;
    }

    public String getRifCatSub() {
        return rifCatSub;
    }

    public void setRifCatSub(String rifCatSub) {
        this.rifCatSub = rifCatSub;
    }

    public String getRifCatComcat() {
        return rifCatComcat;
    }

    public void setRifCatComcat(String rifCatComcat) {
        this.rifCatComcat = rifCatComcat;
    }

    public Long getRifCatPm() {
        return rifCatPm;
    }

    public void setRifCatPm(Long rifCatPm) {
        this.rifCatPm = rifCatPm;
    }

    public String getRifCatNote() {
        return rifCatNote;
    }

    public void setRifCatNote(String rifCatNote) {
        this.rifCatNote = rifCatNote;
    }

    public Long getPraColTiprif() {
        return praColTiprif;
    }

    public void setPraColTiprif(Long praColTiprif) {
        this.praColTiprif = praColTiprif;
    }

    public CdtDTOPkLite getPraColPraticarif() {
        return praColPraticarif;
    }

    public void setPraColPraticarif(CdtDTOPkLite praColPraticarif) {
        this.praColPraticarif = praColPraticarif;
    }

    public Date getPraColDprotrif() {
        return praColDprotrif;
    }

    public void setPraColDprotrif(Date praColDprotrif) {
        this.praColDprotrif = praColDprotrif;
    }

    public String getPraColNprotrif() {
        return praColNprotrif;
    }

    public void setPraColNprotrif(String praColNprotrif) {
        this.praColNprotrif = praColNprotrif;
    }

    public String getPraColNpratrif() {
        return praColNpratrif;
    }

    public void setPraColNpratrif(String praColNpratrif) {
        this.praColNpratrif = praColNpratrif;
    }

    public String getSitconLst() {
        return sitconLst;
    }

    /**
     * Stores the String unchanged; sitcon is not touched.
     */
    public void setSitconLst(String sitconLst) {
        this.sitconLst = sitconLst;
    }

    public Long getNprotDa() {
        return nprotDa;
    }

    /**
     * Sets only the lower Long bound; nprot, a String, is not read or written.
     */
    public void setNprotDa(Long nprotDa) {
        this.nprotDa = nprotDa;
    }

    public Long getNprotA() {
        return nprotA;
    }

    public void setNprotA(Long nprotA) {
        this.nprotA = nprotA;
    }

    public Date getDprotdDa() {
        return dprotdDa;
    }

    public void setDprotdDa(Date dprotdDa) {
        this.dprotdDa = dprotdDa;
    }

    public Date getDprotdA() {
        return dprotdA;
    }

    public void setDprotdA(Date dprotdA) {
        this.dprotdA = dprotdA;
    }

    public Date getDatpreDa() {
        return datpreDa;
    }

    public void setDatpreDa(Date datpreDa) {
        this.datpreDa = datpreDa;
    }

    public Date getDatpreA() {
        return datpreA;
    }

    public void setDatpreA(Date datpreA) {
        this.datpreA = datpreA;
    }

    public Date getDataChiusuraDa() {
        return dataChiusuraDa;
    }

    public void setDataChiusuraDa(Date dataChiusuraDa) {
        this.dataChiusuraDa = dataChiusuraDa;
    }

    public Date getDataChiusuraA() {
        return dataChiusuraA;
    }

    public void setDataChiusuraA(Date dataChiusuraA) {
        this.dataChiusuraA = dataChiusuraA;
    }

    public Boolean getProtocolliOrigineE() {
        return protocolliOrigineE;
    }

    /**
     * Each protocolliOrigine setter writes its own flag, so turning one on never turns the others
     * off.
     */
    public void setProtocolliOrigineE(Boolean protocolliOrigineE) {
        this.protocolliOrigineE = protocolliOrigineE;
    }

    public Boolean getProtocolliOrigineU() {
        return protocolliOrigineU;
    }

    public void setProtocolliOrigineU(Boolean protocolliOrigineU) {
        this.protocolliOrigineU = protocolliOrigineU;
    }

    public Boolean getProtocolliOrigineI() {
        return protocolliOrigineI;
    }

    public void setProtocolliOrigineI(Boolean protocolliOrigineI) {
        this.protocolliOrigineI = protocolliOrigineI;
    }

    public Long getProtocolliNumDa() {
        return protocolliNumDa;
    }

    public void setProtocolliNumDa(Long protocolliNumDa) {
        this.protocolliNumDa = protocolliNumDa;
    }

    public Long getProtocolliNumA() {
        return protocolliNumA;
    }

    public void setProtocolliNumA(Long protocolliNumA) {
        this.protocolliNumA = protocolliNumA;
    }

    public Long getProtocolliAnno() {
        return protocolliAnno;
    }

    public void setProtocolliAnno(Long protocolliAnno) {
        this.protocolliAnno = protocolliAnno;
    }

    public Date getProtocolliDataDa() {
        return protocolliDataDa;
    }

    public void setProtocolliDataDa(Date protocolliDataDa) {
        this.protocolliDataDa = protocolliDataDa;
    }

    public Date getProtocolliDataA() {
        return protocolliDataA;
    }

    public void setProtocolliDataA(Date protocolliDataA) {
        this.protocolliDataA = protocolliDataA;
    }

    public Date getDataCompletezzaFormale() {
        return dataCompletezzaFormale;
    }

    public void setDataCompletezzaFormale(Date dataCompletezzaFormale) {
        this.dataCompletezzaFormale = dataCompletezzaFormale;
    }

    public Long getTipratDet() {
        return tipratDet;
    }

    public void setTipratDet(Long tipratDet) {
        this.tipratDet = tipratDet;
    }

    public Boolean getPianoCasa() {
        return pianoCasa;
    }

    public void setPianoCasa(Boolean pianoCasa) {
        this.pianoCasa = pianoCasa;
    }

    public Boolean getSoggettoInternoFlgDaBonificare() {
        return soggettoInternoFlgDaBonificare;
    }

    public void setSoggettoInternoFlgDaBonificare(Boolean soggettoInternoFlgDaBonificare) {
        this.soggettoInternoFlgDaBonificare = soggettoInternoFlgDaBonificare;
    }

    public Long getUbicazionePrecisione() {
        return ubicazionePrecisione;
    }

    public void setUbicazionePrecisione(Long ubicazionePrecisione) {
        this.ubicazionePrecisione = ubicazionePrecisione;
    }

    public Boolean getSoggettoTipo1() {
        return soggettoTipo1;
    }

    public void setSoggettoTipo1(Boolean soggettoTipo1) {
        this.soggettoTipo1 = soggettoTipo1;
    }

    public Boolean getSoggettoTipo2() {
        return soggettoTipo2;
    }

    public void setSoggettoTipo2(Boolean soggettoTipo2) {
        this.soggettoTipo2 = soggettoTipo2;
    }

    public Boolean getSoggettoTipo3() {
        return soggettoTipo3;
    }

    public void setSoggettoTipo3(Boolean soggettoTipo3) {
        this.soggettoTipo3 = soggettoTipo3;
    }

    public Boolean getSoggettoFigRif() {
        return soggettoFigRif;
    }

    public void setSoggettoFigRif(Boolean soggettoFigRif) {
        this.soggettoFigRif = soggettoFigRif;
    }

    public CdtDTOPkLite getSoggettoInternoFccod() {
        return soggettoInternoFccod;
    }

    public void setSoggettoInternoFccod(CdtDTOPkLite soggettoInternoFccod) {
        this.soggettoInternoFccod = soggettoInternoFccod;
    }

    public Boolean getRifCatTer() {
        return rifCatTer;
    }

    public void setRifCatTer(Boolean rifCatTer) {
        this.rifCatTer = rifCatTer;
    }

    public Boolean getRifCatFab() {
        return rifCatFab;
    }

    public void setRifCatFab(Boolean rifCatFab) {
        this.rifCatFab = rifCatFab;
    }

    public String getMudeNumeroIntervento() {
        return mudeNumeroIntervento;
    }

    public void setMudeNumeroIntervento(String mudeNumeroIntervento) {
        this.mudeNumeroIntervento = mudeNumeroIntervento;
    }

    public String getMudeNumeroIstanza() {
        return mudeNumeroIstanza;
    }

    public void setMudeNumeroIstanza(String mudeNumeroIstanza) {
        this.mudeNumeroIstanza = mudeNumeroIstanza;
    }

    public List<String> getMacroArgomentiToHidden() {
        return macroArgomentiToHidden;
    }

    /**
     * Keeps the caller's List itself. The matching getter returns the same instance, so code
     * holding either reference can change what this DTO reports.
     */
    public void setMacroArgomentiToHidden(List<String> macroArgomentiToHidden) {
        this.macroArgomentiToHidden = macroArgomentiToHidden;
    }

    public String getAppPrefixDes() {
        return appPrefixDes;
    }

    public void setAppPrefixDes(String appPrefixDes) {
        this.appPrefixDes = appPrefixDes;
    }

    /**
     * May return null once setAclReadonly(null) has run; unboxing that result in a condition
     * throws a NullPointerException.
     */
    public Boolean getAclReadonly() {
        return aclReadonly;
    }

    /**
     * Accepts null as well as true or false, replacing the initial false.
     */
    public void setAclReadonly(Boolean aclReadonly) {
        this.aclReadonly = aclReadonly;
    }

    public CdtDTOPkLite getLocalizzazioneComune() {
        return localizzazioneComune;
    }

    public void setLocalizzazioneComune(CdtDTOPkLite localizzazioneComune) {
        this.localizzazioneComune = localizzazioneComune;
    }

    public Long getLivelloSismicita() {
        return livelloSismicita;
    }

    public void setLivelloSismicita(Long livelloSismicita) {
        this.livelloSismicita = livelloSismicita;
    }

    public CdtDTOPkLite getTabDatiAgg() {
        return tabDatiAgg;
    }

    public void setTabDatiAgg(CdtDTOPkLite tabDatiAgg) {
        this.tabDatiAgg = tabDatiAgg;
    }

    public Integer getTabellaDatiAggPratica() {
        return tabellaDatiAggPratica;
    }

    public void setTabellaDatiAggPratica(Integer tabellaDatiAggPratica) {
        this.tabellaDatiAggPratica = tabellaDatiAggPratica;
    }

    public CdtDTOPkLite getDatoAggiuntivo() {
        return datoAggiuntivo;
    }

    /**
     * datoAggiuntivo is replaced alone; the valoreDatoAgg slots keep their values.
     */
    public void setDatoAggiuntivo(CdtDTOPkLite datoAggiuntivo) {
        this.datoAggiuntivo = datoAggiuntivo;
    }

    public Double getValoreDatoAggNumericDa() {
        return valoreDatoAggNumericDa;
    }

    public void setValoreDatoAggNumericDa(Double valoreDatoAggNumericDa) {
        this.valoreDatoAggNumericDa = valoreDatoAggNumericDa;
    }

    public Double getValoreDatoAggNumericA() {
        return valoreDatoAggNumericA;
    }

    public void setValoreDatoAggNumericA(Double valoreDatoAggNumericA) {
        this.valoreDatoAggNumericA = valoreDatoAggNumericA;
    }

    public Boolean getValoreDatoAggCheckbox() {
        return valoreDatoAggCheckbox;
    }

    public void setValoreDatoAggCheckbox(Boolean valoreDatoAggCheckbox) {
        this.valoreDatoAggCheckbox = valoreDatoAggCheckbox;
    }

    public String getValoreDatoAggString() {
        return valoreDatoAggString;
    }

    public void setValoreDatoAggString(String valoreDatoAggString) {
        this.valoreDatoAggString = valoreDatoAggString;
    }

    public Long getValoreDatoAggTabellato() {
        return valoreDatoAggTabellato;
    }

    public void setValoreDatoAggTabellato(Long valoreDatoAggTabellato) {
        this.valoreDatoAggTabellato = valoreDatoAggTabellato;
    }

    public Date getValoreDatoAggDateDa() {
        return valoreDatoAggDateDa;
    }

    public void setValoreDatoAggDateDa(Date valoreDatoAggDateDa) {
        this.valoreDatoAggDateDa = valoreDatoAggDateDa;
    }

    public Date getValoreDatoAggDateA() {
        return valoreDatoAggDateA;
    }

    public void setValoreDatoAggDateA(Date valoreDatoAggDateA) {
        this.valoreDatoAggDateA = valoreDatoAggDateA;
    }

    public String getValoreDatoAggLink() {
        return valoreDatoAggLink;
    }

    public void setValoreDatoAggLink(String valoreDatoAggLink) {
        this.valoreDatoAggLink = valoreDatoAggLink;
    }

    public Long getIdTipologiaDocumento() {
        return idTipologiaDocumento;
    }

    public void setIdTipologiaDocumento(Long idTipologiaDocumento) {
        this.idTipologiaDocumento = idTipologiaDocumento;
    }

    public Date getTipologiaDocumentoDataPresentazioneDa() {
        return tipologiaDocumentoDataPresentazioneDa;
    }

    public void setTipologiaDocumentoDataPresentazioneDa(Date tipologiaDocumentoDataPresentazioneDa) {
        this.tipologiaDocumentoDataPresentazioneDa = tipologiaDocumentoDataPresentazioneDa;
    }

    public Date getTipologiaDocumentoDataPresentazioneA() {
        return tipologiaDocumentoDataPresentazioneA;
    }

    public void setTipologiaDocumentoDataPresentazioneA(Date tipologiaDocumentoDataPresentazioneA) {
        this.tipologiaDocumentoDataPresentazioneA = tipologiaDocumentoDataPresentazioneA;
    }

    public Long getIdTipologiaDocumentoParere() {
        return idTipologiaDocumentoParere;
    }

    public void setIdTipologiaDocumentoParere(Long idTipologiaDocumentoParere) {
        this.idTipologiaDocumentoParere = idTipologiaDocumentoParere;
    }

    public HashMap<String, Object> getIdTipologiaDocumentoParereMap() {
        return idTipologiaDocumentoParereMap;
    }

    /**
     * Stores the given HashMap by reference, and the getter returns that same map, so entries
     * added later by either side are visible to both.
     */
    public void setIdTipologiaDocumentoParereMap(HashMap<String, Object> idTipologiaDocumentoParereMap) {
        this.idTipologiaDocumentoParereMap = idTipologiaDocumentoParereMap;
    }

    public Date getTipologiaDocumentoParereDataParereDa() {
        return tipologiaDocumentoParereDataParereDa;
    }

    public void setTipologiaDocumentoParereDataParereDa(Date tipologiaDocumentoParereDataParereDa) {
        this.tipologiaDocumentoParereDataParereDa = tipologiaDocumentoParereDataParereDa;
    }

    public Date getTipologiaDocumentoParereDataParereA() {
        return tipologiaDocumentoParereDataParereA;
    }

    public void setTipologiaDocumentoParereDataParereA(Date tipologiaDocumentoParereDataParereA) {
        this.tipologiaDocumentoParereDataParereA = tipologiaDocumentoParereDataParereA;
    }

    public Long getIdParereEsito() {
        return idParereEsito;
    }

    public void setIdParereEsito(Long idParereEsito) {
        this.idParereEsito = idParereEsito;
    }

    public Long getIdProvvedimento() {
        return idProvvedimento;
    }

    public void setIdProvvedimento(Long idProvvedimento) {
        this.idProvvedimento = idProvvedimento;
    }

    public PraDTOTipologieDocumenti getProvvedimento() {
        return provvedimento;
    }

    /**
     * Sets the DTO only; idProvvedimento keeps its current value.
     */
    public void setProvvedimento(PraDTOTipologieDocumenti provvedimento) {
        this.provvedimento = provvedimento;
    }

    public Long getAnnoProvvedimento() {
        return annoProvvedimento;
    }

    public void setAnnoProvvedimento(Long annoProvvedimento) {
        this.annoProvvedimento = annoProvvedimento;
    }

    public Boolean getCheckBoxProvvAnnullato() {
        return checkBoxProvvAnnullato;
    }

    public void setCheckBoxProvvAnnullato(Boolean checkBoxProvvAnnullato) {
        this.checkBoxProvvAnnullato = checkBoxProvvAnnullato;
    }

    public Boolean getCheckBoxProvvNumData() {
        return checkBoxProvvNumData;
    }

    public void setCheckBoxProvvNumData(Boolean checkBoxProvvNumData) {
        this.checkBoxProvvNumData = checkBoxProvvNumData;
    }

    public String getNumeroProvvedimento() {
        return numeroProvvedimento;
    }

    public void setNumeroProvvedimento(String numeroProvvedimento) {
        this.numeroProvvedimento = numeroProvvedimento;
    }

    public Long getNumeroProvvedimentoDa() {
        return numeroProvvedimentoDa;
    }

    /**
     * numeroProvvedimentoDa is a Long bound, and numeroProvvedimento stays as it is.
     */
    public void setNumeroProvvedimentoDa(Long numeroProvvedimentoDa) {
        this.numeroProvvedimentoDa = numeroProvvedimentoDa;
    }

    public Long getNumeroProvvedimentoA() {
        return numeroProvvedimentoA;
    }

    public void setNumeroProvvedimentoA(Long numeroProvvedimentoA) {
        this.numeroProvvedimentoA = numeroProvvedimentoA;
    }

    public Date getDataProvvRilascioDa() {
        return dataProvvRilascioDa;
    }

    public void setDataProvvRilascioDa(Date dataProvvRilascioDa) {
        this.dataProvvRilascioDa = dataProvvRilascioDa;
    }

    public Date getDataProvvRilascioA() {
        return dataProvvRilascioA;
    }

    public void setDataProvvRilascioA(Date dataProvvRilascioA) {
        this.dataProvvRilascioA = dataProvvRilascioA;
    }

    public CdtDTOPkLite getAzona() {
        return azona;
    }

    public void setAzona(CdtDTOPkLite azona) {
        this.azona = azona;
    }

    public CdtDTOPkLite getAvincolo() {
        return avincolo;
    }

    public void setAvincolo(CdtDTOPkLite avincolo) {
        this.avincolo = avincolo;
    }

    public Boolean getPresaInCarico() {
        return presaInCarico;
    }

    public void setPresaInCarico(Boolean presaInCarico) {
        this.presaInCarico = presaInCarico;
    }

    public String getDesuteese() {
        return desuteese;
    }

    public void setDesuteese(String desuteese) {
        this.desuteese = desuteese;
    }

    public Boolean getIsCdu() {
        return isCdu;
    }

    /**
     * The parameter is named cdu, so it does not shadow the field and a plain assignment to isCdu
     * suffices; renaming the parameter to isCdu would require this.isCdu on the left.
     */
    public void setIsCdu(Boolean cdu) {
        isCdu = cdu;
    }

    public String getNumdenca() {
        return numdenca;
    }

    public void setNumdenca(String numdenca) {
        this.numdenca = numdenca;
    }

    public Date getDprdencaDa() {
        return dprdencaDa;
    }

    /**
     * Sets the lower date bound only; the single dprdenca field and the upper bound are unchanged.
     */
    public void setDprdencaDa(Date dprdencaDa) {
        this.dprdencaDa = dprdencaDa;
    }

    public Date getDprdencaA() {
        return dprdencaA;
    }

    public void setDprdencaA(Date dprdencaA) {
        this.dprdencaA = dprdencaA;
    }

    public Boolean getInBtnSbloccaEnabled() {
        return inBtnSbloccaEnabled;
    }

    /**
     * Stores a nullable Boolean; false and null remain distinct here.
     */
    public void setInBtnSbloccaEnabled(Boolean inBtnSbloccaEnabled) {
        this.inBtnSbloccaEnabled = inBtnSbloccaEnabled;
    }

    public String getTariffaOsap() {
        return tariffaOsap;
    }

    public void setTariffaOsap(String tariffaOsap) {
        this.tariffaOsap = tariffaOsap;
    }

    public Date getValiditaDalOsap() {
        return validitaDalOsap;
    }

    /**
     * The start date is stored without any check against validitaAlOsap, and the Date object is
     * shared with the caller.
     */
    public void setValiditaDalOsap(Date validitaDalOsap) {
        this.validitaDalOsap = validitaDalOsap;
    }

    public Date getValiditaAlOsap() {
        return validitaAlOsap;
    }

    /**
     * The end date may be earlier than the start date or null; this class accepts either.
     */
    public void setValiditaAlOsap(Date validitaAlOsap) {
        this.validitaAlOsap = validitaAlOsap;
    }

    public Integer getIconaTipoOccOsap() {
        return iconaTipoOccOsap;
    }

    public void setIconaTipoOccOsap(Integer iconaTipoOccOsap) {
        this.iconaTipoOccOsap = iconaTipoOccOsap;
    }

    public Long getCodiceOsap() {
        return codiceOsap;
    }

    /**
     * codiceOsap is a Long with no link to tariffaOsap or to any description field.
     */
    public void setCodiceOsap(Long codiceOsap) {
        this.codiceOsap = codiceOsap;
    }

    public Boolean getUtenzaMultiPosizioniOsap() {
        return utenzaMultiPosizioniOsap;
    }

    public void setUtenzaMultiPosizioniOsap(Boolean utenzaMultiPosizioniOsap) {
        this.utenzaMultiPosizioniOsap = utenzaMultiPosizioniOsap;
    }

    public Double getQuantitaOsap() {
        return quantitaOsap;
    }

    /**
     * quantitaOsap keeps the passed Double, including null, negative values or NaN; no range is
     * enforced.
     */
    public void setQuantitaOsap(Double quantitaOsap) {
        this.quantitaOsap = quantitaOsap;
    }

}
