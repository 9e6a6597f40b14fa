/*
 * Bundles many fields in a mutable bean extending CdtDTOLogBase: a GpxDTORaplav, two CdtDTOPkLite
 * references, string codes and descriptions, Boolean flags, Integer counters and codes, two Date
 * values and four Double amounts. Every accessor only reads or writes its own field through a
 * direct assignment, with no validation, copying or derived values, so the fields are independent
 * of one another and all start null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;

import java.util.Date;

public class GpxDTOLstced extends CdtDTOLogBase {

	/**
	 * Unlike elab and tpmeta, which are CdtDTOPkLite references, this holds a full GpxDTORaplav
	 * object, returned and stored by reference.
	 */
	private GpxDTORaplav raplav;

	private CdtDTOPkLite elab;
	
	private CdtDTOPkLite tpmeta;

	private String codOperazione;;

	private String codStatoelab;

	/**
	 * The three Boolean flags are wrappers with no default, so each may be null; a condition such
	 * as if (getFlgCongfisc()) throws NullPointerException when the flag was never set.
	 */
	private Boolean flgCongfisc;

	private Integer qtaAnnocfis;

	private Boolean flgCongsoc;
	
	private Boolean flgForzanocong;

	/**
	 * java.util.Date is mutable, and the getter and setter pass the same instance, so changing a
	 * date obtained from the getter also changes this object's value.
	 */
	private Date dtaInizioelab;

	private Date dtaFineelab;

	/**
	 * codRichcedsrv, codRichistanza and qtaProgxinst are boxed Integers and may be null;
	 * codTmsrichiesta, though similarly prefixed, is held as a String.
	 */
	private Integer codRichcedsrv;
	
	private Integer codRichistanza;

	private Integer qtaProgxinst;

	private String codTmsrichiesta;

	/**
	 * Three independent ordering strings; none is derived from the others or from any other field
	 * here.
	 */
	private String desOrdine1;
	
	private String desOrdine2;

	private String desOrdine3;
	
	private String codModcalcolo;

	/**
	 * Four boxed Double amounts with no default, so arithmetic on them needs a null check first.
	 * Because they are double-based, sums can show binary rounding; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private Double impTFRazienda2000;
	
	private Double impTFRazienda2001;
	
	private Double impTFRtesINPS;
	
	private Double impTFRrivAP;

	private String codModcong;
	
	/**
	 * Kept apart from codStatoelab; setting one does not fill the other.
	 */
	private String desStatoelab;
	

	public GpxDTORaplav getRaplav() {
		return raplav;
	}

	public void setRaplav(GpxDTORaplav raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getElab() {
		return elab;
	}

	public void setElab(CdtDTOPkLite elab) {
		this.elab = elab;
	}
	
	public CdtDTOPkLite getTpmeta() {
		return tpmeta;
	}

	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}

	public String getCodOperazione(){
		return this.codOperazione;
	}
	
	public void setCodOperazione(String codOperazione){
		this.codOperazione = codOperazione;
	}
	
	public String getCodStatoelab(){
		return this.codStatoelab;
	}
	
	public void setCodStatoelab(String codStatoelab){
		this.codStatoelab = codStatoelab;
	}
	
	public Boolean getFlgCongfisc(){
		return this.flgCongfisc;
	}
	
	public void setFlgCongfisc(Boolean flgCongfisc){
		this.flgCongfisc = flgCongfisc;
	}
	
	public Integer getQtaAnnocfis(){
		return this.qtaAnnocfis;
	}
	
	public void setQtaAnnocfis(Integer qtaAnnocfis){
		this.qtaAnnocfis = qtaAnnocfis;
	}
	
	public Boolean getFlgCongsoc(){
		return this.flgCongsoc;
	}
	
	public void setFlgCongsoc(Boolean flgCongsoc){
		this.flgCongsoc = flgCongsoc;
	}
	
	public Boolean getFlgForzanocong(){
		return this.flgForzanocong;
	}
	
	public void setFlgForzanocong(Boolean flgForzanocong){
		this.flgForzanocong = flgForzanocong;
	}
	
	public Date getDtaInizioelab(){
		return this.dtaInizioelab;
	}
	
	public void setDtaInizioelab(Date dtaInizioelab){
		this.dtaInizioelab = dtaInizioelab;
	}
	
	public Date getDtaFineelab(){
		return this.dtaFineelab;
	}
	
	public void setDtaFineelab(Date dtaFineelab){
		this.dtaFineelab = dtaFineelab;
	}

	public Integer getCodRichcedsrv(){
		return this.codRichcedsrv;
	}
	
	public void setCodRichcedsrv(Integer codRichcedsrv){
		this.codRichcedsrv = codRichcedsrv;
	}
	
	public Integer getCodRichistanza(){
		return this.codRichistanza;
	}
	
	public void setCodRichistanza(Integer codRichistanza){
		this.codRichistanza = codRichistanza;
	}
	
	public Integer getQtaProgxinst(){
		return this.qtaProgxinst;
	}
	
	public void setQtaProgxinst(Integer qtaProgxinst){
		this.qtaProgxinst = qtaProgxinst;
	}
	
	public String getCodTmsrichiesta(){
		return this.codTmsrichiesta;
	}
	
	public void setCodTmsrichiesta(String codTmsrichiesta){
		this.codTmsrichiesta = codTmsrichiesta;
	}

	public String getDesOrdine1() {
		return desOrdine1;
	}
	
	public void setDesOrdine1(String desOrdine1) {
		this.desOrdine1 = desOrdine1;
	}

	public String getDesOrdine2() {
		return desOrdine2;
	}
	
	public void setDesOrdine2(String desOrdine2) {
		this.desOrdine2 = desOrdine2;
	}

	public String getDesOrdine3() {
		return desOrdine3;
	}

	public void setDesOrdine3(String desOrdine3) {
		this.desOrdine3 = desOrdine3;
	}

	public String getCodModcalcolo() {
		return codModcalcolo;
	}
	
	public void setCodModcalcolo(String codModcalcolo) {
		this.codModcalcolo = codModcalcolo;
	}

	public Double getImpTFRazienda2000() {
		return impTFRazienda2000;
	}
	
	public void setImpTFRazienda2000(Double impTFRazienda2000) {
		this.impTFRazienda2000 = impTFRazienda2000;
	}

	public Double getImpTFRazienda2001() {
		return impTFRazienda2001;
	}

	public void setImpTFRazienda2001(Double impTFRazienda2001) {
		this.impTFRazienda2001 = impTFRazienda2001;
	}

	public Double getImpTFRtesINPS() {
		return impTFRtesINPS;
	}
	
	public void setImpTFRtesINPS(Double impTFRtesINPS) {
		this.impTFRtesINPS = impTFRtesINPS;
	}

	public Double getImpTFRrivAP() {
		return impTFRrivAP;
	}
	
	public void setImpTFRrivAP(Double impTFRrivAP) {
		this.impTFRrivAP = impTFRrivAP;
	}

	public String getCodModcong(){
		return this.codModcong;
	}
	
	public void setCodModcong(String codModcong){
		this.codModcong = codModcong;
	}

	public String getDesStatoelab() {
		return desStatoelab;
	}

	public void setDesStatoelab(String desStatoelab) {
		this.desStatoelab = desStatoelab;
	}
}
