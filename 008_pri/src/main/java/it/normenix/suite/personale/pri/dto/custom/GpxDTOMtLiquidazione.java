/*
 * Carries one liquidazione record between layers as plain properties with no computed values. It
 * holds the persona, raplav and contract, three lists of mission-related records, the elab
 * references and several amounts and description strings. The addSpesa overloads append to
 * whichever list matches the argument's type and create that list on first use, so callers can
 * build the lists one item at a time instead of going through the setters. recoverString derives
 * rapportoDiLavoro, nome and cognome from raplav, so it must run after raplav is set. Apart from
 * recoverString, only the setters change those three fields.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissInfoAgg;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpesesost;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GpxDTOMtLiquidazione extends CdtDTOLogBase {

	private GpxDTOPersona persona;
	private GpxDTORaplav raplav;
	private List<GpxDTOMtSpesesost> mtSpesesostList;
	private List<GpxDTOMtMissInfoAgg> mtMissInfoAggList;
	private List<GpxDTOMtMissione> mtMissioneList;
	private Boolean liquidate;
	/**
	 * elab and elabOld are independent references, and nothing in this class copies one into the
	 * other.
	 */
	private CdtDTOPkLite elab;
	private CdtDTOPkLite elabOld;
	private Integer meseLiqExt;
	private Integer annoLiqExt;
	private Boolean flgPagheExt;

	/**
	 * cognome, nome and rapportoDiLavoro are filled either by their setters or by recoverString,
	 * which overwrites them.
	 */
	private String cognome;
	private String nome;
	private String rapportoDiLavoro;
	private GpxDTOContratto contr;
	
	/**
	 * mtSpeseSostImp and mtSpesoSostImport are separate fields with separate accessors, so setting
	 * one leaves the other unchanged.
	 */
	private Double mtSpeseSostImp;
	private String desElab;
	private String desElab2;
	private String desElab3;
	private String mtmStatoMissione;
	private Double mtSpesoSostImport;
	private Double importoLiquidazione;

	public GpxDTOPersona getPersona() {
		return persona;
	}

	public void setPersona(GpxDTOPersona persona) {
		this.persona = persona;
	}

	public String getMtmStatoMissione() {
		return mtmStatoMissione;
	}

	public void setMtmStatoMissione(String mtmStatoMissione) {
		this.mtmStatoMissione = mtmStatoMissione;
	}

	public String getDesElab2() {
		return desElab2;
	}

	public void setDesElab2(String desElab2) {
		this.desElab2 = desElab2;
	}

	public String getDesElab3() {
		return desElab3;
	}

	public void setDesElab3(String desElab3) {
		this.desElab3 = desElab3;
	}

	public Double getMtSpeseSostImp() {
		return mtSpeseSostImp;
	}

	public void setMtSpeseSostImp(Double mtSpeseSostImp) {
		this.mtSpeseSostImp = mtSpeseSostImp;
	}

	public String getDesElab() {
		return desElab;
	}

	public void setDesElab(String desElab) {
		this.desElab = desElab;
	}

	public GpxDTORaplav getRaplav() {
		return raplav;
	}

	public void setRaplav(GpxDTORaplav raplav) {
		this.raplav = raplav;
	}

	public List<GpxDTOMtSpesesost> getMtSpesesostList() {
		return mtSpesesostList;
	}

	public void setMtSpesesostList(List<GpxDTOMtSpesesost> mtSpesesostList) {
		this.mtSpesesostList = mtSpesesostList;
	}

	public List<GpxDTOMtMissInfoAgg> getMtMissInfoAggList() {
		return mtMissInfoAggList;
	}

	public void setMtMissInfoAggList(List<GpxDTOMtMissInfoAgg> mtMissInfoAggList) {
		this.mtMissInfoAggList = mtMissInfoAggList;
	}

	public List<GpxDTOMtMissione> getMtMissioneList() {
		return mtMissioneList;
	}

	public void setMtMissioneList(List<GpxDTOMtMissione> mtMissioneList) {
		this.mtMissioneList = mtMissioneList;
	}

	public Boolean getLiquidate() {
		return liquidate;
	}

	public void setLiquidate(Boolean liquidate) {
		this.liquidate = liquidate;
	}

	public CdtDTOPkLite getElab() {
		return elab;
	}

	public void setElab(CdtDTOPkLite elab) {
		this.elab = elab;
	}

	/**
	 * Creates the list lazily, so a new object returns null from getMtSpesesostList until this
	 * method or the setter runs. After setMtSpesesostList, the element is appended to the caller's
	 * own list instance, which is shared rather than copied.
	 */
	public void addSpesa(GpxDTOMtSpesesost gpxDTOMtSpesesost) {
		if (mtSpesesostList == null) {
			mtSpesesostList = new ArrayList<GpxDTOMtSpesesost>();
		}

		mtSpesesostList.add(gpxDTOMtSpesesost);
	}

	/**
	 * Uses the same lazy pattern for mtMissInfoAggList. The overload is chosen by the argument's
	 * static type, so a bare null argument is ambiguous and does not compile without a cast.
	 */
	public void addSpesa(GpxDTOMtMissInfoAgg mtMissInfoAgg) {
		if (mtMissInfoAggList == null) {
			mtMissInfoAggList = new ArrayList<GpxDTOMtMissInfoAgg>();
		}

		mtMissInfoAggList.add(mtMissInfoAgg);
	}

	/**
	 * Third overload: it appends to mtMissioneList and creates that list on first use, like the
	 * other two.
	 */
	public void addSpesa(GpxDTOMtMissione mtMissione) {
		if (mtMissioneList == null) {
			mtMissioneList = new ArrayList<GpxDTOMtMissione>();
		}

		mtMissioneList.add(mtMissione);
	}

	public String getCognome() {
		return cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getRapportoDiLavoro() {
		return rapportoDiLavoro;
	}

	public void setRapportoDiLavoro(String rapportoDiLavoro) {
		this.rapportoDiLavoro = rapportoDiLavoro;
	}

	public GpxDTOContratto getContr() {
		return contr;
	}

	public void setContr(GpxDTOContratto contr) {
		this.contr = contr;
	}

	public CdtDTOPkLite getElabOld() {
		return elabOld;
	}

	public void setElabOld(CdtDTOPkLite elabOld) {
		this.elabOld = elabOld;
	}

	/**
	 * Rebuilds the display strings from raplav. With raplav null nothing changes. If the persona
	 * or its anagUnica is null, only rapportoDiLavoro is rewritten and nome and cognome keep their
	 * previous values.
	 */
	public void recoverString() {
		String pers = "";
		if (raplav != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			String dataStr = sdf.format(raplav.getDtaInizio());

			rapportoDiLavoro = "Inizio " + dataStr + " Matricola " + raplav.getNumMatricola();
			if (raplav.getPersona() != null && raplav.getPersona().getAnagUnica() != null) {
				pers = raplav.getPersona().getAnagUnica().getAsString();
				// Cuts the text before the first dash and also drops the character just before it.
				// For "AB CD - 7", indexOf("-") is 6, so substring(0, 5) gives "AB CD". With no
				// dash, indexOf returns -1 and substring(0, -2) throws
				// StringIndexOutOfBoundsException.
				String nominativo = pers.substring(0, pers.indexOf("-") - 1);
				// Splits on the first space: the part before it becomes cognome and everything
				// after it becomes nome. "AB CD" gives cognome "AB" and nome "CD", while "AB CD
				// EF" gives cognome "AB" and nome "CD EF". With no space, the cognome substring(0,
				// -1) throws.
				nome = nominativo.substring(nominativo.indexOf(" ") + 1, nominativo.length());
				cognome = nominativo.substring(0, nominativo.indexOf(" "));
			}
		}
	}

	public Double getMtSpesoSostImport() {
		return mtSpesoSostImport;
	}

	public void setMtSpesoSostImport(Double spesesostimp) {
		this.mtSpesoSostImport = spesesostimp;
	}

	public Double getImportoLiquidazione() {
		return importoLiquidazione;
	}

	public void setImportoLiquidazione(Double importoLiquidazione) {
		this.importoLiquidazione = importoLiquidazione;
	}

	/**
	 * meseLiqExt, annoLiqExt and flgPagheExt are plain holders, and nothing here checks month or
	 * year ranges.
	 */
	public Integer getMeseLiqExt() {
		return meseLiqExt;
	}

	public void setMeseLiqExt(Integer meseLiqExt) {
		this.meseLiqExt = meseLiqExt;
	}

	public Integer getAnnoLiqExt() {
		return annoLiqExt;
	}

	public void setAnnoLiqExt(Integer annoLiqExt) {
		this.annoLiqExt = annoLiqExt;
	}

	public Boolean getFlgPagheExt() {
		return flgPagheExt;
	}

	public void setFlgPagheExt(Boolean flgPagheExt) {
		this.flgPagheExt = flgPagheExt;
	}
	

}
