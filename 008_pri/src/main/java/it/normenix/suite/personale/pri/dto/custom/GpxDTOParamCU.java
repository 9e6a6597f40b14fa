/*
 * Holds the parameters for a CU operation: the Cu770 and Curecb objects, dtaFirmaSost, a set of
 * switches, appPrefix, a document and annoModello. Unlike the other DTOs here, it extends no base
 * class. Its switches are primitive booleans, so any flag left unset reads false rather than null.
 * The object fields and annoModello read null until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecb;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;

public class GpxDTOParamCU {
	
	private GpxDTOCu770 dacCu770;
	/**
	 * java.util.Date is mutable, and the setter stores the caller's instance, so later changes to
	 * that Date also show through the getter.
	 */
	private Date dtaFirmaSost;
	private GpxDTOCurecb dacRecBCU;
	/**
	 * Primitive flags cannot express "not specified", and each is-prefixed getter returns false by
	 * default. Nothing here stops contradictory combinations, such as flgAnnulla and
	 * flgSostituisci both being true.
	 */
	private boolean flgAnnulla;
	private boolean flgSostituisci;
	private boolean flgProvvisorio;
	private boolean flgInvioDip;
	private boolean flgInvioAut;
	private String appPrefix;
	/**
	 * gestioneGpx and gestioneFin are independent, so both may be true or both false.
	 */
	private boolean gestioneGpx;
	private boolean gestioneFin;
	private RepDTODocument document;
	
	/**
	 * Unlike the flags, this is a boxed Integer, so a missing model year reads null and unboxing
	 * it into an int throws NullPointerException.
	 */
	private Integer annoModello;

	public GpxDTOCu770 getDacCu770() {
		return dacCu770;
	}

	public void setDacCu770(GpxDTOCu770 dacCu770) {
		this.dacCu770 = dacCu770;
	}

	public Date getDtaFirmaSost() {
		return dtaFirmaSost;
	}

	public void setDtaFirmaSost(Date dtaFirmaSost) {
		this.dtaFirmaSost = dtaFirmaSost;
	}

	public GpxDTOCurecb getDacRecBCU() {
		return dacRecBCU;
	}

	public void setDacRecBCU(GpxDTOCurecb dacRecBCU) {
		this.dacRecBCU = dacRecBCU;
	}

	public boolean isFlgAnnulla() {
		return flgAnnulla;
	}

	public void setFlgAnnulla(boolean flgAnnulla) {
		this.flgAnnulla = flgAnnulla;
	}

	public boolean isFlgSostituisci() {
		return flgSostituisci;
	}

	public void setFlgSostituisci(boolean flgSostituisci) {
		this.flgSostituisci = flgSostituisci;
	}

	public boolean isFlgProvvisorio() {
		return flgProvvisorio;
	}

	public void setFlgProvvisorio(boolean flgProvvisorio) {
		this.flgProvvisorio = flgProvvisorio;
	}

	public boolean isFlgInvioDip() {
		return flgInvioDip;
	}

	public void setFlgInvioDip(boolean flgInvioDip) {
		this.flgInvioDip = flgInvioDip;
	}

	public boolean isFlgInvioAut() {
		return flgInvioAut;
	}

	public void setFlgInvioAut(boolean flgInvioAut) {
		this.flgInvioAut = flgInvioAut;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public boolean isGestioneGpx() {
		return gestioneGpx;
	}

	public void setGestioneGpx(boolean gestioneGpx) {
		this.gestioneGpx = gestioneGpx;
	}

	public boolean isGestioneFin() {
		return gestioneFin;
	}

	public void setGestioneFin(boolean gestioneFin) {
		this.gestioneFin = gestioneFin;
	}

	public RepDTODocument getDocument() {
		return document;
	}

	public void setDocument(RepDTODocument document) {
		this.document = document;
	}

	public Integer getAnnoModello() {
		return annoModello;
	}

	public void setAnnoModello(Integer annoModello) {
		this.annoModello = annoModello;
	}

}
