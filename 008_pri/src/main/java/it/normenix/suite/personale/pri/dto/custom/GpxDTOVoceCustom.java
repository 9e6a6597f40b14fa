/*
 * Carries the fields of GpxDTOVoce plus extra per-voce settings: three boolean Valcalcvoce flags,
 * print and registration data, a constant amount, and three parallel groups of modris, deroga and
 * expression-note codes, one per VQT, VDB and VMP suffix. The class holds only state; each getter
 * returns exactly what its matching setter stored, with no validation or conversion.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOVoce;

public class GpxDTOVoceCustom extends GpxDTOVoce {
	
	/**
	 * These fields have no access modifier, so any class in this package can read and write them
	 * directly and skip the accessors; logic added to a setter would not run for such direct
	 * writes.
	 */
	boolean codValcalcvoceRetribM;
	
	boolean codValcalcvoceRetribB;
	
	boolean codValcalcvoceRetribR;
	
	/**
	 * The boolean, int and double fields are primitives, so an unset value reads as false, 0 or
	 * 0.0 and cannot be told apart from one set explicitly; they can never hold null.
	 */
	boolean flgAggiuntiva;
	
	String codRegistrazione;
	
	boolean flgStampacedolino;
	
	/**
	 * This field has no range check, so a negative value is stored exactly as given.
	 */
	int	qtaOrdinestampa;

	String codComattesa;

	/**
	 * As a binary double, decimal amounts such as 0.1 are not stored exactly.
	 */
	double impCostante;
	
	/**
	 * The VQT, VDB and VMP suffixes repeat across codModris, codDeroga and noteEspressione; each
	 * of the nine fields is independent, and setting one leaves its siblings unchanged.
	 */
	String codModrisVQT;
	
	String codModrisVDB;
	
	String codModrisVMP;
	
	String codDerogaVQT;
	
	String codDerogaVDB;
	
	String codDerogaVMP;

	String noteEspressioneVQT;
	
	String noteEspressioneVDB;
	
	String noteEspressioneVMP;
	
	/**
	 * The underscore is kept in the accessor names, so bean introspection exposes a property named
	 * tpmeta_codTpmeta.
	 */
	String tpmeta_codTpmeta;

	/**
	 * These boolean getters use the is prefix, so bean introspection exposes them as properties
	 * named codValcalcvoceRetribM, codValcalcvoceRetribB and codValcalcvoceRetribR.
	 */
	public boolean isCodValcalcvoceRetribM() {
		return codValcalcvoceRetribM;
	}

	public void setCodValcalcvoceRetribM(boolean codValcalcvoceRetribM) {
		this.codValcalcvoceRetribM = codValcalcvoceRetribM;
	}

	public boolean isCodValcalcvoceRetribB() {
		return codValcalcvoceRetribB;
	}

	public void setCodValcalcvoceRetribB(boolean codValcalcvoceRetribB) {
		this.codValcalcvoceRetribB = codValcalcvoceRetribB;
	}

	public boolean isCodValcalcvoceRetribR() {
		return codValcalcvoceRetribR;
	}

	public void setCodValcalcvoceRetribR(boolean codValcalcvoceRetribR) {
		this.codValcalcvoceRetribR = codValcalcvoceRetribR;
	}

	public boolean isFlgAggiuntiva() {
		return flgAggiuntiva;
	}

	public void setFlgAggiuntiva(boolean flgAggiuntiva) {
		this.flgAggiuntiva = flgAggiuntiva;
	}

	public String getCodRegistrazione() {
		return codRegistrazione;
	}

	public void setCodRegistrazione(String codRegistrazione) {
		this.codRegistrazione = codRegistrazione;
	}

	public boolean isFlgStampacedolino() {
		return flgStampacedolino;
	}

	public void setFlgStampacedolino(boolean flgStampacedolino) {
		this.flgStampacedolino = flgStampacedolino;
	}

	public int getQtaOrdinestampa() {
		return qtaOrdinestampa;
	}

	public void setQtaOrdinestampa(int qtaOrdinestampa) {
		this.qtaOrdinestampa = qtaOrdinestampa;
	}

	public String getCodComattesa() {
		return codComattesa;
	}

	public void setCodComattesa(String codComattesa) {
		this.codComattesa = codComattesa;
	}

	public double getImpCostante() {
		return impCostante;
	}

	public void setImpCostante(double impCostante) {
		this.impCostante = impCostante;
	}

	public String getCodModrisVQT() {
		return codModrisVQT;
	}

	public void setCodModrisVQT(String codModrisVQT) {
		this.codModrisVQT = codModrisVQT;
	}

	public String getCodModrisVDB() {
		return codModrisVDB;
	}

	public void setCodModrisVDB(String codModrisVDB) {
		this.codModrisVDB = codModrisVDB;
	}

	public String getCodModrisVMP() {
		return codModrisVMP;
	}

	public void setCodModrisVMP(String codModrisVMP) {
		this.codModrisVMP = codModrisVMP;
	}

	public String getCodDerogaVQT() {
		return codDerogaVQT;
	}

	public void setCodDerogaVQT(String codDerogaVQT) {
		this.codDerogaVQT = codDerogaVQT;
	}

	public String getCodDerogaVDB() {
		return codDerogaVDB;
	}

	public void setCodDerogaVDB(String codDerogaVDB) {
		this.codDerogaVDB = codDerogaVDB;
	}

	public String getCodDerogaVMP() {
		return codDerogaVMP;
	}

	public void setCodDerogaVMP(String codDerogaVMP) {
		this.codDerogaVMP = codDerogaVMP;
	}

	public String getNoteEspressioneVQT() {
		return noteEspressioneVQT;
	}

	public void setNoteEspressioneVQT(String noteEspressioneVQT) {
		this.noteEspressioneVQT = noteEspressioneVQT;
	}

	public String getNoteEspressioneVDB() {
		return noteEspressioneVDB;
	}

	public void setNoteEspressioneVDB(String noteEspressioneVDB) {
		this.noteEspressioneVDB = noteEspressioneVDB;
	}

	public String getNoteEspressioneVMP() {
		return noteEspressioneVMP;
	}

	public void setNoteEspressioneVMP(String noteEspressioneVMP) {
		this.noteEspressioneVMP = noteEspressioneVMP;
	}

	public String getTpmeta_codTpmeta() {
		return tpmeta_codTpmeta;
	}

	public void setTpmeta_codTpmeta(String tpmeta_codTpmeta) {
		this.tpmeta_codTpmeta = tpmeta_codTpmeta;
	}

}
