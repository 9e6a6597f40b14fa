/*
 * Holds one record's detail data as a plain mutable bean in which every field is private and each
 * getter and setter stores or returns the value as given, with no checks, defaults or conversion.
 * The date and hcod accessors override ones declared by CdtDTOHistoricBase, so code typed against
 * the base class reaches this class's own fields. Jackson annotations decide what crosses JSON.
 * Both id fields are left out entirely, while pkidAnagrafeUnica and the two combo-value lists are
 * written out but skipped when JSON is read in. Every field is a wrapper or reference type, so an
 * unset value is null rather than 0 or false.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.saga.library.controls.CtlComboBoxElement;

import java.util.Date;
import java.util.List;

public class An1DTODettagli
extends CdtDTOHistoricBase
{
	/**
	 * Jackson applies a field-level JsonIgnore to the whole id property, so getId and setId are
	 * skipped as well and the value is only set and read from Java code.
	 */
	@JsonIgnore
	private Long id;
	
	/**
	 * Gets the same treatment as id under the property name id$, which Jackson derives from getId$
	 * and setId$; it is held separately from id, and nothing here keeps the two equal.
	 */
	@JsonIgnore
	private Long id$;

	/**
	 * These are the backing fields for the overridden accessors below, so reads and writes through
	 * the base-class methods land here.
	 */
	private Date         dataFin;
	private Date         dataIni;
	private Long              hcod;
	
	/**
	 * The flags mix types: flgDecesso and flgTrattamentoDati are Boolean while flgIrreperibilita
	 * is Integer, so callers must pass and compare the matching wrapper, and each may be null when
	 * never set.
	 */
	private Boolean  flgDecesso;
	private Integer flgIrreperibilita;
	private Boolean flgTrattamentoDati;
	
	private Date       dataDecesso;
	private String          titolo;
	private String     partitaIva;
	/**
	 * The raw idNaturaGiuridica and the CdtDTOPkLite naturaGiuridica are separate fields, so
	 * setting one leaves the other unchanged, and a caller that changes one must set both to keep
	 * them consistent.
	 */
	private Long  idNaturaGiuridica;
	private CdtDTOPkLite naturaGiuridica;
	private Integer    numContribuente;
	private Integer codCtlContribuente;
	
	private Integer flgSpedizioneAvvisoMandato;
	
	private CdtDTOPkLite professionista;
	private String                   note;
	/**
	 * Stored as an Integer beside opiMotivoEsclusioneCigComboValues, and nothing in this class
	 * checks that the value matches an entry of that list.
	 */
	private Integer opiMotivoEsclusioneCig;
	
	private String        numUtenzaEnel;
	private String       numUtenzaAcqua;
	private String         numUtenzaGas;
	private CdtDTOPkLite  specieAttivita;
	private String      numIscrTribunale;
	private String          numIscrCcaa;
	
	private String        numRegImprese;
	private String        volRegImprese;
	private String       fascRegImprese;
	private Date     dataIscrRegImprese;
	
	private Date        dataInizioAttivita;
	private Date           dataFineAttivita;
	
	private CdtDTOPkLite provIscrRegEsercenti;
	private String        numIscrRegEsercenti;
	private Date     dataIscrRegEsercenti;
	
	/**
	 * This is an Integer, unlike the Boolean flgDecesso, and it has no rule in this class tying it
	 * to flgDecesso or dataDecesso.
	 */
	private Integer      flgDataDecesso;
	private Date     dataInizioFallimento;
	private Date        dataFineFallimento;
	private Integer          statoFallimento;
	private Boolean flgAnaSenzaAnagrafeInstallata;
	
	/**
	 * Typed as CdtDTOStaticIdLite, not CdtDTOPkLite like the other references in this class.
	 */
	private CdtDTOStaticIdLite comuneMorte;
	
	/**
	 * This is a Long, while numContribuente and codCtlContribuente above are Integer;
	 * codContribuentePrec holds a second value of the same type and is set independently.
	 */
	private Long codContribuente;
	private Long codContribuentePrec;
	
	private Date dataScadDurc;
	
	private String idPaese;
	private String idCodice;
	
	private Long lingua;
	
	/**
	 * Stored and returned by reference, so changes a caller makes to the list after setting it
	 * stay visible through the getter.
	 */
	private List<CtlComboBoxElement> opiMotivoEsclusioneCigComboValues;
	
	/**
	 * With READ_ONLY, Jackson writes this value out but ignores it in incoming JSON, so a client
	 * cannot set it, though Java code can still call setPkidAnagrafeUnica.
	 */
	@JsonProperty(access = JsonProperty.Access.READ_ONLY)
	private Long pkidAnagrafeUnica;
	
	/**
	 * Follows the same READ_ONLY rule: it is serialized for the client, dropped on
	 * deserialization, and filled from Java through setLinguaComboValues.
	 */
	@JsonProperty(access = JsonProperty.Access.READ_ONLY)
	private List<CtlComboBoxElement> linguaComboValues;
	
	public Long getId()
	{
		return this.id;
	}
	
	public void setId(final Long id)
	{
		this.id = id;
	}
	
	public Long getId$()
	{
		return this.id$;
	}
	
	public void setId$(final Long id$)
	{
		this.id$ = id$;
	}
	
	/**
	 * There is no check that dataFin falls after dataIni, so any pair, nulls included, is stored
	 * as given.
	 */
	@Override
	public void setDataFin(final Date dataFin)
	{
		this.dataFin = dataFin;
	}
	
	@Override
	public Date getDataFin()
	{
		return this.dataFin;
	}
	
	@Override
	public void setDataIni(final Date dataIni)
	{
		this.dataIni = dataIni;
	}
	
	@Override
	public Date getDataIni()
	{
		return this.dataIni;
	}
	
	@Override
	public void setHcod(final Long hcod)
	{
		this.hcod = hcod;
	}
	
	@Override
	public Long getHcod()
	{
		return this.hcod;
	}
	
	/**
	 * Accepts null, which leaves the flag unset rather than false, so readers must handle null
	 * before unboxing or an if on the result throws NullPointerException.
	 */
	public void setFlgDecesso(Boolean flgDecesso) {
		this.flgDecesso = flgDecesso;
	}
	
	public Boolean getFlgDecesso() {
		return this.flgDecesso;
	}
	
	public void setFlgIrreperibilita(Integer flgIrreperibilita) {
		this.flgIrreperibilita = flgIrreperibilita;
	}
	
	public Integer getFlgIrreperibilita() {
		return this.flgIrreperibilita;
	}
	
	public void setFlgTrattamentoDati(Boolean flgTrattamentoDati) {
		this.flgTrattamentoDati = flgTrattamentoDati;
	}
	
	public Boolean getFlgTrattamentoDati() {
		return this.flgTrattamentoDati;
	}
	
	public void setDataDecesso(Date dataDecesso) {
		this.dataDecesso = dataDecesso;
	}
	
	public Date getDataDecesso() {
		return this.dataDecesso;
	}
	
	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}
	
	public String getTitolo() {
		return titolo;
	}
	
	public void setPartitaIva(String partitaIva) {
		this.partitaIva = partitaIva;
	}
	
	public String getPartitaIva() {
		return this.partitaIva;
	}
	
	/**
	 * Sets only the raw id, and getNaturaGiuridica keeps returning whatever reference was set
	 * before.
	 */
	public void setIdNaturaGiuridica(Long idNaturaGiuridica) {
		this.idNaturaGiuridica = idNaturaGiuridica;
	}
	
	public Long getIdNaturaGiuridica() {
		return this.idNaturaGiuridica;
	}
	
	public void setNaturaGiuridica(CdtDTOPkLite naturaGiuridica) {
		this.naturaGiuridica = naturaGiuridica;
	}
	
	public CdtDTOPkLite getNaturaGiuridica() {
		return this.naturaGiuridica;
	}
	
	public void setNumContribuente(Integer numContribuente) {
		this.numContribuente = numContribuente;
	}
	
	public Integer getNumContribuente() {
		return this.numContribuente;
	}
	
	public void setCodCtlContribuente(Integer codCtlContribuente) {
		this.codCtlContribuente = codCtlContribuente;
	}
	
	public Integer getCodCtlContribuente() {
		return this.codCtlContribuente;
	}
	
	public void setFlgSpedizioneAvvisoMandato(Integer flgSpedizioneAvvisoMandato) {
		this.flgSpedizioneAvvisoMandato = flgSpedizioneAvvisoMandato;
	}
	
	public Integer getFlgSpedizioneAvvisoMandato() {
		return this.flgSpedizioneAvvisoMandato;
	}
	
	public void setProfessionista(CdtDTOPkLite professionista) {
		this.professionista = professionista;
	}
	
	public CdtDTOPkLite getProfessionista() {
		return this.professionista;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	
	public String getNote() {
		return this.note;
	}
	
	public void setOpiMotivoEsclusioneCig(Integer opiMotivoEsclusioneCig) {
		this.opiMotivoEsclusioneCig = opiMotivoEsclusioneCig;
	}
	
	public Integer getOpiMotivoEsclusioneCig() {
		return this.opiMotivoEsclusioneCig;
	}
	
	public void setNumUtenzaEnel(String numUtenzaEnel) {
		this.numUtenzaEnel = numUtenzaEnel;
	}
	
	public String getNumUtenzaEnel() {
		return this.numUtenzaEnel;
	}
	
	public void setNumUtenzaAcqua(String numUtenzaAcqua) {
		this.numUtenzaAcqua = numUtenzaAcqua;
	}
	
	public String getNumUtenzaAcqua() {
		return this.numUtenzaAcqua;
	}
	
	public void setNumUtenzaGas(String numUtenzaGas) {
		this.numUtenzaGas = numUtenzaGas;
	}
	
	public String getNumUtenzaGas() {
		return this.numUtenzaGas;
	}
	
	public void setSpecieAttivita(CdtDTOPkLite specieAttivita) {
		this.specieAttivita = specieAttivita;
	}
	
	public CdtDTOPkLite getSpecieAttivita() {
		return this.specieAttivita;
	}
	
	public void setNumIscrTribunale(String numIscrTribunale) {
		this.numIscrTribunale = numIscrTribunale;
	}
	
	public String getNumIscrTribunale() {
		return this.numIscrTribunale;
	}
	
	public void setNumIscrCcaa(String numIscrCcaa) {
		this.numIscrCcaa = numIscrCcaa;
	}
	
	public String getNumIscrCcaa() {
		return this.numIscrCcaa;
	}
	
	public void setNumRegImprese(String numRegImprese) {
		this.numRegImprese = numRegImprese;
	}
	
	public String getNumRegImprese() {
		return this.numRegImprese;
	}
	
	public void setVolRegImprese(String volRegImprese) {
		this.volRegImprese = volRegImprese;
	}
	
	public String getVolRegImprese() {
		return this.volRegImprese;
	}
	
	public void setFascRegImprese(String fascRegImprese) {
		this.fascRegImprese = fascRegImprese;
	}
	
	public String getFascRegImprese() {
		return this.fascRegImprese;
	}
	
	public void setDataIscrRegImprese(Date dataIscrRegImprese) {
		this.dataIscrRegImprese = dataIscrRegImprese;
	}
	
	public Date getDataIscrRegImprese() {
		return this.dataIscrRegImprese;
	}
	
	public void setDataInizioAttivita(Date dataInizioAttivita) {
		this.dataInizioAttivita = dataInizioAttivita;
	}
	
	public Date getDataInizioAttivita() {
		return this.dataInizioAttivita;
	}
	
	public void setDataFineAttivita(Date dataFineAttivita) {
		this.dataFineAttivita = dataFineAttivita;
	}
	
	public Date getDataFineAttivita() {
		return this.dataFineAttivita;
	}
	
	public void setProvIscrRegEsercenti(CdtDTOPkLite provIscrRegEsercenti) {
		this.provIscrRegEsercenti = provIscrRegEsercenti;
	}
	
	public CdtDTOPkLite getProvIscrRegEsercenti() {
		return this.provIscrRegEsercenti;
	}
	
	public void setNumIscrRegEsercenti(String numIscrRegEsercenti) {
		this.numIscrRegEsercenti = numIscrRegEsercenti;
	}
	
	public String getNumIscrRegEsercenti() {
		return this.numIscrRegEsercenti;
	}
	
	public void setDataIscrRegEsercenti(Date dataIscrRegEsercenti) {
		this.dataIscrRegEsercenti = dataIscrRegEsercenti;
	}
	
	public Date getDataIscrRegEsercenti() {
		return this.dataIscrRegEsercenti;
	}
	
	public void setFlgDataDecesso(Integer flgDataDecesso) {
		this.flgDataDecesso = flgDataDecesso;
	}
	
	public Integer getFlgDataDecesso() {
		return flgDataDecesso;
	}
	
	public void setDataInizioFallimento(Date dataInizioFallimento) {
		this.dataInizioFallimento = dataInizioFallimento;
	}
	
	public Date getDataInizioFallimento() {
		return this.dataInizioFallimento;
	}
	
	public void setDataFineFallimento(Date dataFineFallimento) {
		this.dataFineFallimento = dataFineFallimento;
	}
	
	public Date getDataFineFallimento() {
		return this.dataFineFallimento;
	}
	
	public void setStatoFallimento(Integer statoFallimento) {
		this.statoFallimento = statoFallimento;
	}
	
	public Integer getStatoFallimento() {
		return this.statoFallimento;
	}
	
	public void setFlgAnaSenzaAnagrafeInstallata(Boolean flgAnaSenzaAnagrafeInstallata) {
		this.flgAnaSenzaAnagrafeInstallata = flgAnaSenzaAnagrafeInstallata;
	}
	
	public Boolean getFlgAnaSenzaAnagrafeInstallata() {
		return flgAnaSenzaAnagrafeInstallata;
	}
	
	public CdtDTOStaticIdLite getComuneMorte() {
		return comuneMorte;
	}
	
	public void setComuneMorte(CdtDTOStaticIdLite comuneMorte) {
		this.comuneMorte = comuneMorte;
	}
	
	/**
	 * The parameter is named codice but always lands in codContribuente, and
	 * setCodContribuentePrec below uses the same name for the other field.
	 */
	public void setCodContribuente(Long codice) {
		this.codContribuente = codice;
	}
	
	public Long getCodContribuente() {
		return this.codContribuente;
	}
	
	public void setCodContribuentePrec(Long codice) {
		this.codContribuentePrec = codice;
	}
	
	public Long getCodContribuentePrec() {
		return this.codContribuentePrec;
	}
	
	public void setDataScadDurc(final Date dataScadDurc) {
		this.dataScadDurc = dataScadDurc;
	}
	
	public Date getDataScadDurc() {
		return this.dataScadDurc;
	}
	
	public void setIdPaese(String idPaese) {
		this.idPaese = idPaese;
	}
	
	public String getIdPaese() {
		return this.idPaese;
	}
	
	public void setIdCodice(String idCodice) {
		this.idCodice = idCodice;
	}
	
	public String getIdCodice() {
		return this.idCodice;
	}
	
	/**
	 * READ_ONLY on the getter makes the whole property read-only for Jackson: it is serialized and
	 * incoming JSON for it is ignored, though setOpiMotivoEsclusioneCigComboValues stays usable
	 * from Java.
	 */
	@JsonProperty(access = JsonProperty.Access.READ_ONLY)
	public List<CtlComboBoxElement> getOpiMotivoEsclusioneCigComboValues()
	{
		return opiMotivoEsclusioneCigComboValues;
	}
	
	public void setOpiMotivoEsclusioneCigComboValues(List<CtlComboBoxElement> opiMotivoEsclusioneCigComboValues)
	{
		this.opiMotivoEsclusioneCigComboValues = opiMotivoEsclusioneCigComboValues;
	}
	
	public Long getPkidAnagrafeUnica() {
		return this.pkidAnagrafeUnica;
	}
	
	/**
	 * Called from Java to fill the read-only property; the parameter name id refers to
	 * pkidAnagrafeUnica, not to the id field.
	 */
	public void setPkidAnagrafeUnica(final Long id) {
		this.pkidAnagrafeUnica = id;
	}

	/**
	 * lingua is a Long and linguaComboValues a list of CtlComboBoxElement, and the class does not
	 * check that the one matches an entry of the other.
	 */
	public Long getLingua()
	{
		return lingua;
	}

	public void setLingua(Long lingua)
	{
		this.lingua = lingua;
	}

	public List<CtlComboBoxElement> getLinguaComboValues()
	{
		return linguaComboValues;
	}

	/**
	 * Keeps the caller's list reference, as setOpiMotivoEsclusioneCigComboValues does.
	 */
	public void setLinguaComboValues(List<CtlComboBoxElement> linguaComboValues)
	{
		this.linguaComboValues = linguaComboValues;
	}
	
}
