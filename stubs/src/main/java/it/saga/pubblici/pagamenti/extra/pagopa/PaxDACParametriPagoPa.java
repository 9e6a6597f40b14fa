/* Stand-in for the backend library it.saga.*: the pagoPA parameters of an application (a type of debt of an entity). */
package it.saga.pubblici.pagamenti.extra.pagopa;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class PaxDACParametriPagoPa extends CdtDACLogBaseClass {

    private String intestatarioCCParte1;
    private String intestatarioCCParte2;

    private Integer stampaPagoPaRidModalita;
    private Boolean flgCalcoloChiaviEsterno;
    private boolean flgUsaAnonimoSeCfNull;
    private boolean flgStampaDiProva;
    private boolean flgStampaSenzaBollettino;
    private Boolean flgEsportaDettagliCodBilancio;
    private String autorizzazionePostale;
    private String contoCorrentePostale;
    private String auxDigitMode;
    private String codiceCanale;
    private String gln;
    private String errorEmail;
    private boolean flgBypassInvocazioneWs;
    private String des;
    private String urlWSDL;
    private String codiceIPA;
    private String appPrefix;
    private String codiceServizio;
    private String codServizio;
    private String appCode;
    private String codiceTipoDebito;
    private boolean flgSistemaVenis;
    private String codiceTipoDebitoSecondario;
    private String codiceIPASecondario;
    private Integer ggScadenzaPagabilita;
    private Boolean flgScadenzaPagabilita;

    public Integer getStampaPagoPaRidModalita() {
        return stampaPagoPaRidModalita;
    }

    public void setStampaPagoPaRidModalita(Integer stampaPagoPaRidModalita) {
        this.stampaPagoPaRidModalita = stampaPagoPaRidModalita;
    }

    public Boolean getFlgCalcoloChiaviEsterno() {
        return flgCalcoloChiaviEsterno;
    }

    public void setFlgCalcoloChiaviEsterno(Boolean flgCalcoloChiaviEsterno) {
        this.flgCalcoloChiaviEsterno = flgCalcoloChiaviEsterno;
    }

    public boolean isFlgUsaAnonimoSeCfNull() {
        return flgUsaAnonimoSeCfNull;
    }

    public void setFlgUsaAnonimoSeCfNull(boolean flgUsaAnonimoSeCfNull) {
        this.flgUsaAnonimoSeCfNull = flgUsaAnonimoSeCfNull;
    }

    public boolean isFlgStampaDiProva() {
        return flgStampaDiProva;
    }

    public void setFlgStampaDiProva(boolean flgStampaDiProva) {
        this.flgStampaDiProva = flgStampaDiProva;
    }

    public boolean isFlgStampaSenzaBollettino() {
        return flgStampaSenzaBollettino;
    }

    public void setFlgStampaSenzaBollettino(boolean flgStampaSenzaBollettino) {
        this.flgStampaSenzaBollettino = flgStampaSenzaBollettino;
    }

    public Boolean getFlgEsportaDettagliCodBilancio() {
        return flgEsportaDettagliCodBilancio;
    }

    public void setFlgEsportaDettagliCodBilancio(Boolean flgEsportaDettagliCodBilancio) {
        this.flgEsportaDettagliCodBilancio = flgEsportaDettagliCodBilancio;
    }

    public String getAutorizzazionePostale() {
        return autorizzazionePostale;
    }

    public void setAutorizzazionePostale(String autorizzazionePostale) {
        this.autorizzazionePostale = autorizzazionePostale;
    }

    public String getContoCorrentePostale() {
        return contoCorrentePostale;
    }

    public void setContoCorrentePostale(String contoCorrentePostale) {
        this.contoCorrentePostale = contoCorrentePostale;
    }

    public String getAuxDigitMode() {
        return auxDigitMode;
    }

    public void setAuxDigitMode(String auxDigitMode) {
        this.auxDigitMode = auxDigitMode;
    }

    public String getCodiceCanale() {
        return codiceCanale;
    }

    public void setCodiceCanale(String codiceCanale) {
        this.codiceCanale = codiceCanale;
    }

    public String getGln() {
        return gln;
    }

    public void setGln(String gln) {
        this.gln = gln;
    }

    public String getErrorEmail() {
        return errorEmail;
    }

    public void setErrorEmail(String errorEmail) {
        this.errorEmail = errorEmail;
    }

    public boolean isFlgBypassInvocazioneWs() {
        return flgBypassInvocazioneWs;
    }

    public void setFlgBypassInvocazioneWs(boolean flgBypassInvocazioneWs) {
        this.flgBypassInvocazioneWs = flgBypassInvocazioneWs;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrlWSDL() {
        return urlWSDL;
    }

    public void setUrlWSDL(String urlWSDL) {
        this.urlWSDL = urlWSDL;
    }

    public String getCodiceIPA() {
        return codiceIPA;
    }

    public void setCodiceIPA(String codiceIPA) {
        this.codiceIPA = codiceIPA;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getCodiceServizio() {
        return codiceServizio;
    }

    public void setCodiceServizio(String codiceServizio) {
        this.codiceServizio = codiceServizio;
    }

    public String getCodServizio() {
        return codServizio;
    }

    public void setCodServizio(String codServizio) {
        this.codServizio = codServizio;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getCodiceTipoDebito() {
        return codiceTipoDebito;
    }

    public void setCodiceTipoDebito(String codiceTipoDebito) {
        this.codiceTipoDebito = codiceTipoDebito;
    }

    public boolean isFlgSistemaVenis() {
        return flgSistemaVenis;
    }

    public void setFlgSistemaVenis(boolean flgSistemaVenis) {
        this.flgSistemaVenis = flgSistemaVenis;
    }

    public String getCodiceTipoDebitoSecondario() {
        return codiceTipoDebitoSecondario;
    }

    public void setCodiceTipoDebitoSecondario(String codiceTipoDebitoSecondario) {
        this.codiceTipoDebitoSecondario = codiceTipoDebitoSecondario;
    }

    public String getCodiceIPASecondario() {
        return codiceIPASecondario;
    }

    public void setCodiceIPASecondario(String codiceIPASecondario) {
        this.codiceIPASecondario = codiceIPASecondario;
    }

    public Integer getGgScadenzaPagabilita() {
        return ggScadenzaPagabilita;
    }

    public void setGgScadenzaPagabilita(Integer ggScadenzaPagabilita) {
        this.ggScadenzaPagabilita = ggScadenzaPagabilita;
    }

    public Boolean isFlgScadenzaPagabilita() {
        return flgScadenzaPagabilita;
    }

    public void setFlgScadenzaPagabilita(Boolean flgScadenzaPagabilita) {
        this.flgScadenzaPagabilita = flgScadenzaPagabilita;
    }

    @Override
    public String toString() {
        return des;
    }

    public String getIntestatarioCCParte1() {
        return intestatarioCCParte1;
    }

    public void setIntestatarioCCParte1(String intestatarioCCParte1) {
        this.intestatarioCCParte1 = intestatarioCCParte1;
    }

    public String getIntestatarioCCParte2() {
        return intestatarioCCParte2;
    }

    public void setIntestatarioCCParte2(String intestatarioCCParte2) {
        this.intestatarioCCParte2 = intestatarioCCParte2;
    }
}
