/*
 * Describes one node of the file tree as a mutable bean passed to the file's panels. Some fields
 * describe the node itself: its line, detail code, order, visibility flags, text and component
 * code. The others describe the context it was opened in: the selected person or budget person,
 * budget, entity, pension category and register entry. Accessors store values as given, except the
 * getIsBilprev/setIsBilprev pair. That pair exposes the primitive bilPrev as a Boolean property
 * and turns a null argument into false.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;

/**
 * A node of a person's personnel file (fascicolo) as the file's panels receive it: the person picked (of a forecast
 * budget, when the file is a budget's), the person's entry of the single register, and the record that the node shows, by its pkid and the name of its class.
 */
public class GpxDTOFascinfotree extends CdtDTOLogBase {
	/**
	 * Fields of the node's own layout; the boxed ones (qtaOrdine and the three flags) can be null,
	 * and nothing here sorts nodes by qtaOrdine or checks it for duplicates.
	 */
	private CdtDTOPkLite tplinealav;
	private String codDett;
	private Integer qtaOrdine;
	private Boolean flgVisibile;
	private Boolean flgInfobilprev;
	private Boolean flgLinea;
	private String descrizioneNodo;
	private String codComponenteFascicolo;
	/**
	 * Pkid of the budget chosen, meaningful together with bilPrev; nothing here clears it when
	 * bilPrev is false.
	 */
	private Long idBilprevSelezionato;


	/**
	 * Two alternative holders for the selected person, a GpxDTOPersona and a GpxDTOPersonabp;
	 * nothing here prevents both being set or both being null, so a reader has to choose by
	 * bilPrev.
	 */
	private GpxDTOPersona personaSelezionata;
	private GpxDTOPersonabp personabpSelezionata;
	private Long idAn1;
	private Long idDacAssociato;
	/**
	 * The pkid in idDacAssociato is only meaningful with the class name held here, since the same
	 * number can identify records of different classes; set the two together.
	 */
	private String classDacAssociato;
	private Long idEnteSelezionato;
	private Long idCategprev;
	/**
	 * A primitive boolean, so it starts as false and can never be null; it is reachable under two
	 * property names, isBilPrev/setBilPrev and getIsBilprev/setIsBilprev.
	 */
	private boolean bilPrev;
	/** The item of information that the node stands for. */
	private GpxDTOFascinfo fascinfo;

	public GpxDTOFascinfo getFascinfo() {
		return fascinfo;
	}

	public void setFascinfo(GpxDTOFascinfo fascinfo) {
		this.fascinfo = fascinfo;
	}

	public GpxDTOPersona getPersonaSelezionata() {
		return personaSelezionata;
	}

	public void setPersonaSelezionata(GpxDTOPersona personaSelezionata) {
		this.personaSelezionata = personaSelezionata;
	}

	public Long getIdAn1() {
		return idAn1;
	}

	public void setIdAn1(Long idAn1) {
		this.idAn1 = idAn1;
	}

	public Long getIdDacAssociato() {
		return idDacAssociato;
	}

	public void setIdDacAssociato(Long idDacAssociato) {
		this.idDacAssociato = idDacAssociato;
	}

	public String getClassDacAssociato() {
		return classDacAssociato;
	}

	public void setClassDacAssociato(String classDacAssociato) {
		this.classDacAssociato = classDacAssociato;
	}

	public GpxDTOPersonabp getPersonabpSelezionata() {
		return personabpSelezionata;
	}

	public void setPersonabpSelezionata(GpxDTOPersonabp personabpSelezionata) {
		this.personabpSelezionata = personabpSelezionata;
	}

	public Long getIdEnteSelezionato() {
		return idEnteSelezionato;
	}

	public void setIdEnteSelezionato(Long idEnteSelezionato) {
		this.idEnteSelezionato = idEnteSelezionato;
	}

	public Long getIdCategprev() {
		return idCategprev;
	}

	public void setIdCategprev(Long idCategprev) {
		this.idCategprev = idCategprev;
	}

	public boolean isBilPrev() {
		return bilPrev;
	}

	public void setBilPrev(boolean bilPrev) {
		this.bilPrev = bilPrev;
	}

	public CdtDTOPkLite getTplinealav() {
		return tplinealav;
	}

	public void setTplinealav(CdtDTOPkLite tplinealav) {
		this.tplinealav = tplinealav;
	}

	public String getCodDett() {
		return codDett;
	}

	public void setCodDett(String codDett) {
		this.codDett = codDett;
	}

	public Integer getQtaOrdine() {
		return qtaOrdine;
	}

	public void setQtaOrdine(Integer qtaOrdine) {
		this.qtaOrdine = qtaOrdine;
	}

	public Boolean getFlgVisibile() {
		return flgVisibile;
	}

	public void setFlgVisibile(Boolean flgVisibile) {
		this.flgVisibile = flgVisibile;
	}

	public Boolean getFlgInfobilprev() {
		return flgInfobilprev;
	}

	public void setFlgInfobilprev(Boolean flgInfobilprev) {
		this.flgInfobilprev = flgInfobilprev;
	}

	public Boolean getFlgLinea() {
		return flgLinea;
	}

	public void setFlgLinea(Boolean flgLinea) {
		this.flgLinea = flgLinea;
	}

	public String getDescrizioneNodo() {
		return descrizioneNodo;
	}

	public void setDescrizioneNodo(String descrizioneNodo) {
		this.descrizioneNodo = descrizioneNodo;
	}

	public String getCodComponenteFascicolo() {
		return codComponenteFascicolo;
	}

	public void setCodComponenteFascicolo(String codComponenteFascicolo) {
		this.codComponenteFascicolo = codComponenteFascicolo;
	}

	public Long getIdBilprevSelezionato() {
		return idBilprevSelezionato;
	}

	public void setIdBilprevSelezionato(Long idBilprevSelezionato) {
		this.idBilprevSelezionato = idBilprevSelezionato;
	}

	/** Whether the node is of a forecast budget's file: the same value as bilPrev, under the name the file's connectors use. */
	public Boolean getIsBilprev() {
		// Autoboxing the primitive means this getter returns only true or false, never null.
		return bilPrev;
	}

	public void setIsBilprev(Boolean isBilprev) {
		// A null argument is stored as false, because the primitive cannot hold null:
		// setIsBilprev(null) followed by getIsBilprev() gives false, while Boolean.TRUE gives
		// true.
		this.bilPrev = isBilprev != null && isBilprev;
	}
}
