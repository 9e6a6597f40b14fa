/*
 * Holds one ApeDACDenstr record as plain state. Every field is read and written only through its
 * own getter and setter, and no accessor derives, validates or cross-checks another field, so
 * fields can be filled in any order. Dates are java.util.Date instances shared by reference with
 * whoever set them, and numbers are boxed Long or String, so every field declared here can be
 * null. The class adds no constructor, so the implicit one leaves all of these fields null.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** The web form of ApeDACDenstr: its fields, relations as pkid references. */
public class ApeDTODenstr extends CdtDTOLogBase {

	/**
	 * conces, pratica and denstr are independent handles; any of them may be null, and no setter
	 * checks that the target it names exists.
	 */
	private CdtDTOPkLite conces;
	private CdtDTOPkLite pratica;
	private CdtDTOPkLite denstr;
	/**
	 * Three groups of handles follow: the id trio, the eleDoc trio and the praDoc five, which add
	 * Nattdep and Narraut. Each is a separate field, and none is filled from the text field with
	 * the same suffix, such as numdenca or nprorich.
	 */
	private CdtDTOPkLite idNumdenca;
	private CdtDTOPkLite idNumdepos;
	private CdtDTOPkLite idNprorich;
	private CdtDTOPkLite eleDocNumdenca;
	private CdtDTOPkLite eleDocNumdepos;
	private CdtDTOPkLite eleDocNprorich;
	private CdtDTOPkLite praDocNumdenca;
	private CdtDTOPkLite praDocNumdepos;
	private CdtDTOPkLite praDocNprorich;
	private CdtDTOPkLite praDocNattdep;
	private CdtDTOPkLite praDocNarraut;
	/**
	 * npratica is text and npratica_nn is a nullable Long beside it. Neither setter touches the
	 * other, so the pair can disagree, for example "12" with 13, unless the caller keeps them
	 * aligned.
	 */
	private String npratica;
	private Long npratica_nn;
	/**
	 * Four nullable Long fields with no range check; unboxing one while it is null throws
	 * NullPointerException.
	 */
	private Long categca;
	private Long tipdenca;
	private Long tipstrut;
	private Long classint;
	/**
	 * Text and Date fields from here on are set independently. A number may be stored with no date
	 * and a date with no number, and no date is checked against another for order.
	 */
	private String numstrrif;
	private Date datstrrif;
	private Date dprdenca;
	private String numdenca;
	private Date datdepos;
	private String numdepos;
	private Date dinlav;
	private Date dprorich;
	private String nprorich;
	private Date dproaut;
	private String nproaut;
	private Date datestr;
	/**
	 * Nullable Long stored as given; any value is accepted.
	 */
	private Long esitosor;
	private String noteca;
	private Long npraticaAnno;
	/**
	 * Nullable Long; nothing checks that it is positive or unique across records.
	 */
	private Long numRiga;
	private String clauso;
	private String nattdep;
	private Date dattdep;
	private String narraut;
	private Date darraut;
	private Date datvar;
	private String numvar;

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getDenstr() {
		return denstr;
	}

	public void setDenstr(CdtDTOPkLite denstr) {
		this.denstr = denstr;
	}

	public CdtDTOPkLite getIdNumdenca() {
		return idNumdenca;
	}

	public void setIdNumdenca(CdtDTOPkLite idNumdenca) {
		this.idNumdenca = idNumdenca;
	}

	public CdtDTOPkLite getIdNumdepos() {
		return idNumdepos;
	}

	public void setIdNumdepos(CdtDTOPkLite idNumdepos) {
		this.idNumdepos = idNumdepos;
	}

	public CdtDTOPkLite getIdNprorich() {
		return idNprorich;
	}

	public void setIdNprorich(CdtDTOPkLite idNprorich) {
		this.idNprorich = idNprorich;
	}

	public CdtDTOPkLite getEleDocNumdenca() {
		return eleDocNumdenca;
	}

	public void setEleDocNumdenca(CdtDTOPkLite eleDocNumdenca) {
		this.eleDocNumdenca = eleDocNumdenca;
	}

	public CdtDTOPkLite getEleDocNumdepos() {
		return eleDocNumdepos;
	}

	public void setEleDocNumdepos(CdtDTOPkLite eleDocNumdepos) {
		this.eleDocNumdepos = eleDocNumdepos;
	}

	public CdtDTOPkLite getEleDocNprorich() {
		return eleDocNprorich;
	}

	public void setEleDocNprorich(CdtDTOPkLite eleDocNprorich) {
		this.eleDocNprorich = eleDocNprorich;
	}

	public CdtDTOPkLite getPraDocNumdenca() {
		return praDocNumdenca;
	}

	public void setPraDocNumdenca(CdtDTOPkLite praDocNumdenca) {
		this.praDocNumdenca = praDocNumdenca;
	}

	public CdtDTOPkLite getPraDocNumdepos() {
		return praDocNumdepos;
	}

	public void setPraDocNumdepos(CdtDTOPkLite praDocNumdepos) {
		this.praDocNumdepos = praDocNumdepos;
	}

	public CdtDTOPkLite getPraDocNprorich() {
		return praDocNprorich;
	}

	public void setPraDocNprorich(CdtDTOPkLite praDocNprorich) {
		this.praDocNprorich = praDocNprorich;
	}

