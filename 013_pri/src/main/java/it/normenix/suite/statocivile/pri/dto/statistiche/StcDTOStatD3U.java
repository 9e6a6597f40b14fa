/*
 * Carries one statistical record about a union act and its two parties, as plain fields with
 * getters and setters on top of CdtDTOLogBase. Two getters compute their results from those fields
 * instead of returning stored state. getDesAttoUnione builds a short act description from year,
 * number, part and series. getStatusForExport ranks the record from 1 to 4 by export date,
 * reference period and how complete both parties are. Both are recomputed on every call, so a
 * caller sees a new description or status as soon as any underlying field is set, and the matching
 * setters do not change them.
 */
package it.normenix.suite.statocivile.pri.dto.statistiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

public class StcDTOStatD3U extends CdtDTOLogBase  {

    /**
     * Reference period fields. When meseRif and annoRif are both non-null and no export date is
     * set, getStatusForExport returns 3.
     */
    private Integer progressivoQuest;
    private Integer annoRif;
    private Integer meseRif;
    private String cognomeParti;
    
    /**
     * Identity and registration data of the act. idAttoUnione gates getDesAttoUnione, and
     * attoAnno, attoNumero, attoParte and attoSerie supply its text. Volume, tomo, office and
     * registration date are carried but not used by any computation here.
     */
    private Long idAttoUnione;
    private Long attoNumero;
    private Long attoParte;
    private String attoSerie;
    private Long attoAnno;
    private String attoVolume;
    private String attoTomo;
    private String attoUfficio;
    private Date attoDataReg;
    
    /**
     * Both values must be non-null for getStatusForExport to return 2.
     */
    private Date dataCostituzioneUnione;
    private Integer codRegime;
    
    /**
     * First party. For status 2 the name, birth, sex, civil status, fiscal code and the three
     * place references must all be non-null. anagUnicaParte1, dataAcqCittParte1 and the education
     * and profession codes are not checked.
     */
    private CdtDTOPkLite anagUnicaParte1;
    private String cognomeParte1;
    private String nomeParte1;
    private Date dataNasParte1;
    private Integer sessoParte1;
    private Integer codStatoCivileParte1;
    private String codFiscaleParte1;
    private CdtDTOStaticIdLite stComuneResParte1;
    private CdtDTOStaticIdLite stComuneNasParte1;
    private CdtDTOStaticIdLite stStatoCittParte1;
    private Date dataAcqCittParte1;
    private Integer codIstruzioneParte1;
    private Integer codCondProfParte1;
    private Integer codPosProfParte1;
    
    /**
     * Second party, mirroring the first field for field and checked under the same status 2 rule.
     */
    private CdtDTOPkLite anagUnicaParte2;
    private String cognomeParte2;
    private String nomeParte2;
    private Date dataNasParte2;
    private Integer sessoParte2;
    private Integer codStatoCivileParte2;
    private String codFiscaleParte2;
    private CdtDTOStaticIdLite stComuneResParte2;
    private CdtDTOStaticIdLite stComuneNasParte2;
    private CdtDTOStaticIdLite stStatoCittParte2;
    private Date dataAcqCittParte2;
    private Integer codIstruzioneParte2;
    private Integer codCondProfParte2;
    private Integer codPosProfParte2;
    /**
     * Any non-null value makes getStatusForExport return 4 before anything else is looked at.
     */
    private Date dataExport;
    
    private Long idExport;

    /**
     * Leaves every field null, so a fresh instance reports status 1 and a null description.
     */
    public StcDTOStatD3U() {
    }

    public Integer getProgressivoQuest() {
        return progressivoQuest;
    }

