/*
 * Describes one record as a flat bean on top of CdtDTOLogBase: strings for descriptions, codes and
 * notes, Boolean flags, Integer numbers, and many links to other records held as CdtDTOPkLite
 * references. No method does more than store or return its field, so nothing is validated,
 * defaulted or cross-checked here. Every field starts null, and any mix of set and unset fields is
 * accepted. Callers decide which fields must be filled, since the setters can be called in any
 * order.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PagDTOTipoVoci extends CdtDTOLogBase {
    /**
     * The fields from here to identificativoLibero are plain text or numbers; an empty string and
     * null stay distinct, since no setter turns one into the other.
     */
    private String eu;
    private String des;
    private String desAddAcc;
    private String desCompensazione;
    private String appPrefix;
    private String nome;
    private String tipo;
    /**
     * Declared as Integer rather than int, so an unset ordineStampa reads back as null, and
     * unboxing it into an int would throw a NullPointerException.
     */
    private Integer ordineStampa;
    private String identificativoLibero;
    /**
     * Each CdtDTOPkLite field holds a reference to another object; the setters store that
     * reference, so two instances given the same object share it, and a change made through one is
     * seen by the other.
     */
    private CdtDTOPkLite codiceTributo;
    private CdtDTOPkLite iva;
    private CdtDTOPkLite causale;
    /**
     * Boolean wrappers give three states: null when never set, plus true and false; code that
     * tests one directly in an if unboxes it and throws on null.
     */
    private Boolean bloccato;
    private Boolean flgEscludiRuolo;
    private String note;
    private String applicazioneTrasco;
    private String codiceTrasco;
    /**
     * Four links of the same CdtDTOPkLite type sit side by side here, so passing one where another
     * is meant compiles without complaint; only the setter name tells them apart.
     */
    private CdtDTOPkLite tipoVoceInteressiRuolo;
    private CdtDTOPkLite tipoVoceInteressiSolleciti;
    private CdtDTOPkLite tipoVoceSanzioniSolleciti;
    private CdtDTOPkLite tipoVoceAccertamento;
    /**
     * The group from impegno to obiettivo is likewise a run of same-typed references, with no
     * check tying them to each other or to annoCompetenza.
     */
    private CdtDTOPkLite impegno;
    private CdtDTOPkLite programma;
    private CdtDTOPkLite bilancio;
    private CdtDTOPkLite pc;
    private CdtDTOPkLite centroCosto;
    private CdtDTOPkLite debitoCredito;
    private CdtDTOPkLite cassa;
    private CdtDTOPkLite obiettivo;
    /**
     * Both year-related fields are nullable Integer values with no range check, so zero, negatives
     * or any int are stored as given.
     */
    private Integer annoCompetenza;
    private Integer flgTipoAnnoComp;
    /**
     * codiceTributoCoattivo and flgEscludiRuoloCoattivo are separate from codiceTributo and
     * flgEscludiRuolo; setting one pair leaves the other unchanged.
     */
    private CdtDTOPkLite codiceTributoCoattivo;
    private Boolean flgEscludiRuoloCoattivo;
    private Boolean flgStatale;
    /**
     * Two plain string codes stored without format or length checks; codiceTributoF24 also has a
     * field of the same name in the grid and search beans.
     */
    private String codiceTributoF24;
    private String codiceTributoF24Acc;
    private String des2;
    private String des3;
    private String desStampa;
    /**
     * This flag is only stored; nothing in this class fills codiceTributoF24 or
     * codiceTributoF24Acc from it.
     */
    private Boolean flgAssegnaCodTribF24Auto;
    private Boolean flgCopFpv;
    private CdtDTOPkLite lavoro;
    private CdtDTOPkLite tipoSpesa;
    private CdtDTOPkLite tipoEntrata;
    private String cup;
    
    /**
     * The two article code strings and the two Integer fields below are independent; no method
     * here relates them.
     */
    private String codiceTipoArticolo;
    private String codiceValoreArticolo;
    
    private Integer naturaImportoTributario;
    private Integer enteGestorePagamentiRimborsi;
    
    public void setEu(String eu) {
        this.eu = eu;
    }
    
    public String getEu() {
        return eu;
    }
    
    public void setDes(String des) {
        this.des = des;
    }
    
    public String getDes() {
        return des;
    }

	public void setDesAddAcc(String desAddAcc) {
		this.desAddAcc = desAddAcc;
	}

	public String getDesAddAcc() {
		return desAddAcc;
	}

	public void setDesCompensazione(String desCompensazione) {
		this.desCompensazione = desCompensazione;
	}

	public String getDesCompensazione() {
		return desCompensazione;
	}

	public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }
    
    public String getAppPrefix() {
        return appPrefix;
    }

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getTipo() {
		return tipo;
	}

	public void setOrdineStampa(Integer ordineStampa) {
		this.ordineStampa = ordineStampa;
	}

	public Integer getOrdineStampa() {
		return ordineStampa;
	}

	public void setIdentificativoLibero(String identificativoLibero) {
		this.identificativoLibero = identificativoLibero;
	}

	public String getIdentificativoLibero() {
		return identificativoLibero;
	}

	public void setCodiceTributo(CdtDTOPkLite codiceTributo) {
		this.codiceTributo = codiceTributo;
	}

	public CdtDTOPkLite getCodiceTributo() {
		return codiceTributo;
	}

	public void setIva(CdtDTOPkLite iva) {
		this.iva = iva;
	}

	public CdtDTOPkLite getIva() {
		return iva;
	}

	public void setCausale(CdtDTOPkLite causale) {
		this.causale = causale;
	}

	public CdtDTOPkLite getCausale() {
		return causale;
	}

	public void setBloccato(Boolean bloccato) {
		this.bloccato = bloccato;
	}

	/**
	 * Boolean getters use the get prefix, which standard JavaBeans introspection reads for the
	 * Boolean wrapper type, while an is prefix is only recognised there for primitive boolean.
	 */
	public Boolean getBloccato() {
		return bloccato;
	}

	public void setFlgEscludiRuolo(Boolean flgEscludiRuolo) {
		this.flgEscludiRuolo = flgEscludiRuolo;
	}

	public Boolean getFlgEscludiRuolo() {
		return flgEscludiRuolo;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setApplicazioneTrasco(String applicazioneTrasco) {
		this.applicazioneTrasco = applicazioneTrasco;
	}

	public String getApplicazioneTrasco() {
		return applicazioneTrasco;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setTipoVoceInteressiRuolo(CdtDTOPkLite tipoVoceInteressiRuolo) {
		this.tipoVoceInteressiRuolo = tipoVoceInteressiRuolo;
	}

	public CdtDTOPkLite getTipoVoceInteressiRuolo() {
		return tipoVoceInteressiRuolo;
	}

	public void setTipoVoceInteressiSolleciti(CdtDTOPkLite tipoVoceInteressiSolleciti) {
		this.tipoVoceInteressiSolleciti = tipoVoceInteressiSolleciti;
	}

	public CdtDTOPkLite getTipoVoceInteressiSolleciti() {
		return tipoVoceInteressiSolleciti;
	}

	public void setTipoVoceSanzioniSolleciti(CdtDTOPkLite tipoVoceSanzioniSolleciti) {
		this.tipoVoceSanzioniSolleciti = tipoVoceSanzioniSolleciti;
	}

	public CdtDTOPkLite getTipoVoceSanzioniSolleciti() {
		return tipoVoceSanzioniSolleciti;
	}

	public void setTipoVoceAccertamento(CdtDTOPkLite tipoVoceAccertamento) {
		this.tipoVoceAccertamento = tipoVoceAccertamento;
	}

	public CdtDTOPkLite getTipoVoceAccertamento() {
		return tipoVoceAccertamento;
	}

	public void setImpegno(CdtDTOPkLite impegno) {
		this.impegno = impegno;
	}

	public CdtDTOPkLite getImpegno() {
		return impegno;
	}

	public void setProgramma(CdtDTOPkLite programma) {
		this.programma = programma;
	}

	public CdtDTOPkLite getProgramma() {
		return programma;
	}

	public void setBilancio(CdtDTOPkLite bilancio) {
		this.bilancio = bilancio;
	}

	public CdtDTOPkLite getBilancio() {
		return bilancio;
	}

	public void setPc(CdtDTOPkLite pc) {
		this.pc = pc;
	}

	public CdtDTOPkLite getPc() {
		return pc;
	}

	public void setCentroCosto(CdtDTOPkLite centroCosto) {
		this.centroCosto = centroCosto;
	}

	public CdtDTOPkLite getCentroCosto() {
		return centroCosto;
	}

	public void setDebitoCredito(CdtDTOPkLite debitoCredito) {
		this.debitoCredito = debitoCredito;
	}

	public CdtDTOPkLite getDebitoCredito() {
		return debitoCredito;
	}

	public void setCassa(CdtDTOPkLite cassa) {
		this.cassa = cassa;
	}

	public CdtDTOPkLite getCassa() {
		return cassa;
	}

	public void setObiettivo(CdtDTOPkLite obiettivo) {
		this.obiettivo = obiettivo;
	}

	public CdtDTOPkLite getObiettivo() {
		return obiettivo;
	}

	public void setAnnoCompetenza(Integer annoCompetenza) {
		this.annoCompetenza = annoCompetenza;
	}

	public Integer getAnnoCompetenza() {
		return annoCompetenza;
	}

	/**
	 * The parameter name differs from the field, but the assignment targets flgTipoAnnoComp, so
	 * the getter returns exactly what was passed.
	 */
	public void setFlgTipoAnnoComp(Integer tipoAnnoComp) {
		this.flgTipoAnnoComp = tipoAnnoComp;
	}

	public Integer getFlgTipoAnnoComp() {
		return flgTipoAnnoComp;
	}

	public void setCodiceTributoCoattivo(CdtDTOPkLite codiceTributoCoattivo) {
		this.codiceTributoCoattivo = codiceTributoCoattivo;
	}

	public CdtDTOPkLite getCodiceTributoCoattivo() {
		return codiceTributoCoattivo;
	}

	public void setFlgEscludiRuoloCoattivo(Boolean flgEscludiRuoloCoattivo) {
		this.flgEscludiRuoloCoattivo = flgEscludiRuoloCoattivo;
	}

	public Boolean getFlgEscludiRuoloCoattivo() {
		return flgEscludiRuoloCoattivo;
	}

	public void setFlgStatale(Boolean flgStatale) {
		this.flgStatale = flgStatale;
	}

	public Boolean getFlgStatale() {
		return flgStatale;
	}

	public void setCodiceTributoF24(String codiceTributoF24) {
		this.codiceTributoF24 = codiceTributoF24;
	}

	public String getCodiceTributoF24() {
		return codiceTributoF24;
	}

	public void setCodiceTributoF24Acc(String codiceTributoF24Acc) {
		this.codiceTributoF24Acc = codiceTributoF24Acc;
	}

	public String getCodiceTributoF24Acc() {
		return codiceTributoF24Acc;
	}

	public void setDes2(String des2) {
		this.des2 = des2;
	}

	public String getDes2() {
		return des2;
	}

	public void setDes3(String des3) {
		this.des3 = des3;
	}

	public String getDes3() {
		return des3;
	}

	public void setDesStampa(String desStampa) {
		this.desStampa = desStampa;
	}

	public String getDesStampa() {
		return desStampa;
	}

	public void setFlgAssegnaCodTribF24Auto(Boolean flgAssegnaCodTribF24Auto) {
		this.flgAssegnaCodTribF24Auto = flgAssegnaCodTribF24Auto;
	}

	public Boolean getFlgAssegnaCodTribF24Auto() {
		return flgAssegnaCodTribF24Auto;
	}
	
	public void setFlgCopFpv(Boolean flgCopFpv) {
        this.flgCopFpv = flgCopFpv;
    }
    
    public Boolean getFlgCopFpv() {
        return flgCopFpv;
    }

	public void setLavoro(CdtDTOPkLite lavoro) {
		this.lavoro = lavoro;
	}

	public CdtDTOPkLite getLavoro() {
		return lavoro;
	}

	public void setTipoSpesa(CdtDTOPkLite tipoSpesa) {
		this.tipoSpesa = tipoSpesa;
	}

	public CdtDTOPkLite getTipoSpesa() {
		return tipoSpesa;
	}

	public void setTipoEntrata(CdtDTOPkLite tipoEntrata) {
		this.tipoEntrata = tipoEntrata;
	}

	public CdtDTOPkLite getTipoEntrata() {
		return tipoEntrata;
	}

	/**
	 * cup is stored verbatim, with no trimming or case change.
	 */
	public void setCup(String cup) {
		this.cup = cup;
	}

	public String getCup() {
		return cup;
	}

	public void setCodiceTipoArticolo(String codiceTipoArticolo) {
		this.codiceTipoArticolo = codiceTipoArticolo;
	}

	public String getCodiceTipoArticolo() {
		return codiceTipoArticolo;
	}

	public void setCodiceValoreArticolo(String codiceValoreArticolo) {
		this.codiceValoreArticolo = codiceValoreArticolo;
	}

	public String getCodiceValoreArticolo() {
		return codiceValoreArticolo;
	}

	/**
	 * Both Integer setters accept null and any int value; a caller that reads them into an int
	 * must check for null first.
	 */
	public void setNaturaImportoTributario(Integer naturaImportoTributario) {
		this.naturaImportoTributario = naturaImportoTributario;
	}

	public Integer getNaturaImportoTributario() {
		return naturaImportoTributario;
	}

	public void setEnteGestorePagamentiRimborsi(
			Integer enteGestorePagamentiRimborsi) {
		this.enteGestorePagamentiRimborsi = enteGestorePagamentiRimborsi;
	}

	public Integer getEnteGestorePagamentiRimborsi() {
		return enteGestorePagamentiRimborsi;
	}

}
