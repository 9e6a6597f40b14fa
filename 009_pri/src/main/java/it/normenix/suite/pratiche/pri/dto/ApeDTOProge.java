/*
 * Holds one record as a mutable bean with no behaviour of its own. Every field is private and
 * reached only through a public getter and setter that read or assign it directly, with no
 * validation, copying or derived values. On top of the inherited CdtDTOLogBase state it groups
 * three CdtDTOPkLite references, a long run of scalar values, a totals flag, several temporary
 * CdtDTOPkLite lists and two label strings. Nothing ties one field to another, so callers must
 * keep related fields consistent themselves.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class ApeDTOProge extends CdtDTOLogBase{

	/**
	 * Related records are held as CdtDTOPkLite references. The setters store the very object
	 * passed in, so later changes made through that object are seen here too.
	 */
	private CdtDTOPkLite conces;
	private CdtDTOPkLite pratica;
	/**
	 * Kept apart from the Long tipopedet field below. Setting either one leaves the other
	 * unchanged, so a caller that changes one must also update the other wherever both are read.
	 */
	private CdtDTOPkLite idTipopedet;

	/**
	 * Scalar values use boxed types, so each one starts as null until it is set. Null marks a
	 * value that was never assigned and stays distinct from 0 or an empty string.
	 */
	private String nprat;
	private Long desfab;
	private Long tipopedet;
	private String riffab;
	private String carope;
	/**
	 * Unboxing a Double getter that was never set, as in double s = dto.getSupesi(), throws
	 * NullPointerException, so test for null first. Comparing two Double values with == compares
	 * object identity rather than the numbers; use equals or doubleValue instead.
	 */
	private Double supesi;
	private Double supcop;
	private Double supdem;
	private Double sucoto;
	private Double supurb;
	private Double volesi;
	private Double volvp;
	private Double voldem;
	private Double voltot;
	private Double suputes;
	private Double suputpro;
	private Double suputdem;
	private Double suputot;
	private Double suaccl;
	/**
	 * The Long counters share the same null default. Two Long values outside -128..127, such as
	 * 200 and 200, are not guaranteed to be the same object, so == between them can be false even
	 * when the numbers are equal.
	 */
	private Long npiaft;
	private Long nabita;
	private Long nstanz;
	private Long nacces;
	private Long apidrc;
	private Long tipatt;
	private Long smliqc;
	private Long tipint;
	private Long numint;
	private Long indfon;
	private Long interv;
	private String primac;
	private Long progrint;
	private String noteca;
	private Double potenza;
	private Double ampvol;
	private Double ampsup;
	private Double fotsup;
	private String applicazione;
	private String codiceTrasco;
	
	/**
	 * Unlike the other scalars this is a primitive, so it is never null and reads false until
	 * setTotale(true) is called.
	 */
	private boolean isTotale = false;
	
	//Correlazioni
	private Long pkidOld;
	/**
	 * Each list starts as null, so calling a list getter and then add() before any setter has run
	 * throws NullPointerException. The setters keep the caller's list and the getters hand back
	 * that same list, so items added through a getter change the bean's contents directly.
	 */
	private List<CdtDTOPkLite> listaTmpG6CatTerFab = null;
	private List<CdtDTOPkLite> listaTmpDesurb = null;
	/**
	 * A plain String held beside the lists; nothing here checks it against them.
	 */
	private String mneTabSelected = null;
	private List<CdtDTOPkLite> listaTmpViacon = null;
	private List<CdtDTOPkLite> listaTmpG6CatEdi = null;
	private List<CdtDTOPkLite> listaTmpVinurb = null;
	private List<CdtDTOPkLite> listaTmpVani = null;
	private List<CdtDTOPkLite> listaTmpPrapar = null;
	
	//copia correlazioni
	private List<CdtDTOPkLite> listaTmpVaniCopia = null;
	
	//Labels
	private String tipopedetLabel;
	private String desfabLabel;
	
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
	public CdtDTOPkLite getIdTipopedet() {
		return idTipopedet;
	}
	public void setIdTipopedet(CdtDTOPkLite idTipopedet) {
		this.idTipopedet = idTipopedet;
	}
	public String getNprat() {
		return nprat;
	}
	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
	public Long getDesfab() {
		return desfab;
	}
	public void setDesfab(Long desfab) {
		this.desfab = desfab;
	}
	public Long getTipopedet() {
		return tipopedet;
	}
	public void setTipopedet(Long tipopedet) {
		this.tipopedet = tipopedet;
	}
	public String getRiffab() {
		return riffab;
	}
	public void setRiffab(String riffab) {
		this.riffab = riffab;
	}
	public String getCarope() {
		return carope;
	}
	public void setCarope(String carope) {
		this.carope = carope;
	}
	public Double getSupesi() {
		return supesi;
	}
	public void setSupesi(Double supesi) {
		this.supesi = supesi;
	}
	public Double getSupcop() {
		return supcop;
	}
	public void setSupcop(Double supcop) {
		this.supcop = supcop;
	}
	public Double getSupdem() {
		return supdem;
	}
	public void setSupdem(Double supdem) {
		this.supdem = supdem;
	}
	public Double getSucoto() {
		return sucoto;
	}
	public void setSucoto(Double sucoto) {
		this.sucoto = sucoto;
	}
	public Double getSupurb() {
		return supurb;
	}
	public void setSupurb(Double supurb) {
		this.supurb = supurb;
	}
	public Double getVolesi() {
		return volesi;
	}
	public void setVolesi(Double volesi) {
		this.volesi = volesi;
	}
	public Double getVolvp() {
		return volvp;
	}
	public void setVolvp(Double volvp) {
		this.volvp = volvp;
	}
	public Double getVoldem() {
		return voldem;
	}
	public void setVoldem(Double voldem) {
		this.voldem = voldem;
	}
	public Double getVoltot() {
		return voltot;
	}
	public void setVoltot(Double voltot) {
		this.voltot = voltot;
	}
	public Double getSuputes() {
		return suputes;
	}
	public void setSuputes(Double suputes) {
		this.suputes = suputes;
	}
	public Double getSuputpro() {
		return suputpro;
	}
	public void setSuputpro(Double suputpro) {
		this.suputpro = suputpro;
	}
	public Double getSuputdem() {
		return suputdem;
	}
	public void setSuputdem(Double suputdem) {
		this.suputdem = suputdem;
	}
	public Double getSuputot() {
		return suputot;
	}
	public void setSuputot(Double suputot) {
		this.suputot = suputot;
	}
	public Double getSuaccl() {
		return suaccl;
	}
	public void setSuaccl(Double suaccl) {
		this.suaccl = suaccl;
	}
	public Long getNpiaft() {
		return npiaft;
	}
	public void setNpiaft(Long npiaft) {
		this.npiaft = npiaft;
	}
	public Long getNabita() {
		return nabita;
	}
	public void setNabita(Long nabita) {
		this.nabita = nabita;
	}
	public Long getNstanz() {
		return nstanz;
	}
	public void setNstanz(Long nstanz) {
		this.nstanz = nstanz;
	}
	public Long getNacces() {
		return nacces;
	}
	public void setNacces(Long nacces) {
		this.nacces = nacces;
	}
	public Long getApidrc() {
		return apidrc;
	}
	public void setApidrc(Long apidrc) {
		this.apidrc = apidrc;
	}
	public Long getTipatt() {
		return tipatt;
	}
	public void setTipatt(Long tipatt) {
		this.tipatt = tipatt;
	}
	public Long getSmliqc() {
		return smliqc;
	}
	public void setSmliqc(Long smliqc) {
		this.smliqc = smliqc;
	}
	public Long getTipint() {
		return tipint;
	}
	public void setTipint(Long tipint) {
		this.tipint = tipint;
	}
	public Long getNumint() {
		return numint;
	}
	public void setNumint(Long numint) {
		this.numint = numint;
	}
	public Long getIndfon() {
		return indfon;
	}
	public void setIndfon(Long indfon) {
		this.indfon = indfon;
	}
	public Long getInterv() {
		return interv;
	}
	public void setInterv(Long interv) {
		this.interv = interv;
	}
	public String getPrimac() {
		return primac;
	}
	public void setPrimac(String primac) {
		this.primac = primac;
	}
	public Long getProgrint() {
		return progrint;
	}
	public void setProgrint(Long progrint) {
		this.progrint = progrint;
	}
	public String getNoteca() {
		return noteca;
	}
	public void setNoteca(String noteca) {
		this.noteca = noteca;
	}
	public Double getPotenza() {
		return potenza;
	}
	public void setPotenza(Double potenza) {
		this.potenza = potenza;
	}
	public Double getAmpvol() {
		return ampvol;
	}
	public void setAmpvol(Double ampvol) {
		this.ampvol = ampvol;
	}
	public Double getAmpsup() {
		return ampsup;
	}
	public void setAmpsup(Double ampsup) {
		this.ampsup = ampsup;
	}
	public Double getFotsup() {
		return fotsup;
	}
	public void setFotsup(Double fotsup) {
		this.fotsup = fotsup;
	}
	public String getApplicazione() {
		return applicazione;
	}
	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}
	public String getCodiceTrasco() {
		return codiceTrasco;
	}
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
	/**
	 * The accessor names follow the JavaBean boolean form, so bean tools see this property as
	 * totale rather than isTotale.
	 */
	public boolean isTotale() {
		return isTotale;
	}
	public void setTotale(boolean isTotale) {
		this.isTotale = isTotale;
	}
	public Long getPkidOld() {
		return pkidOld;
	}
	public void setPkidOld(Long pkidOld) {
		this.pkidOld = pkidOld;
	}
	public List<CdtDTOPkLite> getListaTmpG6CatTerFab() {
		return listaTmpG6CatTerFab;
	}
	public void setListaTmpG6CatTerFab(List<CdtDTOPkLite> listaTmpG6CatTerFab) {
		this.listaTmpG6CatTerFab = listaTmpG6CatTerFab;
	}
	public List<CdtDTOPkLite> getListaTmpDesurb() {
		return listaTmpDesurb;
	}
	public void setListaTmpDesurb(List<CdtDTOPkLite> listaTmpDesurb) {
		this.listaTmpDesurb = listaTmpDesurb;
	}
	public String getMneTabSelected() {
		return mneTabSelected;
	}
	public void setMneTabSelected(String mneTabSelected) {
		this.mneTabSelected = mneTabSelected;
	}
	public List<CdtDTOPkLite> getListaTmpViacon() {
		return listaTmpViacon;
	}
	public void setListaTmpViacon(List<CdtDTOPkLite> listaTmpViacon) {
		this.listaTmpViacon = listaTmpViacon;
	}
	public List<CdtDTOPkLite> getListaTmpG6CatEdi() {
		return listaTmpG6CatEdi;
	}
	public void setListaTmpG6CatEdi(List<CdtDTOPkLite> listaTmpG6CatEdi) {
		this.listaTmpG6CatEdi = listaTmpG6CatEdi;
	}
	public List<CdtDTOPkLite> getListaTmpVinurb() {
		return listaTmpVinurb;
	}
	public void setListaTmpVinurb(List<CdtDTOPkLite> listaTmpVinurb) {
		this.listaTmpVinurb = listaTmpVinurb;
	}
	public List<CdtDTOPkLite> getListaTmpVani() {
		return listaTmpVani;
	}
	public void setListaTmpVani(List<CdtDTOPkLite> listaTmpVani) {
		this.listaTmpVani = listaTmpVani;
	}
	public List<CdtDTOPkLite> getListaTmpPrapar() {
		return listaTmpPrapar;
	}
	public void setListaTmpPrapar(List<CdtDTOPkLite> listaTmpPrapar) {
		this.listaTmpPrapar = listaTmpPrapar;
	}
	public List<CdtDTOPkLite> getListaTmpVaniCopia() {
		return listaTmpVaniCopia;
	}
	public void setListaTmpVaniCopia(List<CdtDTOPkLite> listaTmpVaniCopia) {
		this.listaTmpVaniCopia = listaTmpVaniCopia;
	}
	public String getTipopedetLabel() {
		return tipopedetLabel;
	}
	public void setTipopedetLabel(String tipopedetLabel) {
		this.tipopedetLabel = tipopedetLabel;
	}
	public String getDesfabLabel() {
		return desfabLabel;
	}
	public void setDesfabLabel(String desfabLabel) {
		this.desfabLabel = desfabLabel;
	}
	
	
	
	
}
