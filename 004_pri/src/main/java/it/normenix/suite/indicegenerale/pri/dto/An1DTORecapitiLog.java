package it.normenix.suite.indicegenerale.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.awt.Color;

/**
 *  <p>An1DTORecapitiLog</p>
 */
public class An1DTORecapitiLog extends CdtDTOLogBase { 

	/**
	 *  Ignorato in serializzazione.
	 */
	@JsonIgnore
	private Long id;
	
	/**
	 *  Ignorato in serializzazione.
	 */
	@JsonIgnore
	private Long id$;
	/**
	 * Boxed Boolean, so null (never set) is distinct from false. Unboxing a null value in a
	 * boolean condition throws NullPointerException.
	 */
	private Boolean confermato;
	
	private String cap;
	
	private String email;
	
	private String contea;
	
	private String presso;
	
	private String edificio;
	
	private String desGen;

	private String piano;
	
	private String interno;
	
	private String scala;

	private String corte;
	
	private String lettera;
	
	/**
	 * civico is an Integer, so null stands for a missing house number. Auto-unboxing it into an
	 * int throws NullPointerException.
	 */
	private Integer civico;
	
	private String specie;

	private String desLocalita;
	
	private String desLuogo;
	
	private String desArea;
	
	private String siglaProv;
	
	private String desComune;
	
	private String desStato;
	
	/**
	 * tipoRecord is boxed. Match it against the TIPO_REC_* values with equals, because == on two
	 * Integer objects compares references and only small cached values happen to agree.
	 */
	private Integer  tipoRecord;

	/**
	 * Only the reference is stored, so the same CdtDTOPkLite object stays shared with whoever
	 * passed it in.
	 */
	private CdtDTOPkLite anagUnica;
	
	private CdtDTOPkLite tcProcess;

	private String locPost;
	
	private Long prog_snc;
	
	private String espInterno1;
	
	private String esponente;
	
	private Integer colore;
	
	private String scalaEsterna;
	
	private String secondario;
	
	/**
	 * These primitive ints start at 0, so all four _int codes are equal until they are set, and
	 * they can never be null, unlike the Integer versions below.
	 */
	private int TIPO_REC_BEFORE_IMPORT_int = 0;

	private int TIPO_REC_IMPORT_DATA_int = 0;
	
	private int TIPO_REC_DB_DATA_int = 0;
	
	private int TIPO_REC_LOG_ONLY_int = 0;
	
	/**
	 * The Integer codes start as null. A caller reading one before it is set gets null, and
	 * unboxing it throws.
	 */
	private Integer TIPO_REC_BEFORE_IMPORT;

	private Integer TIPO_REC_IMPORT_DATA;
	
	private Integer TIPO_REC_DB_DATA;
	
	private Integer TIPO_REC_LOG_ONLY;
	
	/**
	 * The HQL text is per-instance data with no default. Both strings stay null until a caller
	 * sets them.
	 */
	private String HQL_READ_FULL_HIST_CHAIN;
	
	private String HQL_READ_REC_CORRENTE;
	
	/**
	 * No default colour is assigned anywhere here, so every Color field is null until set and a
	 * renderer must allow for that.
	 */
	private Color COLOR_TIPO_REC_BEFORE_IMPORT;
	
	private Color COLOR_TIPO_REC_IMPORT_DATA;

	private Color COLOR_TIPO_REC_DB_DATA;

	private Color COLOR_TIPO_REC_LOG_ONLY;

	private Color COLOR_CELL_DIFFERENT_DATA;
	
	/**
	 * Nothing is initialised here. Apart from the four _int codes, which default to 0, every field
	 * starts null.
	 */
	public An1DTORecapitiLog() {
		super();
	}
	
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	/**
	 * @param confermato the confermato to set
	 */
	public void setConfermato(Boolean confermato) {
		this.confermato = confermato;
	}

	/**
	 * @return the confermato
	 */
	public Boolean getConfermato() {
		return confermato;
	}

	/**
	 * @param cap the cap to set
	 */
	public void setCap(String cap) {
		this.cap = cap;
	}

