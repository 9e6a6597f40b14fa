/*
 * Holds one record linked through impF24Test. It combines routing values (dates, progressive
 * numbers, ente codes, cab) with personal data fields such as codiceFiscale, denominazione, nome,
 * sesso and birth date and place. Every field is set and read through plain accessors with no
 * checks or conversions, and each starts null. Several fields describe the same thing in two
 * forms, and this class never keeps such pairs in step.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

public class TriDTOImpF24Vers extends CdtDTOLogBase {
	private CdtDTOPkLite impF24Test;
	/**
	 * CdtDTOPkLite reference, like impF24Test above; either may be null independently.
	 */
	private CdtDTOPkLite anagrafica;
	/**
	 * Typed CdtDTOStaticIdLite, unlike the two CdtDTOPkLite references above, so code that fills
	 * it must supply that type.
	 */
	private CdtDTOStaticIdLite comuneNascita;
	private Date dataRipartizione; 
	/**
	 * progRipartizione and progDelega are boxed Integers; null means unset, and nothing here
	 * checks their range.
	 */
	private Integer progRipartizione;
	private Date dataBonifico;
	private Integer progDelega;
	private Integer codEnte;
	private String tipoEnte;
	/**
	 * Held as an Integer, not a String, so it cannot keep leading zeros.
	 */
	private Integer cab;
	/**
	 * codiceFiscale, codiceFiscale4Grid and flgErrCodFisc are independent fields. Setting
	 * codiceFiscale neither fills codiceFiscale4Grid nor updates flgErrCodFisc, so callers must
	 * keep the three consistent.
	 */
	private String codiceFiscale;
	private String codiceFiscale4Grid;
	/**
	 * Boxed Boolean with three states: true, false, and null when never set. Using the getter
	 * directly in an if throws NullPointerException when the value is null.
	 */
	private Boolean flgErrCodFisc;
	private Date dataRiscossione;
	private String denominazione;
	private String nome;
	private String sesso;
	/**
	 * luogoNascita and provNascita are plain Strings stored separately from the comuneNascita
	 * reference, and nothing here keeps them in step.
	 */
	private Date dataNascita;
	private String luogoNascita;
	private String provNascita;
	/**
	 * secondoCodFis and codSecCodFis are separate Strings, and this class enforces no link between
	 * them.
	 */
	private String secondoCodFis;
	private String codSecCodFis;
	private String noteOperatore;
	/**
	 * String stored unchanged; this class does not enforce uniqueness.
	 */
	private String ideUnivocoAppEsterna;
	
	public void setImpF24Test(CdtDTOPkLite impF24Test) {
		this.impF24Test = impF24Test;
	}
	public CdtDTOPkLite getImpF24Test() {
		return impF24Test;
	}
	
	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}
	
	public void setComuneNascita(CdtDTOStaticIdLite comuneNascita) {
		this.comuneNascita = comuneNascita;
	}
	public CdtDTOStaticIdLite getComuneNascita() {
		return comuneNascita;
	}
	
	public void setDataRipartizione(Date dataRipartizione) {
		this.dataRipartizione = dataRipartizione;
	}
	public Date getDataRipartizione() {
		return dataRipartizione;
	}
	
	public void setProgRipartizione(Integer progRipartizione) {
		this.progRipartizione = progRipartizione;
	}
	public Integer getProgRipartizione() {
		return progRipartizione;
	}
	
	public void setDataBonifico(Date dataBonifico) {
		this.dataBonifico = dataBonifico;
	}
	public Date getDataBonifico() {
		return dataBonifico;
	}
	
	public void setProgDelega(Integer progDelega) {
		this.progDelega = progDelega;
	}
	public Integer getProgDelega() {
		return progDelega;
	}
	
	public void setCodEnte(Integer codEnte) {
		this.codEnte = codEnte;
	}
	public Integer getCodEnte() {
		return codEnte;
	}
	
	public void setTipoEnte(String tipoEnte) {
		this.tipoEnte = tipoEnte;
	}
	public String getTipoEnte() {
		return tipoEnte;
	}
	
	public void setCab(Integer cab) {
		this.cab = cab;
	}
	public Integer getCab() {
		return cab;
	}
	
	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
	public String getCodiceFiscale() {
		return codiceFiscale;
	}
	
	public void setCodiceFiscale4Grid(String codiceFiscale4Grid) {
		this.codiceFiscale4Grid = codiceFiscale4Grid;
	}
	public String getCodiceFiscale4Grid() {
		return codiceFiscale4Grid;
	}
	
	public void setFlgErrCodFisc(Boolean flgErrCodFisc) {
		this.flgErrCodFisc = flgErrCodFisc;
	}
	public Boolean getFlgErrCodFisc() {
		return flgErrCodFisc;
	}
	
	public void setDataRiscossione(Date dataRiscossione) {
		this.dataRiscossione = dataRiscossione;
	}
	public Date getDataRiscossione() {
		return dataRiscossione;
	}
	
	public void setDenominazione(String denominazione) {
		this.denominazione = denominazione;
	}
	public String getDenominazione() {
		return denominazione;
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getNome() {
		return nome;
	}
	
	public void setSesso(String sesso) {
		this.sesso = sesso;
	}
	public String getSesso() {
		return sesso;
	}
	
	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
	public Date getDataNascita() {
		return dataNascita;
	}
	
	public void setLuogoNascita(String luogoNascita) {
		this.luogoNascita = luogoNascita;
	}
	public String getLuogoNascita() {
		return luogoNascita;
	}
	
	public void setProvNascita(String provNascita) {
		this.provNascita = provNascita;
	}
	public String getProvNascita() {
		return provNascita;
	}
	
	public void setSecondoCodFis(String secondoCodFis) {
		this.secondoCodFis = secondoCodFis;
	}
	public String getSecondoCodFis() {
		return secondoCodFis;
	}
	
	public void setCodSecCodFis(String codSecCodFis) {
		this.codSecCodFis = codSecCodFis;
	}
	public String getCodSecCodFis() {
		return codSecCodFis;
	}
	
	public void setNoteOperatore(String noteOperatore) {
		this.noteOperatore = noteOperatore;
	}
	public String getNoteOperatore() {
		return noteOperatore;
	}
	
	public void setIdeUnivocoAppEsterna(String ideUnivocoAppEsterna) {
		this.ideUnivocoAppEsterna = ideUnivocoAppEsterna;
	}
	/**
	 * Like every getter here, it returns the stored value, null included, with no default
	 * substituted.
	 */
	public String getIdeUnivocoAppEsterna() {
		return ideUnivocoAppEsterna;
	}
	
}
