/*
 * Carries the texts of one section of an act's card as a bean with getters and setters and no
 * logic. Most values are kept as ready-made text (year, number, birth date, age, event date and
 * time), so they must be formatted before they are set, and nothing here parses or checks them.
 * The only typed fields are the registration date, the act and person ids, the sex as an Integer
 * and a Boolean flag.
 */
package it.normenix.suite.statocivile.pri.dto.scheda;

import java.util.Date;

/** A section of the card of an act (code: TESTATA, a person's role, EVENTO, DATA) with the texts it shows: the act's registration data, a person's names, birth, civil status and citizenship (or an officer's title and signature), the event's date and place, a citizenship's date. */
public class StcDTOSchedaAttiVariabile {

    /**
     * The other fields are not cleared or checked against the code. A bean reused for another
     * section keeps its earlier values until they are set again.
     */
    private String code;
    /**
     * attoAnno and attoNumero are text, so sorting them as strings puts "10" before "9".
     */
    private String attoCodMnemo;
    private String attoAnno;
    private String attoNumero;
    private String attoParte;
    private String attoSerie;
    private String attoTomo;
    private String attoVolume;
    private String attoUfficio;
    /**
     * Held as a Date, unlike the other act fields; the getter returns this same mutable instance.
     */
    private Date attoDataReg;
    private Long attoPkid;
    /**
     * The officer's title, description, signature and delegation are all free text.
     */
    private String ufficialeQualifica;
    private String ufficialeDes;
    private String ufficialeFirma;
    private String ufficialeDelega;
    /**
     * A Boolean, so it can be null as well as true or false. Code that unboxes it in a condition
     * throws NullPointerException when it was never set.
     */
    private Boolean flgSoggettoConAtti;
    /**
     * Two separate person ids; nothing here keeps them consistent with each other.
     */
    private Long pkidAnagrafeUnica;
    private Long pkidAnagrafe;
    /**
     * Null when unset. The values it may take are not fixed in this class.
     */
    private Integer sesso;
    /**
     * The birth date is a String, not a Date, so it is shown as set and cannot be compared as a
     * date.
     */
    private String dataNas;
    private String nominativo;
    private String altriNomiOut;
    private String stComuneNasDes;
    /**
     * The age is text, such as "45", not a number that can be used in calculations.
     */
    private String anni;
    private String statoCivileDes;
    private String stComuneResDes;
    private String statoCittadinanza;
    /**
     * The date, time, place, act and kind of place of death of the event are display texts, each
     * set separately.
     */
    private String desDataEve;
    private String desOraEve;
    private String desLuogoEve;
    private String desAttoEve;
    private String desTipoLuogoDecesso;
    /**
     * The citizenship date is also kept as text.
     */
    private String desDataCitt;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAttoCodMnemo() {
        return attoCodMnemo;
    }

    public void setAttoCodMnemo(String attoCodMnemo) {
        this.attoCodMnemo = attoCodMnemo;
    }

    public String getAttoAnno() {
        return attoAnno;
    }

    public void setAttoAnno(String attoAnno) {
        this.attoAnno = attoAnno;
    }

    public String getAttoNumero() {
        return attoNumero;
    }

    public void setAttoNumero(String attoNumero) {
        this.attoNumero = attoNumero;
    }

    public String getAttoParte() {
        return attoParte;
    }

    public void setAttoParte(String attoParte) {
        this.attoParte = attoParte;
    }

    public String getAttoSerie() {
        return attoSerie;
    }

    public void setAttoSerie(String attoSerie) {
        this.attoSerie = attoSerie;
    }

    public String getAttoTomo() {
        return attoTomo;
    }

    public void setAttoTomo(String attoTomo) {
        this.attoTomo = attoTomo;
    }

    public String getAttoVolume() {
        return attoVolume;
    }