	public CdtDTOPkLite getPraDocNattdep() {
		return praDocNattdep;
	}

	public void setPraDocNattdep(CdtDTOPkLite praDocNattdep) {
		this.praDocNattdep = praDocNattdep;
	}

	public CdtDTOPkLite getPraDocNarraut() {
		return praDocNarraut;
	}

	public void setPraDocNarraut(CdtDTOPkLite praDocNarraut) {
		this.praDocNarraut = praDocNarraut;
	}

	public String getNpratica() {
		return npratica;
	}

	public void setNpratica(String npratica) {
		this.npratica = npratica;
	}

	public Long getNpratica_nn() {
		return npratica_nn;
	}

	/**
	 * The setter name keeps the underscore, so bean tools see the property as npratica_nn.
	 */
	public void setNpratica_nn(Long npratica_nn) {
		this.npratica_nn = npratica_nn;
	}

	public Long getCategca() {
		return categca;
	}

	public void setCategca(Long categca) {
		this.categca = categca;
	}

	public Long getTipdenca() {
		return tipdenca;
	}

	public void setTipdenca(Long tipdenca) {
		this.tipdenca = tipdenca;
	}

	public Long getTipstrut() {
		return tipstrut;
	}

	public void setTipstrut(Long tipstrut) {
		this.tipstrut = tipstrut;
	}

	public Long getClassint() {
		return classint;
	}

	public void setClassint(Long classint) {
		this.classint = classint;
	}

	public String getNumstrrif() {
		return numstrrif;
	}

	public void setNumstrrif(String numstrrif) {
		this.numstrrif = numstrrif;
	}

	public Date getDatstrrif() {
		return datstrrif;
	}

	public void setDatstrrif(Date datstrrif) {
		this.datstrrif = datstrrif;
	}

	public Date getDprdenca() {
		return dprdenca;
	}

	public void setDprdenca(Date dprdenca) {
		this.dprdenca = dprdenca;
	}

	public String getNumdenca() {
		return numdenca;
	}

	public void setNumdenca(String numdenca) {
		this.numdenca = numdenca;
	}

	public Date getDatdepos() {
		return datdepos;
	}

	public void setDatdepos(Date datdepos) {
		this.datdepos = datdepos;
	}

	public String getNumdepos() {
		return numdepos;
	}

	public void setNumdepos(String numdepos) {
		this.numdepos = numdepos;
	}

	public Date getDinlav() {
		return dinlav;
	}

	public void setDinlav(Date dinlav) {
		this.dinlav = dinlav;
	}

	public Date getDprorich() {
		return dprorich;
	}

	public void setDprorich(Date dprorich) {
		this.dprorich = dprorich;
	}

	public String getNprorich() {
		return nprorich;
	}

	public void setNprorich(String nprorich) {
		this.nprorich = nprorich;
	}

	public Date getDproaut() {
		return dproaut;
	}

	public void setDproaut(Date dproaut) {
		this.dproaut = dproaut;
	}

	public String getNproaut() {
		return nproaut;
	}

	public void setNproaut(String nproaut) {
		this.nproaut = nproaut;
	}

	public Date getDatestr() {
		return datestr;
	}

	public void setDatestr(Date datestr) {
		this.datestr = datestr;
	}

	public Long getEsitosor() {
		return esitosor;
	}

	public void setEsitosor(Long esitosor) {
		this.esitosor = esitosor;
	}

	public String getNoteca() {
		return noteca;
	}

	public void setNoteca(String noteca) {
		this.noteca = noteca;
	}

	public Long getNpraticaAnno() {
		return npraticaAnno;
	}

	public void setNpraticaAnno(Long npraticaAnno) {
		this.npraticaAnno = npraticaAnno;
	}

	public Long getNumRiga() {
		return numRiga;
	}

	public void setNumRiga(Long numRiga) {
		this.numRiga = numRiga;
	}

	public String getClauso() {
		return clauso;
	}

	public void setClauso(String clauso) {
		this.clauso = clauso;
	}

	public String getNattdep() {
		return nattdep;
	}

	public void setNattdep(String nattdep) {
		this.nattdep = nattdep;
	}

	public Date getDattdep() {
		return dattdep;
	}

	public void setDattdep(Date dattdep) {
		this.dattdep = dattdep;
	}

	public String getNarraut() {
		return narraut;
	}

	public void setNarraut(String narraut) {
		this.narraut = narraut;
	}

	public Date getDarraut() {
		return darraut;
	}

	public void setDarraut(Date darraut) {
		this.darraut = darraut;
	}

	/**
	 * Returns the stored Date itself, so a change made to it by the caller shows here too.
	 */
	public Date getDatvar() {
		return datvar;
	}

	public void setDatvar(Date datvar) {
		this.datvar = datvar;
	}

	public String getNumvar() {
		return numvar;
	}

	public void setNumvar(String numvar) {
		this.numvar = numvar;
	}

	/**
	 * Declared after the accessors but an ordinary instance field all the same. As a Boolean it
	 * has three states, and a bare if (getProgetto()) throws NullPointerException while it is
	 * null.
	 */
	private Boolean progetto;

	public Boolean getProgetto() {
		return progetto;
	}

	/**
	 * Accepts null, which returns the field to its unset state rather than false.
	 */
	public void setProgetto(Boolean progetto) {
		this.progetto = progetto;
	}
}
