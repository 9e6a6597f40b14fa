/*
 * Holds one grid row as a bean on CdtDTOPkBase. Links to other records come in as impF24Test and
 * anagrafica (CdtDTOPkLite) and comuneNascita (CdtDTOStaticIdLite), beside dates, counters, codes
 * and personal data. The constructor passes false to the inherited setFull, and every other method
 * just stores or returns a field. Compared with TriDTOImpF24VersDett, codEnte is a String and
 * anagrafica is a link rather than a string. This class adds codiceFiscale4Grid, noteOperatore,
 * ideUnivocoAppEsterna, ideFile and importoDebitoTotale.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

/**
 * The DTO exposed by the grid.
 */
public class TriDTOImpF24VersGrid extends CdtDTOPkBase {

	/**
	 * The name here is impF24Test, whereas TriDTOImpF24VersDett uses impF24VersTest. The two
	 * classes share no code, so copying between them must pair these fields explicitly.
	 */
	private CdtDTOPkLite impF24Test;
	private CdtDTOPkLite anagrafica;
	/**
	 * The type is CdtDTOStaticIdLite, unlike the two links above. It stays separate from the
	 * luogoNascita and provNascita strings below, which nothing keeps in step with it.
	 */
	private CdtDTOStaticIdLite comuneNascita;
	
	private Date dataRipartizione;
	private Integer progRipartizione;
	private Date dataBonifico;
	private Integer progDelega;
	
	/**
	 * Any text is accepted, including leading zeros that the Integer codEnte of the detail class
	 * cannot preserve. For example, "007" here would become 7 there.
	 */
	private String codEnte;
	private String tipoEnte;
	private Integer cab;
	private String codiceFiscale;
	/**
	 * This field is filled only through its own setter. setCodiceFiscale does not derive it, so
	 * the two can differ, or one can be null while the other is set.
	 */
	private String codiceFiscale4Grid;
	private Boolean flgErrCodFisc;
	private Date dataRiscossione;
	// anagrafica
	private String denominazione;
	private String nome;
	private String sesso;
	private Date dataNascita;
	private String luogoNascita;
	private String provNascita;
	
	private String secondoCodFis;
	private String codSecCodFis;
	
	// the operator's notes for that record
	private String noteOperatore;
	
	/**
	 * Both identifiers are plain strings with no format, length or uniqueness check in this class.
	 */
	private String ideUnivocoAppEsterna;
	private String ideFile;
	
	/**
	 * Stored as given, because nothing here sums detail amounts into it. It is only as current as
	 * the last call to its setter.
	 */
	private Double importoDebitoTotale;
	
	/**
	 * Every instance made with new passes through setFull(false) before any field here is filled.
	 */
	public TriDTOImpF24VersGrid() {
		setFull(false);
	}
	
	public void setImpF24Test(final CdtDTOPkLite impF24Test) {
		this.impF24Test = impF24Test;
	}
	
	public CdtDTOPkLite getImpF24Test() {
		return this.impF24Test;
	}
	
	public void setAnagrafica(final CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}

	public CdtDTOPkLite getAnagrafica() {
		return this.anagrafica;
	}
	
	public void setComuneNascita(final CdtDTOStaticIdLite comuneNascita) {
		this.comuneNascita = comuneNascita;
	}

	public CdtDTOStaticIdLite getComuneNascita() {
		return this.comuneNascita;
	}
	
	public void setDataRipartizione(final Date dataRipartizione) {
		this.dataRipartizione = dataRipartizione;
	}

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
	
	public void setCodEnte(final String codEnte) {
		this.codEnte = codEnte;
	}

	public String getCodEnte() {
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

	public void setCodiceFiscale4Grid(final String codiceFiscale4Grid) {
		this.codiceFiscale4Grid = codiceFiscale4Grid;
	}

	public String getCodiceFiscale4Grid() {
		return this.codiceFiscale4Grid;
	}

	public void setFlgErrCodFisc(final Boolean flgErrCodFisc) {
		this.flgErrCodFisc = flgErrCodFisc;
	}

	/**
	 * Returns the stored wrapper, which can be null. Unboxing it into a primitive boolean would
	 * then throw NullPointerException.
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

	/**
	 * Returns the stored Date itself rather than a copy, so changes made by the caller affect this
	 * row.
	 */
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
	
	public void setNoteOperatore(final String noteOperatore) {
		this.noteOperatore = noteOperatore;
	}

	public String getNoteOperatore() {
		return this.noteOperatore;
	}
	
	public void setIdeUnivocoAppEsterna(final String ideUnivocoAppEsterna) {
		this.ideUnivocoAppEsterna = ideUnivocoAppEsterna;
	}

	public String getIdeUnivocoAppEsterna() {
		return this.ideUnivocoAppEsterna;
	}
	
	public void setIdeFile(final String ideFile) {
		this.ideFile = ideFile;
	}

	public String getIdeFile() {
		return this.ideFile;
	}

	public void setImportoDebitoTotale(final Double importoDebitoTotale) {
		this.importoDebitoTotale = importoDebitoTotale;
	}

	public Double getImportoDebitoTotale() {
		return this.importoDebitoTotale;
	}
}
