/*
 * Carries the totals and result of a step over GpxDTOMtSpeseAg entries, together with tabular
 * rows, column titles, display hints and the identity of a related file, all as plain fields. No
 * method computes anything: totImporto and totDiritti hold whatever a caller sets and are not sums
 * worked out over speseAg.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;

public class GpxDTOSommaMissione extends CdtDTOLogBase {

	/**
	 * Primitive doubles start at 0.0, so a total that was never set cannot be told apart from a
	 * real zero total.
	 */
	private double totImporto;
	private double totDiritti;
	private String numMissione;
	/**
	 * Primitive int, so it reads 0 until setResultCode is called.
	 */
	private int resultCode;
	private GpxDTOMtSpeseAg[] speseAg;
	/**
	 * Rows may differ in length, and nothing here checks them against titoliColonne.
	 */
	private String[][]righeExcel;
	/**
	 * The two Boolean flags are independent and start null; nothing stops both from being true at
	 * once.
	 */
	private Boolean backColor;
	private Boolean backColorYellow;          
	private String desTooltip;
	
	private String[] titoliColonne;
	
	private String nameFile;
	private String hashFile;
	private GpxDTOMtriconciliazionespeseagSearch speseagSearch;
	private Long pkidFile;
	
	public void setTotImporto(double totImporto) {
		this.totImporto = totImporto;
	}
	public double getTotImporto() {
		return totImporto;
	}
	public void setTotDiritti(double totDiritti) {
		this.totDiritti = totDiritti;
	}
	public double getTotDiritti() {
		return totDiritti;
	}
	public void setNumMissione(String numMissione) {
		this.numMissione = numMissione;
	}
	public String getNumMissione() {
		return numMissione;
	}
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	public int getResultCode() {
		return resultCode;
	}
	/**
	 * Stores the array reference as given, and the getter returns that same reference, so edits to
	 * the array by either side change what this object holds.
	 */
	public void setRigheExcel(String[][] righeExcel) {
		this.righeExcel = righeExcel;
	}
	public String[][] getRigheExcel() {
		return righeExcel;
	}
	public void setBackColor(Boolean backColor) {
		this.backColor = backColor;
	}
	public Boolean getBackColor() {
		return backColor;
	}
	public void setDesTooltip(String desTooltip) {
		this.desTooltip = desTooltip;
	}
	public String getDesTooltip() {
		return desTooltip;
	}
	public void setSpeseAg(GpxDTOMtSpeseAg[] speseAg) {
		this.speseAg = speseAg;
	}
	public GpxDTOMtSpeseAg[] getSpeseAg() {
		return speseAg;
	}
	public void setBackColorYellow(Boolean backColorYellow) {
		this.backColorYellow = backColorYellow;
	}
	public Boolean getBackColorYellow() {
		return backColorYellow;
	}
	public void setTitoliColonne(String[] titoliColonne) {
		this.titoliColonne = titoliColonne;
	}
	public String[] getTitoliColonne() {
		return titoliColonne;
	}
	public void setNameFile(String nameFile) {
		this.nameFile = nameFile;
	}
	public String getNameFile() {
		return nameFile;
	}
	public void setHashFile(String hashFile) {
		this.hashFile = hashFile;
	}
	public String getHashFile() {
		return hashFile;
	}
	public void setSpeseagSearch(GpxDTOMtriconciliazionespeseagSearch speseagSearch) {
		this.speseagSearch = speseagSearch;
	}
	public GpxDTOMtriconciliazionespeseagSearch getSpeseagSearch() {
		return speseagSearch;
	}
	public void setPkidFile(Long pkidFile) {
		this.pkidFile = pkidFile;
	}
	public Long getPkidFile() {
		return pkidFile;
	}
	
	
	
	
		
	
}
