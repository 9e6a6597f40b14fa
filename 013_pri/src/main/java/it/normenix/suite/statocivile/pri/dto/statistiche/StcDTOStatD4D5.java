/*
 * Carries one statistical record about a death act and the deceased person, as plain fields with
 * getters and setters on top of CdtDTOLogBase. getDesAttoMorte builds a short act description from
 * year, number, part and series. getStatusForExport classifies the record by export date,
 * reference period and completeness of the death data. Besides the values 1 to 4, the status can
 * also be 5, which depends on a flag read through StcParams from the current user session, so the
 * same record may be classified differently in different sessions. Both getters recompute on every
 * call rather than returning their stored fields.
 */
package it.normenix.suite.statocivile.pri.dto.statistiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOAnagrafeUnica;
import it.saga.pubblici.statocivile.StcParams;

import java.util.Date;

public class StcDTOStatD4D5 extends CdtDTOLogBase  {

    /**
     * When both are non-null and no export date is set, getStatusForExport returns 3.
     */
    private Integer annoRif;
    private Integer meseRif;
    /**
     * Gates getDesAttoMorte: while it is null the description is null regardless of the act
     * fields.
     */
    private Long idAttoMorte;
    private Long attoNumero;
    private Long attoParte;
    private String attoSerie;
    private Long attoAnno;
    private String attoVolume;
    private String attoTomo;
    private String attoUfficio;
    private Date attoDataReg;
    /**
     * dataMorte, stComuneMorte and the birth and residence places and birth date are the core data
     * required for both status 5 and status 2.
     */
    private Date dataMorte;
    private CdtDTOStaticIdLite stComuneMorte;
    private An1DTOAnagrafeUnica anagUnica;
    private Integer sesso;
    private Date dataNas;
    private CdtDTOStaticIdLite stComuneNas;
    private Integer eta;
    private Integer codStatoCivile;
    private Integer codStatoCivileIstat;
    private Integer annoNasConiuge;
    private Integer annoMat;
    private CdtDTOStaticIdLite stComuneRes;
    /**
     * codCondProf, codPosProf and codAttivitaEconomica decide between status 5 and status 2.
     * codIstruzione is not checked by any status rule.
     */
    private Integer codIstruzione;
    private Integer codCondProf;
    private Integer codPosProf;
    private Integer codAttivitaEconomica;
    private CdtDTOStaticIdLite stStatoCitt;
    private String codFiscale;
    /**
     * Any non-null value makes getStatusForExport return 4 before anything else is looked at.
     */
    private Date dataExport;

    private Long idExport;

    public void setIdExport(Long idExport) {
        this.idExport = idExport;
    }

    public Long getIdExport() {
        return idExport;
    }

    public Date getDataExport() {
        return dataExport;
    }

