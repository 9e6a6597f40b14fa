/*
 * Carries one detail row as a mutable bean on CdtDTOCodBase. It holds six CdtDTOPkLite links,
 * dates and progressive counters, codes and amounts, Boolean flags, personal data, and free
 * strings such as originalLine and appPrefix. No method computes or validates anything: every
 * setter assigns its argument to the matching field, and every getter returns that field. The
 * caller therefore decides the order in which values are set and keeps them consistent. Every
 * field is a wrapper or reference type, so it reads null until its setter has run.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTOImpF24VersDett extends CdtDTOCodBase {

	/**
	 * Kept as a CdtDTOPkLite, like the five links below it. This class only stores the reference
	 * and never looks inside it.
	 */
	private CdtDTOPkLite impF24VersTest;

	private CdtDTOPkLite impF24G5;
	private CdtDTOPkLite docTestata;
	private CdtDTOPkLite rata;
	private CdtDTOPkLite pagamento;
	private CdtDTOPkLite pagamentoContab;
	/**
	 * Any Integer is accepted here, null included, because the class checks no range or allowed
	 * values.
	 */
	private Integer stato;
	/**
	 * Date fields hold the caller's own Date object rather than a copy, so a later change to that
	 * object shows through the getter.
	 */
	private Date dataRipartizione;
	private Integer progRipartizione;
	private Date dataBonifico;
	private Integer progDelega;
	private Integer progRiga;
	
	/**
	 * This is an Integer here, but TriDTOImpF24VersGrid declares a String field with the same
	 * name, so copying between the two classes needs an explicit conversion.
	 */
	private Integer codEnte;
	private String tipoEnte;
	private Integer cab;
	private String codiceFiscale;
	/**
	 * flgErrCodFisc, flgErrCodTrib, flgErrAnnoRif and flgErrDatiIci are set on their own. Setting
	 * the value beside a flag neither sets nor clears it.
	 */
	private Boolean flgErrCodFisc;
	private Date dataRiscossione;
	private String codEnteCom;
	private String codTributo;
	private Boolean flgErrCodTrib;
	private String rateazione;
	private Integer annoRif;
	private Boolean flgErrAnnoRif;
	/**
	 * importoDebito and importoCredito are separate fields. Nothing here nets one against the
	 * other or requires one of them to be null or zero.
	 */
	private Double importoDebito;
	private Double importoCredito;
	private Boolean flgRavvedimento;
	private Boolean flgImmVarImu;
	/**
	 * flgAcconto and flgSaldo are independent, so both can be true, both false or both null at the
	 * same time.
	 */
	private Boolean flgAcconto;
	private Boolean flgSaldo;
	/**
	 * No range check applies, so zero, a negative number or null are all stored as given.
	 */
	private Integer numFabImu;
	private Boolean flgErrDatiIci;
	private Double detrazione;
	// anagrafica
	private String denominazione;
	/**
	 * These personal fields are unrelated in code to the anagrafica string and the hasAnagrafica
	 * flag further down, and setting one group leaves the other unchanged.
	 */
	private String nome;
	private String sesso;
	private Date dataNascita;
	private String luogoNascita;
	private String provNascita;
	
	private String tipoImposta;
	
	private String secondoCodFis;
	private String codSecCodFis;
	private String identificativoOperazione;
	/**
	 * This is a separate slot: setIdentificativoOperazione does not fill it, so a caller that
	 * wants both values must set both.
	 */
	private String identificativoOperazioneBck;

	private String appPrefix;
	/**
	 * Stored verbatim as a String, because no parsing or splitting happens in this class.
	 */
	private String originalLine;
	/**
	 * idComune is a Long and is not derived from codEnteCom or codEnte, so all three can disagree
	 * unless the caller keeps them aligned.
	 */
	private Long idComune;
	private Boolean flgStatale;
	
	private Date dataAccredito;

	private String anagrafica;
	/**
	 * hasAnagrafica is not derived from anagrafica. A null anagrafica can sit next to a true
	 * hasAnagrafica unless the caller sets both together.
	 */
	private Boolean hasAnagrafica;

	/**
	 * Assigns the reference with no copy and no null check, and every setter in this class behaves
	 * the same way.
	 */
	public void setImpF24VersTest(final CdtDTOPkLite impF24VersTest) {
		this.impF24VersTest = impF24VersTest;
	}

	public CdtDTOPkLite getImpF24VersTest() {
		return this.impF24VersTest;
	}

	public void setImpF24G5(final CdtDTOPkLite impF24G5) {
		this.impF24G5 = impF24G5;
	}

	public CdtDTOPkLite getImpF24G5() {
		return this.impF24G5;
	}

	public void setDocTestata(final CdtDTOPkLite docTestata) {
		this.docTestata = docTestata;
	}

	public CdtDTOPkLite getDocTestata() {
		return this.docTestata;
	}

	public void setRata(final CdtDTOPkLite rata) {
		this.rata = rata;
	}

	public CdtDTOPkLite getRata() {
		return this.rata;
	}

	public void setPagamento(final CdtDTOPkLite pagamento) {
		this.pagamento = pagamento;
	}

	public CdtDTOPkLite getPagamento() {
		return this.pagamento;
	}

	public void setPagamentoContab(final CdtDTOPkLite pagamentoContab) {
		this.pagamentoContab = pagamentoContab;
	}

	public CdtDTOPkLite getPagamentoContab() {
		return this.pagamentoContab;
	}

	public void setStato(final Integer stato) {
		this.stato = stato;
	}

	public Integer getStato() {
		return this.stato;
	}

	public void setDataRipartizione(final Date dataRipartizione) {
		this.dataRipartizione = dataRipartizione;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it alters this row's value too.
	 */
	public Date getDataRipartizione() {
		return this.dataRipartizione;
	}

	public void setProgRipartizione(final Integer progRipartizione) {
		this.progRipartizione = progRipartizione;
	}

	public Integer getProgRipartizione() {
		return this.progRipartizione;
	}

	public void setDataBonifico(final Date dataBonifico) {
		this.dataBonifico = dataBonifico;
	}

	public Date getDataBonifico() {
		return this.dataBonifico;
	}

	public void setProgDelega(final Integer progDelega) {
		this.progDelega = progDelega;
	}

	public Integer getProgDelega() {
		return this.progDelega;
	}
	
	public void setProgRiga(final Integer progRiga) {
		this.progRiga = progRiga;
	}

	public Integer getProgRiga() {
		return this.progRiga;
	}
	
	public void setCodEnte(final Integer codEnte) {
		this.codEnte = codEnte;
	}

	public Integer getCodEnte() {
		return this.codEnte;
	}

	public void setTipoEnte(final String tipoEnte) {
		this.tipoEnte = tipoEnte;
	}

	public String getTipoEnte() {
		return this.tipoEnte;
	}

	public void setCab(final Integer cab) {
		this.cab = cab;
	}

	public Integer getCab() {
		return this.cab;
	}

	public void setCodiceFiscale(final String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getCodiceFiscale() {
		return this.codiceFiscale;
	}

	public void setFlgErrCodFisc(final Boolean flgErrCodFisc) {
		this.flgErrCodFisc = flgErrCodFisc;
	}

	/**
	 * Returns the wrapper as stored. Unboxing a null result into a primitive boolean throws
	 * NullPointerException, and this holds for every flag getter here.
	 */
	public Boolean getFlgErrCodFisc() {
		return this.flgErrCodFisc;
	}

	public void setDataRiscossione(final Date dataRiscossione) {
		this.dataRiscossione = dataRiscossione;
	}

	public Date getDataRiscossione() {
		return this.dataRiscossione;
	}

	public void setCodEnteCom(final String codEnteCom) {
		this.codEnteCom = codEnteCom;
	}

	public String getCodEnteCom() {
		return this.codEnteCom;
	}

	public void setCodTributo(final String codTributo) {
		this.codTributo = codTributo;
	}

	public String getCodTributo() {
		return this.codTributo;
	}

	public void setFlgErrCodTrib(final Boolean flgErrCodTrib) {
		this.flgErrCodTrib = flgErrCodTrib;
	}

	public Boolean getFlgErrCodTrib() {
		return this.flgErrCodTrib;
	}

	public void setRateazione(final String rateazione) {
		this.rateazione = rateazione;
	}

	public String getRateazione() {
		return this.rateazione;
	}

	public void setAnnoRif(final Integer annoRif) {
		this.annoRif = annoRif;
	}

	public Integer getAnnoRif() {
		return this.annoRif;
	}

	public void setFlgErrAnnoRif(final Boolean flgErrAnnoRif) {
		this.flgErrAnnoRif = flgErrAnnoRif;
	}

	public Boolean getFlgErrAnnoRif() {
		return this.flgErrAnnoRif;
	}

	public void setImportoDebito(final Double importoDebito) {
		this.importoDebito = importoDebito;
	}

	/**
	 * May return null when no amount was set, so arithmetic on the result must handle that case
	 * first.
	 */
	public Double getImportoDebito() {
		return this.importoDebito;
	}

	public void setImportoCredito(final Double importoCredito) {
		this.importoCredito = importoCredito;
	}

	public Double getImportoCredito() {
		return this.importoCredito;
	}

	public void setFlgRavvedimento(final Boolean flgRavvedimento) {
		this.flgRavvedimento = flgRavvedimento;
	}

	public Boolean getFlgRavvedimento() {
		return this.flgRavvedimento;
	}

	public void setFlgImmVarImu(final Boolean flgImmVarImu) {
		this.flgImmVarImu = flgImmVarImu;
	}

	public Boolean getFlgImmVarImu() {
		return this.flgImmVarImu;
	}

	public void setFlgAcconto(final Boolean flgAcconto) {
		this.flgAcconto = flgAcconto;
	}

	public Boolean getFlgAcconto() {
		return this.flgAcconto;
	}

	public void setFlgSaldo(final Boolean flgSaldo) {
		this.flgSaldo = flgSaldo;
	}

	public Boolean getFlgSaldo() {
		return this.flgSaldo;
	}

	public void setNumFabImu(final Integer numFabImu) {
		this.numFabImu = numFabImu;
	}

	public Integer getNumFabImu() {
		return this.numFabImu;
	}

	public void setFlgErrDatiIci(final Boolean flgErrDatiIci) {
		this.flgErrDatiIci = flgErrDatiIci;
	}

	public Boolean getFlgErrDatiIci() {
		return this.flgErrDatiIci;
	}

	public void setDetrazione(final Double detrazione) {
		this.detrazione = detrazione;
	}

	public Double getDetrazione() {
		return this.detrazione;
	}

	public void setDenominazione(final String denominazione) {
		this.denominazione = denominazione;
	}

	public String getDenominazione() {
		return this.denominazione;
	}

	public void setNome(final String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return this.nome;
	}

	public void setSesso(final String sesso) {
		this.sesso = sesso;
	}

	public String getSesso() {
		return this.sesso;
	}

	public void setDataNascita(final Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	public Date getDataNascita() {
		return this.dataNascita;
	}

	public void setLuogoNascita(final String luogoNascita) {
		this.luogoNascita = luogoNascita;
	}

	public String getLuogoNascita() {
		return this.luogoNascita;
	}
	
	public void setProvNascita(final String provNascita) {
		this.provNascita = provNascita;
	}

	public String getProvNascita() {
		return this.provNascita;
	}
	
	public void setTipoImposta(final String tipoImposta) {
		this.tipoImposta = tipoImposta;
	}

	public String getTipoImposta() {
		return this.tipoImposta;
	}

	public void setSecondoCodFis(final String secondoCodFis) {
		this.secondoCodFis = secondoCodFis;
	}

	public String getSecondoCodFis() {
		return this.secondoCodFis;
	}

	public void setCodSecCodFis(final String codSecCodFis) {
		this.codSecCodFis = codSecCodFis;
	}

	public String getCodSecCodFis() {
		return this.codSecCodFis;
	}

	public void setIdentificativoOperazione(final String identificativoOperazione) {
		this.identificativoOperazione = identificativoOperazione;
	}

	public String getIdentificativoOperazione() {
		return this.identificativoOperazione;
	}

	public void setIdentificativoOperazioneBck(final String identificativoOperazioneBck) {
		this.identificativoOperazioneBck = identificativoOperazioneBck;
	}

	public String getIdentificativoOperazioneBck() {
		return this.identificativoOperazioneBck;
	}

	public void setAppPrefix(final String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	public void setOriginalLine(final String originalLine) {
		this.originalLine = originalLine;
	}

	public String getOriginalLine() {
		return this.originalLine;
	}

	public void setIdComune(final Long idComune) {
		this.idComune = idComune;
	}

	public Long getIdComune() {
		return this.idComune;
	}

	public void setFlgStatale(final Boolean flgStatale) {
		this.flgStatale = flgStatale;
	}

	public Boolean getFlgStatale() {
		return this.flgStatale;
	}
	
	public void setDataAccredito(final Date dataAccredito) {
		this.dataAccredito = dataAccredito;
	}

	public Date getDataAccredito() {
		return this.dataAccredito;
	}

	public void setAnagrafica(final String anagrafica) {
		this.anagrafica = anagrafica;
	}

	public String getAnagrafica() {
		return this.anagrafica;
	}

	public void setHasAnagrafica(final Boolean hasAnagrafica) {
		this.hasAnagrafica = hasAnagrafica;
	}

	public Boolean getHasAnagrafica() {
		// Read hasAnagrafica through this getter and check it for null before unboxing it, because
		// no default value is assigned.
		return this.hasAnagrafica;
	}
}