    public void setProgressivoQuest(Integer progressivoQuest) {
        this.progressivoQuest = progressivoQuest;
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

    public String getCognomeParti() {
        return cognomeParti;
    }

    public void setCognomeParti(String cognomeParti) {
        this.cognomeParti = cognomeParti;
    }

    public Long getIdAttoUnione() {
        return idAttoUnione;
    }

    public void setIdAttoUnione(Long idAttoUnione) {
        this.idAttoUnione = idAttoUnione;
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

    public Date getDataCostituzioneUnione() {
        return dataCostituzioneUnione;
    }

    public void setDataCostituzioneUnione(Date dataCostituzioneUnione) {
        this.dataCostituzioneUnione = dataCostituzioneUnione;
    }

    public Integer getCodRegime() {
        return codRegime;
    }

    public void setCodRegime(Integer codRegime) {
        this.codRegime = codRegime;
    }

    public String getCognomeParte1() {
        return cognomeParte1;
    }

    public void setCognomeParte1(String cognomeParte1) {
        this.cognomeParte1 = cognomeParte1;
    }

    public String getNomeParte1() {
        return nomeParte1;
    }

    public void setNomeParte1(String nomeParte1) {
        this.nomeParte1 = nomeParte1;
    }

    public Date getDataNasParte1() {
        return dataNasParte1;
    }

    public void setDataNasParte1(Date dataNasParte1) {
        this.dataNasParte1 = dataNasParte1;
    }

    public Integer getSessoParte1() {
        return sessoParte1;
    }

    public void setSessoParte1(Integer sessoParte1) {
        this.sessoParte1 = sessoParte1;
    }

    public Integer getCodStatoCivileParte1() {
        return codStatoCivileParte1;
    }

    public void setCodStatoCivileParte1(Integer codStatoCivileParte1) {
        this.codStatoCivileParte1 = codStatoCivileParte1;
    }

    public String getCodFiscaleParte1() {
        return codFiscaleParte1;
    }

    public void setCodFiscaleParte1(String codFiscaleParte1) {
        this.codFiscaleParte1 = codFiscaleParte1;
    }

    public Date getDataAcqCittParte1() {
        return dataAcqCittParte1;
    }

    public void setDataAcqCittParte1(Date dataAcqCittParte1) {
        this.dataAcqCittParte1 = dataAcqCittParte1;
    }

    public Integer getCodIstruzioneParte1() {
        return codIstruzioneParte1;
    }

    public void setCodIstruzioneParte1(Integer codIstruzioneParte1) {
        this.codIstruzioneParte1 = codIstruzioneParte1;
    }

    public Integer getCodCondProfParte1() {
        return codCondProfParte1;
    }

    public void setCodCondProfParte1(Integer codCondProfParte1) {
        this.codCondProfParte1 = codCondProfParte1;
    }

    public Integer getCodPosProfParte1() {
        return codPosProfParte1;
    }

    public void setCodPosProfParte1(Integer codPosProfParte1) {
        this.codPosProfParte1 = codPosProfParte1;
    }

    public String getCognomeParte2() {
        return cognomeParte2;
    }

    public void setCognomeParte2(String cognomeParte2) {
        this.cognomeParte2 = cognomeParte2;
    }

    public String getNomeParte2() {
        return nomeParte2;
    }

    public void setNomeParte2(String nomeParte2) {
        this.nomeParte2 = nomeParte2;
    }

    public Date getDataNasParte2() {
        return dataNasParte2;
    }

    public void setDataNasParte2(Date dataNasParte2) {
        this.dataNasParte2 = dataNasParte2;
    }

    public Integer getSessoParte2() {
        return sessoParte2;
    }

    public void setSessoParte2(Integer sessoParte2) {
        this.sessoParte2 = sessoParte2;
    }

    public Integer getCodStatoCivileParte2() {
        return codStatoCivileParte2;
    }

    public void setCodStatoCivileParte2(Integer codStatoCivileParte2) {
        this.codStatoCivileParte2 = codStatoCivileParte2;
    }

    public String getCodFiscaleParte2() {
        return codFiscaleParte2;
    }

    public void setCodFiscaleParte2(String codFiscaleParte2) {
        this.codFiscaleParte2 = codFiscaleParte2;
    }

    public Date getDataAcqCittParte2() {
        return dataAcqCittParte2;
    }

    public void setDataAcqCittParte2(Date dataAcqCittParte2) {
        this.dataAcqCittParte2 = dataAcqCittParte2;
    }

    public Integer getCodIstruzioneParte2() {
        return codIstruzioneParte2;
    }

    public void setCodIstruzioneParte2(Integer codIstruzioneParte2) {
        this.codIstruzioneParte2 = codIstruzioneParte2;
    }

    public Integer getCodCondProfParte2() {
        return codCondProfParte2;
    }

    public void setCodCondProfParte2(Integer codCondProfParte2) {
        this.codCondProfParte2 = codCondProfParte2;
    }

    public Integer getCodPosProfParte2() {
        return codPosProfParte2;
    }

    public void setCodPosProfParte2(Integer codPosProfParte2) {
        this.codPosProfParte2 = codPosProfParte2;
    }

    public Date getDataExport() {
        return dataExport;
    }

    public void setDataExport(Date dataExport) {
        this.dataExport = dataExport;
    }

    public Long getIdExport() {
        return idExport;
    }

    public void setIdExport(Long idExport) {
        this.idExport = idExport;
    }

    public CdtDTOPkLite getAnagUnicaParte1() {
        return anagUnicaParte1;
    }

    public void setAnagUnicaParte1(CdtDTOPkLite anagUnicaParte1) {
        this.anagUnicaParte1 = anagUnicaParte1;
    }

    public CdtDTOStaticIdLite getStComuneResParte1() {
        return stComuneResParte1;
    }

    public void setStComuneResParte1(CdtDTOStaticIdLite stComuneResParte1) {
        this.stComuneResParte1 = stComuneResParte1;
    }

    public CdtDTOStaticIdLite getStComuneNasParte1() {
        return stComuneNasParte1;
    }

    public void setStComuneNasParte1(CdtDTOStaticIdLite stComuneNasParte1) {
        this.stComuneNasParte1 = stComuneNasParte1;
    }

    public CdtDTOStaticIdLite getStStatoCittParte1() {
        return stStatoCittParte1;
    }

    public void setStStatoCittParte1(CdtDTOStaticIdLite stStatoCittParte1) {
        this.stStatoCittParte1 = stStatoCittParte1;
    }

    public CdtDTOPkLite getAnagUnicaParte2() {
        return anagUnicaParte2;
    }

    public void setAnagUnicaParte2(CdtDTOPkLite anagUnicaParte2) {
        this.anagUnicaParte2 = anagUnicaParte2;
    }

    public CdtDTOStaticIdLite getStComuneResParte2() {
        return stComuneResParte2;
    }

    public void setStComuneResParte2(CdtDTOStaticIdLite stComuneResParte2) {
        this.stComuneResParte2 = stComuneResParte2;
    }

    public CdtDTOStaticIdLite getStComuneNasParte2() {
        return stComuneNasParte2;
    }

    public void setStComuneNasParte2(CdtDTOStaticIdLite stComuneNasParte2) {
        this.stComuneNasParte2 = stComuneNasParte2;
    }

    public CdtDTOStaticIdLite getStStatoCittParte2() {
        return stStatoCittParte2;
    }

    public void setStStatoCittParte2(CdtDTOStaticIdLite stStatoCittParte2) {
        this.stStatoCittParte2 = stStatoCittParte2;
    }

    /**
     * Holds whatever setDesAttoUnione receives. getDesAttoUnione does not read it and derives its
     * text from the act fields each time.
     */
    private String desAttoUnione;

    /**
     * Questo campo è per l'export: legge i valori degli altri campi e ritorna il valore adatto per l'export
     */
    private int statusForExport;

    /**
     * Descrizione dell'atto calcolata dai campi anno, numero, parte e serie
     */
    public String getDesAttoUnione() {
        // prima di tutto gestiamo il caso particolare
        if (idAttoUnione == null) {
            // Without an act id the result is null, even when year, number, part or series are
            // filled in.
            return null;
        }
        // costruisco la stringa che descrive l'atto nel formato richiesto
        String result = "";
        // Each present part is appended with a leading space. The pieces end up separated by
        // single spaces, and only the very first space needs removing at the end.
        result += attoAnno != null ? " Anno " + attoAnno : "";
        result += attoNumero != null ? " Num. " + attoNumero : "";
        result += attoParte != null ? " P. " + attoParte : "";
        result += attoSerie != null ? " S. " + attoSerie : "";
        // restituisce la stringa ripulendola
        if ("".equals(result)) {
            // Reached when the id is set but year, number, part and series are all null.
            return null;
        }
        // replaceFirst drops only the leading space. For year 2020, number 15, no part and series
        // "A", the built string " Anno 2020 Num. 15 S. A" becomes "Anno 2020 Num. 15 S. A".
        return result.replaceFirst(" ", "");
    }

    public void setDesAttoUnione(String desAttoMatt) {
        this.desAttoUnione = desAttoMatt;
    }

    /**
     * Checks run in precedence order and the first match wins: an export date gives 4, a full
     * reference period gives 3, a complete union with both parties gives 2, and anything else
     * gives 1. For example, a record with no export date, meseRif 5, annoRif null and every
     * checked party field filled gets 2, not 3.
     */
    public int getStatusForExport() {
        if (dataExport != null) {
            return 4;
        }
        // Both month and year are needed. Either one alone falls through to the completeness
        // check.
        if (meseRif != null && annoRif != null) {
            return 3;
        }
        // Requires the union date and regime code plus, for each party, surname, name, birth and
        // residence places, birth date, sex, civil status code, citizenship state and fiscal code.
        // A single null among these yields 1.
        if (dataCostituzioneUnione != null && codRegime != null && cognomeParte1 != null && nomeParte1 != null
                && stComuneNasParte1 != null && stComuneResParte1 != null && dataNasParte1 != null && sessoParte1 != null 
                && codStatoCivileParte1 != null && stStatoCittParte1 != null && codFiscaleParte1 != null && cognomeParte2 != null 
                && nomeParte2 != null && stComuneNasParte2 != null && stComuneResParte2 != null && dataNasParte2 != null 
                && sessoParte2 != null && codStatoCivileParte2 != null && stStatoCittParte2 != null && codFiscaleParte2 != null) {
            return 2;
        }
        // Fallback for a record with no export date, no full reference period and at least one
        // required field missing, including a freshly built instance.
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