    public void setAttoVolume(String attoVolume) {
        this.attoVolume = attoVolume;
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

    public Long getAttoPkid() {
        return attoPkid;
    }

    public void setAttoPkid(Long attoPkid) {
        this.attoPkid = attoPkid;
    }

    public String getUfficialeQualifica() {
        return ufficialeQualifica;
    }

    public void setUfficialeQualifica(String ufficialeQualifica) {
        this.ufficialeQualifica = ufficialeQualifica;
    }

    public String getUfficialeDes() {
        return ufficialeDes;
    }

    public void setUfficialeDes(String ufficialeDes) {
        this.ufficialeDes = ufficialeDes;
    }

    public String getUfficialeFirma() {
        return ufficialeFirma;
    }

    public void setUfficialeFirma(String ufficialeFirma) {
        this.ufficialeFirma = ufficialeFirma;
    }

    public String getUfficialeDelega() {
        return ufficialeDelega;
    }

    public void setUfficialeDelega(String ufficialeDelega) {
        this.ufficialeDelega = ufficialeDelega;
    }

    /**
     * Returns the Boolean as stored, null included.
     */
    public Boolean getFlgSoggettoConAtti() {
        return flgSoggettoConAtti;
    }

    public void setFlgSoggettoConAtti(Boolean flgSoggettoConAtti) {
        this.flgSoggettoConAtti = flgSoggettoConAtti;
    }

    public Long getPkidAnagrafeUnica() {
        return pkidAnagrafeUnica;
    }

    public void setPkidAnagrafeUnica(Long pkidAnagrafeUnica) {
        this.pkidAnagrafeUnica = pkidAnagrafeUnica;
    }

    public Long getPkidAnagrafe() {
        return pkidAnagrafe;
    }

    public void setPkidAnagrafe(Long pkidAnagrafe) {
        this.pkidAnagrafe = pkidAnagrafe;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    public String getDataNas() {
        return dataNas;
    }

    public void setDataNas(String dataNas) {
        this.dataNas = dataNas;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getAltriNomiOut() {
        return altriNomiOut;
    }

    public void setAltriNomiOut(String altriNomiOut) {
        this.altriNomiOut = altriNomiOut;
    }

    public String getStComuneNasDes() {
        return stComuneNasDes;
    }

    public void setStComuneNasDes(String stComuneNasDes) {
        this.stComuneNasDes = stComuneNasDes;
    }

    public String getAnni() {
        return anni;
    }

    public void setAnni(String anni) {
        this.anni = anni;
    }

    public String getStatoCivileDes() {
        return statoCivileDes;
    }

    public void setStatoCivileDes(String statoCivileDes) {
        this.statoCivileDes = statoCivileDes;
    }

    public String getStComuneResDes() {
        return stComuneResDes;
    }

    public void setStComuneResDes(String stComuneResDes) {
        this.stComuneResDes = stComuneResDes;
    }

    public String getStatoCittadinanza() {
        return statoCittadinanza;
    }

    public void setStatoCittadinanza(String statoCittadinanza) {
        this.statoCittadinanza = statoCittadinanza;
    }

    public String getDesDataEve() {
        return desDataEve;
    }

    public void setDesDataEve(String desDataEve) {
        this.desDataEve = desDataEve;
    }

    public String getDesOraEve() {
        return desOraEve;
    }

    public void setDesOraEve(String desOraEve) {
        this.desOraEve = desOraEve;
    }

    public String getDesLuogoEve() {
        return desLuogoEve;
    }

    public void setDesLuogoEve(String desLuogoEve) {
        this.desLuogoEve = desLuogoEve;
    }

    public String getDesAttoEve() {
        return desAttoEve;
    }

    public void setDesAttoEve(String desAttoEve) {
        this.desAttoEve = desAttoEve;
    }

    public String getDesTipoLuogoDecesso() {
        return desTipoLuogoDecesso;
    }

    public void setDesTipoLuogoDecesso(String desTipoLuogoDecesso) {
        this.desTipoLuogoDecesso = desTipoLuogoDecesso;
    }

    public String getDesDataCitt() {
        return desDataCitt;
    }

    public void setDesDataCitt(String desDataCitt) {
        this.desDataCitt = desDataCitt;
    }
}