	/**
	 * @return the cap
	 */
	public String getCap() {
		return cap;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param contea the contea to set
	 */
	public void setContea(String contea) {
		this.contea = contea;
	}

	/**
	 * @return the contea
	 */
	public String getContea() {
		return contea;
	}

	/**
	 * @param presso the presso to set
	 */
	public void setPresso(String presso) {
		this.presso = presso;
	}

	/**
	 * @return the presso
	 */
	public String getPresso() {
		return presso;
	}

	/**
	 * @param edificio the edificio to set
	 */
	public void setEdificio(String edificio) {
		this.edificio = edificio;
	}

	/**
	 * @return the edificio
	 */
	public String getEdificio() {
		return edificio;
	}

	/**
	 * @param desGen the desGen to set
	 */
	public void setDesGen(String desGen) {
		this.desGen = desGen;
	}

	/**
	 * @return the desGen
	 */
	public String getDesGen() {
		return desGen;
	}

	/**
	 * @param piano the piano to set
	 */
	public void setPiano(String piano) {
		this.piano = piano;
	}

	/**
	 * @return the piano
	 */
	public String getPiano() {
		return piano;
	}

	/**
	 * @param interno the interno to set
	 */
	public void setInterno(String interno) {
		this.interno = interno;
	}

	/**
	 * @return the interno
	 */
	public String getInterno() {
		return interno;
	}

	/**
	 * @param scala the scala to set
	 */
	public void setScala(String scala) {
		this.scala = scala;
	}

	/**
	 * @return the scala
	 */
	public String getScala() {
		return scala;
	}

	/**
	 * @param corte the corte to set
	 */
	public void setCorte(String corte) {
		this.corte = corte;
	}

	/**
	 * @return the corte
	 */
	public String getCorte() {
		return corte;
	}

	/**
	 * @param lettera the lettera to set
	 */
	public void setLettera(String lettera) {
		this.lettera = lettera;
	}

	/**
	 * @return the lettera
	 */
	public String getLettera() {
		return lettera;
	}

	/**
	 * @param civico the civico to set
	 */
	public void setCivico(Integer civico) {
		this.civico = civico;
	}

	/**
	 * @return the civico
	 */
	public Integer getCivico() {
		return civico;
	}

	/**
	 * @param specie the specie to set
	 */
	public void setSpecie(String specie) {
		this.specie = specie;
	}

	/**
	 * @return the specie
	 */
	public String getSpecie() {
		return specie;
	}

	/**
	 * @param desLocalita the desLocalita to set
	 */
	public void setDesLocalita(String desLocalita) {
		this.desLocalita = desLocalita;
	}

	/**
	 * @return the desLocalita
	 */
	public String getDesLocalita() {
		return desLocalita;
	}

	/**
	 * @param desLuogo the desLuogo to set
	 */
	public void setDesLuogo(String desLuogo) {
		this.desLuogo = desLuogo;
	}

	/**
	 * @return the desLuogo
	 */
	public String getDesLuogo() {
		return desLuogo;
	}

	/**
	 * @param desArea the desArea to set
	 */
	public void setDesArea(String desArea) {
		this.desArea = desArea;
	}

	/**
	 * @return the desArea
	 */
	public String getDesArea() {
		return desArea;
	}

	/**
	 * @param siglaProv the siglaProv to set
	 */
	public void setSiglaProv(String siglaProv) {
		this.siglaProv = siglaProv;
	}

	/**
	 * @return the siglaProv
	 */
	public String getSiglaProv() {
		return siglaProv;
	}

	/**
	 * @param desComune the desComune to set
	 */
	public void setDesComune(String desComune) {
		this.desComune = desComune;
	}

	/**
	 * @return the desComune
	 */
	public String getDesComune() {
		return desComune;
	}

	/**
	 * @param desStato the desStato to set
	 */
	public void setDesStato(String desStato) {
		this.desStato = desStato;
	}

	/**
	 * @return the desStato
	 */
	public String getDesStato() {
		return desStato;
	}

	/**
	 * @param tipoRecord the tipoRecord to set
	 */
	public void setTipoRecord(Integer tipoRecord) {
		this.tipoRecord = tipoRecord;
	}

	/**
	 * @return the tipoRecord
	 */
	public Integer getTipoRecord() {
		return tipoRecord;
	}

	/**
	 * @param anagUnica the anagUnica to set
	 */
	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	/**
	 * @return the anagUnica
	 */
	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setTcProcess(CdtDTOPkLite tcProcess) {
		this.tcProcess = tcProcess;
	}

	public CdtDTOPkLite getTcProcess() {
		return tcProcess;
	}

	/**
	 * @param tIPO_REC_BEFORE_IMPORT_int the tIPO_REC_BEFORE_IMPORT_int to set
	 */
	public void setTIPO_REC_BEFORE_IMPORT_int(int tIPO_REC_BEFORE_IMPORT_int) {
		// Bean and JSON property names come from the accessor names. Renaming these uppercase
		// accessors changes the serialized keys.
		TIPO_REC_BEFORE_IMPORT_int = tIPO_REC_BEFORE_IMPORT_int;
	}

	/**
	 * @return the tIPO_REC_BEFORE_IMPORT_int
	 */
	public int getTIPO_REC_BEFORE_IMPORT_int() {
		return TIPO_REC_BEFORE_IMPORT_int;
	}

	/**
	 * @param tIPO_REC_IMPORT_DATA_int the tIPO_REC_IMPORT_DATA_int to set
	 */
	public void setTIPO_REC_IMPORT_DATA_int(int tIPO_REC_IMPORT_DATA_int) {
		TIPO_REC_IMPORT_DATA_int = tIPO_REC_IMPORT_DATA_int;
	}

	/**
	 * @return the tIPO_REC_IMPORT_DATA_int
	 */
	public int getTIPO_REC_IMPORT_DATA_int() {
		return TIPO_REC_IMPORT_DATA_int;
	}

	/**
	 * @param tIPO_REC_DB_DATA_int the tIPO_REC_DB_DATA_int to set
	 */
	public void setTIPO_REC_DB_DATA_int(int tIPO_REC_DB_DATA_int) {
		TIPO_REC_DB_DATA_int = tIPO_REC_DB_DATA_int;
	}

	/**
	 * @return the tIPO_REC_DB_DATA_int
	 */
	public int getTIPO_REC_DB_DATA_int() {
		return TIPO_REC_DB_DATA_int;
	}

	/**
	 * @param tIPO_REC_LOG_ONLY_int the tIPO_REC_LOG_ONLY_int to set
	 */
	public void setTIPO_REC_LOG_ONLY_int(int tIPO_REC_LOG_ONLY_int) {
		TIPO_REC_LOG_ONLY_int = tIPO_REC_LOG_ONLY_int;
	}

	/**
	 * @return the tIPO_REC_LOG_ONLY_int
	 */
	public int getTIPO_REC_LOG_ONLY_int() {
		return TIPO_REC_LOG_ONLY_int;
	}

	/**
	 * @param tIPO_REC_BEFORE_IMPORT the tIPO_REC_BEFORE_IMPORT to set
	 */
	public void setTIPO_REC_BEFORE_IMPORT(Integer tIPO_REC_BEFORE_IMPORT) {
		TIPO_REC_BEFORE_IMPORT = tIPO_REC_BEFORE_IMPORT;
	}

	/**
	 * @return the tIPO_REC_BEFORE_IMPORT
	 */
	public Integer getTIPO_REC_BEFORE_IMPORT() {
		return TIPO_REC_BEFORE_IMPORT;
	}

	/**
	 * @param tIPO_REC_IMPORT_DATA the tIPO_REC_IMPORT_DATA to set
	 */
	public void setTIPO_REC_IMPORT_DATA(Integer tIPO_REC_IMPORT_DATA) {
		TIPO_REC_IMPORT_DATA = tIPO_REC_IMPORT_DATA;
	}

	/**
	 * @return the tIPO_REC_IMPORT_DATA
	 */
	public Integer getTIPO_REC_IMPORT_DATA() {
		return TIPO_REC_IMPORT_DATA;
	}

	/**
	 * @param tIPO_REC_DB_DATA the tIPO_REC_DB_DATA to set
	 */
	public void setTIPO_REC_DB_DATA(Integer tIPO_REC_DB_DATA) {
		TIPO_REC_DB_DATA = tIPO_REC_DB_DATA;
	}

	/**
	 * @return the tIPO_REC_DB_DATA
	 */
	public Integer getTIPO_REC_DB_DATA() {
		return TIPO_REC_DB_DATA;
	}

	/**
	 * @param tIPO_REC_LOG_ONLY the tIPO_REC_LOG_ONLY to set
	 */
	public void setTIPO_REC_LOG_ONLY(Integer tIPO_REC_LOG_ONLY) {
		TIPO_REC_LOG_ONLY = tIPO_REC_LOG_ONLY;
	}

	/**
	 * @return the tIPO_REC_LOG_ONLY
	 */
	public Integer getTIPO_REC_LOG_ONLY() {
		return TIPO_REC_LOG_ONLY;
	}

	/**
	 * @param hQL_READ_FULL_HIST_CHAIN the hQL_READ_FULL_HIST_CHAIN to set
	 */
	public void setHQL_READ_FULL_HIST_CHAIN(String hQL_READ_FULL_HIST_CHAIN) {
		HQL_READ_FULL_HIST_CHAIN = hQL_READ_FULL_HIST_CHAIN;
	}

	/**
	 * @return the hQL_READ_FULL_HIST_CHAIN
	 */
	public String getHQL_READ_FULL_HIST_CHAIN() {
		return HQL_READ_FULL_HIST_CHAIN;
	}

	/**
	 * @param hQL_READ_REC_CORRENTE the hQL_READ_REC_CORRENTE to set
	 */
	public void setHQL_READ_REC_CORRENTE(String hQL_READ_REC_CORRENTE) {
		HQL_READ_REC_CORRENTE = hQL_READ_REC_CORRENTE;
	}

	/**
	 * @return the hQL_READ_REC_CORRENTE
	 */
	public String getHQL_READ_REC_CORRENTE() {
		return HQL_READ_REC_CORRENTE;
	}

	/**
	 * @param cOLOR_TIPO_REC_BEFORE_IMPORT the cOLOR_TIPO_REC_BEFORE_IMPORT to set
	 */
	public void setCOLOR_TIPO_REC_BEFORE_IMPORT(Color cOLOR_TIPO_REC_BEFORE_IMPORT) {
		COLOR_TIPO_REC_BEFORE_IMPORT = cOLOR_TIPO_REC_BEFORE_IMPORT;
	}

	/**
	 * @return the cOLOR_TIPO_REC_BEFORE_IMPORT
	 */
	public Color getCOLOR_TIPO_REC_BEFORE_IMPORT() {
		return COLOR_TIPO_REC_BEFORE_IMPORT;
	}

	/**
	 * @param cOLOR_TIPO_REC_IMPORT_DATA the cOLOR_TIPO_REC_IMPORT_DATA to set
	 */
	public void setCOLOR_TIPO_REC_IMPORT_DATA(Color cOLOR_TIPO_REC_IMPORT_DATA) {
		COLOR_TIPO_REC_IMPORT_DATA = cOLOR_TIPO_REC_IMPORT_DATA;
	}

	/**
	 * @return the cOLOR_TIPO_REC_IMPORT_DATA
	 */
	public Color getCOLOR_TIPO_REC_IMPORT_DATA() {
		return COLOR_TIPO_REC_IMPORT_DATA;
	}

	/**
	 * @param cOLOR_TIPO_REC_DB_DATA the cOLOR_TIPO_REC_DB_DATA to set
	 */
	public void setCOLOR_TIPO_REC_DB_DATA(Color cOLOR_TIPO_REC_DB_DATA) {
		COLOR_TIPO_REC_DB_DATA = cOLOR_TIPO_REC_DB_DATA;
	}

	/**
	 * @return the cOLOR_TIPO_REC_DB_DATA
	 */
	public Color getCOLOR_TIPO_REC_DB_DATA() {
		return COLOR_TIPO_REC_DB_DATA;
	}

	/**
	 * @param cOLOR_TIPO_REC_LOG_ONLY the cOLOR_TIPO_REC_LOG_ONLY to set
	 */
	public void setCOLOR_TIPO_REC_LOG_ONLY(Color cOLOR_TIPO_REC_LOG_ONLY) {
		COLOR_TIPO_REC_LOG_ONLY = cOLOR_TIPO_REC_LOG_ONLY;
	}

	/**
	 * @return the cOLOR_TIPO_REC_LOG_ONLY
	 */
	public Color getCOLOR_TIPO_REC_LOG_ONLY() {
		return COLOR_TIPO_REC_LOG_ONLY;
	}

	/**
	 * @param cOLOR_CELL_DIFFERENT_DATA the cOLOR_CELL_DIFFERENT_DATA to set
	 */
	public void setCOLOR_CELL_DIFFERENT_DATA(Color cOLOR_CELL_DIFFERENT_DATA) {
		COLOR_CELL_DIFFERENT_DATA = cOLOR_CELL_DIFFERENT_DATA;
	}

	/**
	 * @return the cOLOR_CELL_DIFFERENT_DATA
	 */
	public Color getCOLOR_CELL_DIFFERENT_DATA() {
		return COLOR_CELL_DIFFERENT_DATA;
	}

	public String getLocPost() {
		return locPost;
	}

	public void setLocPost(String locPost) {
		this.locPost = locPost;
	}

	/**
	 * The underscore is part of the property name prog_snc. Renaming the accessor changes the JSON
	 * key.
	 */
	public Long getProg_snc() {
		return prog_snc;
	}

	public void setProg_snc(Long prog_snc) {
		this.prog_snc = prog_snc;
	}

	public String getEspInterno1() {
		return espInterno1;
	}

	public void setEspInterno1(String espInterno1) {
		this.espInterno1 = espInterno1;
	}

	public String getEsponente() {
		return esponente;
	}

	public void setEsponente(String esponente) {
		this.esponente = esponente;
	}

	/**
	 * colore is an Integer and is kept apart from the java.awt.Color fields. It is null when
	 * unset.
	 */
	public Integer getColore() {
		return colore;
	}

	public void setColore(Integer colore) {
		this.colore = colore;
	}

	public String getScalaEsterna() {
		return scalaEsterna;
	}

	public void setScalaEsterna(String scalaEsterna) {
		this.scalaEsterna = scalaEsterna;
	}

	public String getSecondario() {
		return secondario;
	}

	public void setSecondario(String secondario) {
		this.secondario = secondario;
	}

	public Long getId$() {
		return id$;
	}

	public void setId$(Long id$) {
		this.id$ = id$;
	}

}