    public void setDataExport(Date dataExport) {
        this.dataExport = dataExport;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public Integer getMeseRif() {
        return meseRif;
    }

    public void setMeseRif(Integer meseRif) {
        this.meseRif = meseRif;
    }

    public Long getAttoNumero() {
        return attoNumero;
    }

    public void setAttoNumero(Long attoNumero) {
        this.attoNumero = attoNumero;
    }

    public Long getAttoParte() {
        return attoParte;
    }

    public void setAttoParte(Long attoParte) {
        this.attoParte = attoParte;
    }

    public String getAttoSerie() {
        return attoSerie;
    }

    public void setAttoSerie(String attoSerie) {
        this.attoSerie = attoSerie;
    }

    public Long getAttoAnno() {
        return attoAnno;
    }

    public void setAttoAnno(Long attoAnno) {
        this.attoAnno = attoAnno;
    }

    public String getAttoVolume() {
        return attoVolume;
    }

    public void setAttoVolume(String attoVolume) {
        this.attoVolume = attoVolume;
    }

    public String getAttoTomo() {
        return attoTomo;
    }

    public void setAttoTomo(String attoTomo) {
        this.attoTomo = attoTomo;
    }

    public String getAttoUfficio() {
        return attoUfficio;
    }

    public void setAttoUfficio(String attoUfficio) {
        this.attoUfficio = attoUfficio;
    }

    public Date getAttoDataReg() {
        return attoDataReg;
    }

    public void setAttoDataReg(Date attoDataReg) {
        this.attoDataReg = attoDataReg;
    }

    public Long getIdAttoMorte() {
        return idAttoMorte;
    }

    public void setIdAttoMorte(Long idAttoMorte) {
        this.idAttoMorte = idAttoMorte;
    }

    public Date getDataMorte() {
        return dataMorte;
    }

    public void setDataMorte(Date dataMorte) {
        this.dataMorte = dataMorte;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    public Date getDataNas() {
        return dataNas;
    }

    public void setDataNas(Date dataNas) {
        this.dataNas = dataNas;
    }

    public Integer getEta() {
        return eta;
    }

    public void setEta(Integer eta) {
        this.eta = eta;
    }

    public Integer getCodStatoCivile() {
        return codStatoCivile;
    }

    public void setCodStatoCivile(Integer codStatoCivile) {
        this.codStatoCivile = codStatoCivile;
    }

    public Integer getCodStatoCivileIstat() {
        return codStatoCivileIstat;
    }

    public void setCodStatoCivileIstat(Integer codStatoCivileIstat) {
        this.codStatoCivileIstat = codStatoCivileIstat;
    }

    public Integer getAnnoNasConiuge() {
        return annoNasConiuge;
    }

    public void setAnnoNasConiuge(Integer annoNasConiuge) {
        this.annoNasConiuge = annoNasConiuge;
    }

    public Integer getAnnoMat() {
        return annoMat;
    }

    public void setAnnoMat(Integer annoMat) {
        this.annoMat = annoMat;
    }

    public Integer getCodIstruzione() {
        return codIstruzione;
    }

    public void setCodIstruzione(Integer codIstruzione) {
        this.codIstruzione = codIstruzione;
    }

    public Integer getCodCondProf() {
        return codCondProf;
    }

    public void setCodCondProf(Integer codCondProf) {
        this.codCondProf = codCondProf;
    }

    public Integer getCodPosProf() {
        return codPosProf;
    }

    public void setCodPosProf(Integer codPosProf) {
        this.codPosProf = codPosProf;
    }

    public Integer getCodAttivitaEconomica() {
        return codAttivitaEconomica;
    }

    public void setCodAttivitaEconomica(Integer codAttivitaEconomica) {
        this.codAttivitaEconomica = codAttivitaEconomica;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    /**
     * Holds whatever setDesAttoMorte receives. getDesAttoMorte does not read it.
     */
    private String desAttoMorte;

    /**
     * Questo campo è per l'export: legge i valori degli altri campi e ritorna il valore adatto per l'export
     */
    private int statusForExport;

    public void setDesAttoMorte(String desAttoMorte) {
        this.desAttoMorte = desAttoMorte;
    }

    public CdtDTOStaticIdLite getStComuneMorte() {
        return stComuneMorte;
    }

    public void setStComuneMorte(CdtDTOStaticIdLite stComuneMorte) {
        this.stComuneMorte = stComuneMorte;
    }

    public An1DTOAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DTOAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public CdtDTOStaticIdLite getStComuneNas() {
        return stComuneNas;
    }

    public void setStComuneNas(CdtDTOStaticIdLite stComuneNas) {
        this.stComuneNas = stComuneNas;
    }

    public CdtDTOStaticIdLite getStComuneRes() {
        return stComuneRes;
    }

    public void setStComuneRes(CdtDTOStaticIdLite stComuneRes) {
        this.stComuneRes = stComuneRes;
    }

    public CdtDTOStaticIdLite getStStatoCitt() {
        return stStatoCitt;
    }

    public void setStStatoCitt(CdtDTOStaticIdLite stStatoCitt) {
        this.stStatoCitt = stStatoCitt;
    }

    /**
     * Descrizione dell'atto calcolata dai campi anno, numero, parte e serie
     */
    public String getDesAttoMorte() {
        // prima di tutto gestiamo il caso particolare
        if (idAttoMorte == null) {
            // Without an act id the result is null, even when year, number, part or series are
            // set.
            return null;
        }
        // costruisco la stringa che descrive l'atto nel formato richiesto
        String result = "";
        // Each present part is prefixed with a space and the first space is stripped at the end.
        // With only year 2019 and number 7, the result is "Anno 2019 Num. 7".
        result += attoAnno != null ? " Anno " + attoAnno : "";
        result += attoNumero != null ? " Num. " + attoNumero : "";
        result += attoParte != null ? " P. " + attoParte : "";
        result += attoSerie != null ? " S. " + attoSerie : "";
        // restituisce la stringa ripulendola
        if ("".equals(result)) {
            // Reached when the id is set but all four parts are null.
            return null;
        }
        return result.replaceFirst(" ", "");
    }

    /**
     * Precedence order is 4 for an export date, 3 for a full reference period, then 5, then 2,
     * else 1. Status 5 is tested before 2, so a record that qualifies for both reports 5 when the
     * session flag is on and 2 when it is off.
     */
    public int getStatusForExport() {
        if (dataExport != null) {
            return 4;
        }
        if (meseRif != null && annoRif != null) {
            return 3;
        }
        // Status 5 needs the core dates and places, the citizenship state, a non-null sex with a
        // null codCondProf, and the session flag. The flag is evaluated last, so through &&
        // short-circuiting the session is consulted only when all other conditions hold. The
        // single & between the sex and codCondProf tests evaluates both sides, which gives the
        // same result here because both are plain null tests.
        if (dataMorte != null && dataNas != null && stComuneRes != null && stComuneNas != null && stComuneMorte != null && stStatoCitt != null
                && (sesso != null & codCondProf == null) && StcParams.getSHOW_INCOMPLETE_D4D5(SessionProvider.getUserSession())) {
            return 5;
        }
        // Status 2 does not require stStatoCitt but does require attoAnno. The profession part
        // holds when codCondProf is set, or when codAttivitaEconomica and codPosProf are both
        // null. For example, codCondProf null, codPosProf 3 and codAttivitaEconomica null fails
        // this check and, unless status 5 applied, yields 1.
        if (dataMorte != null && dataNas != null && stComuneRes != null && stComuneNas != null && stComuneMorte != null && sesso != null 
                && attoAnno != null && (codCondProf != null || (codAttivitaEconomica == null && (codPosProf == null)) || (codAttivitaEconomica == null && codCondProf == null && codPosProf == null))) {
            return 2;
        }
        return 1;
    }

    /**
     * The stored value is not read by getStatusForExport, which recomputes the status from the
     * other fields on every call.
     */
    public void setStatusForExport(int statusForExport) {
        this.statusForExport = statusForExport;
    }
    
   
}
