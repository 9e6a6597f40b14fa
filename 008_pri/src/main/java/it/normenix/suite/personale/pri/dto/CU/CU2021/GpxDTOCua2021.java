/*
 * Holds one record's data as nullable fields with one-line getters and setters: Boolean flags,
 * text codes, dates, three CdtDTOPkLite references and the indirizzo, email and domicilio strings.
 * Unlike the parteB blocks, it extends CdtDTOLogBase, has no mapper annotation and declares no
 * constructor, so nothing sets a full flag when it is made. No accessor checks, converts or copies
 * its value, and no field depends on another.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so every field starts null until its setter
 * runs.
 */
public class GpxDTOCua2021
extends CdtDTOLogBase
{
	/**
	 * The Boolean flags are wrappers, so each can be true, false or null; an if test on one must
	 * handle null first, or unboxing throws NullPointerException.
	 */
	private	Boolean	flgBloccato;
	private String appPrefix;
	/**
	 * qtaAnnoestraz is an Integer that stays null until set; no range is enforced, so any int
	 * value is accepted.
	 */
	private Integer qtaAnnoestraz;
	private Boolean flgProvvisorio;
	private Integer qtaProgservtel;
	/**
	 * qtaProtservtel holds a String, not a number like qtaProgservtel, so it keeps any text
	 * exactly as given, including leading zeros.
	 */
	private String	qtaProtservtel;
	private String	codStatoinvio;
	/**
	 * The Date fields hold java.util.Date, a mutable type; setters keep the caller's object and
	 * getters return it, so a later setTime on it also changes this record.
	 */
	private Date 	dtaInviomail;
	private Date 	dtaUltvisport;
	private Date 	dtaArchiviazione;
	private String	codModarc;
/**
 * From here the fields carry numbered names; each is a String, Boolean or Date as declared and is
 * kept exactly as passed, with no parsing, trimming or format check.
 */
private String codStatoarc;
private String cod044;
/**
 * flg043 is the only Boolean among the numbered fields and, like the others, starts null.
 */
private Boolean flg043;
/**
 * Some numbered text fields share a stem, such as des042, des0422 and des0423; they are separate
 * fields, and nothing in this class joins or orders them.
 */
private String des0423;
private String des0422;
private String des042;
private String des0413;
private String des0412;
private String des041;
/**
 * The cfs fields are plain Strings too; no length or character rule is enforced on them here.
 */
private String cfs040;
private String cfs030;
private String des027;
private String cod026;
private String cod025;
private String des0243;
private String des0242;
private String des024;
private String des023;
private String cod022;
private String cod021;
private String des0203;
private String des0202;
private String des020;
private String cod011;
private String cod010;
private String cod009;
private String cod008;
private String cod007;
private String des0063;
private String des0062;
private String des006;
/**
 * dta005 is the only Date among the numbered fields, so it is stored by reference like the other
 * dates.
 */
private Date dta005;
private String cod004;
private String des003;
private String des002;
private String cfs001;
private String cfs000;
private Date dtaCalcolo;
/**
 * cu770, persona and docdocumenti are CdtDTOPkLite objects shared with the caller, not copies; a
 * null here means no link was set.
 */
private CdtDTOPkLite cu770;
private CdtDTOPkLite persona;
private CdtDTOPkLite docdocumenti;
/**
 * The trailing strings are stored verbatim, and setEmail does not check the format of what it
 * receives.
 */
private String indirizzo;
private String email;
private String domicilioFisc;
private String domicilio;

		
	/**
	 * Each one-line accessor pair only assigns or returns its field, so a null passed in replaces
	 * any earlier value.
	 */
	public void setFlgBloccato(Boolean flgBloccato) {this.flgBloccato = flgBloccato;}
	public Boolean getFlgBloccato() {return this.flgBloccato;}
	
	public void setAppPrefix(String appPrefix) {this.appPrefix = appPrefix;}
	public String getAppPrefix() {return this.appPrefix;}
	
	public void setQtaAnnoestraz(Integer qtaAnnoestraz) {this.qtaAnnoestraz = qtaAnnoestraz;}
	public Integer getQtaAnnoestraz() {return this.qtaAnnoestraz;}

	public void setFlgProvvisorio(Boolean flgProvvisorio) {this.flgProvvisorio = flgProvvisorio;}
	public Boolean getFlgProvvisorio() {return this.flgProvvisorio;}
	
	public void setQtaProgservtel(Integer qtaProgservtel) {this.qtaProgservtel = qtaProgservtel;}
	public Integer getQtaProgservtel() {return this.qtaProgservtel;}
	
	public void setQtaProtservtel(String qtaProtservtel) {this.qtaProtservtel = qtaProtservtel;}
	public String getQtaProtservtel() {return this.qtaProtservtel;}
	
	public void setCodStatoinvio(String codStatoinvio) {this.codStatoinvio = codStatoinvio;}
	public String getCodStatoinvio() {return this.codStatoinvio;}
	
	/**
	 * Passing null to a Date setter clears the value; there is no default date to fall back on.
	 */
	public void setDtaInviomail(Date dtaInviomail) {this.dtaInviomail = dtaInviomail;}
	public Date getDtaInviomail() {return this.dtaInviomail;}
	
	public void setDtaUltvisport(Date dtaUltvisport) {this.dtaUltvisport = dtaUltvisport;}
	public Date getDtaUltvisport() {return this.dtaUltvisport;}
	
	public void setDtaArchiviazione(Date dtaArchiviazione) {this.dtaArchiviazione = dtaArchiviazione;}
	public Date getDtaArchiviazione() {return this.dtaArchiviazione;}
	
	public void setCodModarc(String codModarc) {this.codModarc = codModarc;}
	public String getCodModarc() {return this.codModarc;}
	public void setCodStatoarc(String codStatoarc) {this.codStatoarc = codStatoarc;}
	public String getCodStatoarc() {return this.codStatoarc;}
	public void setCod044(String cod044) {this.cod044 = cod044;}
	public String getCod044() {return this.cod044;}
	public void setFlg043(Boolean flg043) {this.flg043 = flg043;}
	public Boolean getFlg043() {return this.flg043;}
	public void setDes0423(String des0423) {this.des0423 = des0423;}
	public String getDes0423() {return this.des0423;}
	public void setDes0422(String des0422) {this.des0422 = des0422;}
	public String getDes0422() {return this.des0422;}
	public void setDes042(String des042) {this.des042 = des042;}
	public String getDes042() {return this.des042;}
	public void setDes0413(String des0413) {this.des0413 = des0413;}
	public String getDes0413() {return this.des0413;}
	public void setDes0412(String des0412) {this.des0412 = des0412;}
	public String getDes0412() {return this.des0412;}
	public void setDes041(String des041) {this.des041 = des041;}
	public String getDes041() {return this.des041;}
	public void setCfs040(String cfs040) {this.cfs040 = cfs040;}
	public String getCfs040() {return this.cfs040;}
	public void setCfs030(String cfs030) {this.cfs030 = cfs030;}
	public String getCfs030() {return this.cfs030;}
	public void setDes027(String des027) {this.des027 = des027;}
	public String getDes027() {return this.des027;}
	public void setCod026(String cod026) {this.cod026 = cod026;}
	public String getCod026() {return this.cod026;}
	public void setCod025(String cod025) {this.cod025 = cod025;}
	public String getCod025() {return this.cod025;}
	public void setDes0243(String des0243) {this.des0243 = des0243;}
	public String getDes0243() {return this.des0243;}
	public void setDes0242(String des0242) {this.des0242 = des0242;}
	public String getDes0242() {return this.des0242;}
	public void setDes024(String des024) {this.des024 = des024;}
	public String getDes024() {return this.des024;}
	public void setDes023(String des023) {this.des023 = des023;}
	public String getDes023() {return this.des023;}
	public void setCod022(String cod022) {this.cod022 = cod022;}
	public String getCod022() {return this.cod022;}
	public void setCod021(String cod021) {this.cod021 = cod021;}
	public String getCod021() {return this.cod021;}
	public void setDes0203(String des0203) {this.des0203 = des0203;}
	public String getDes0203() {return this.des0203;}
	public void setDes0202(String des0202) {this.des0202 = des0202;}
	public String getDes0202() {return this.des0202;}
	public void setDes020(String des020) {this.des020 = des020;}
	public String getDes020() {return this.des020;}
	public void setCod011(String cod011) {this.cod011 = cod011;}
	public String getCod011() {return this.cod011;}
	public void setCod010(String cod010) {this.cod010 = cod010;}
	public String getCod010() {return this.cod010;}
	public void setCod009(String cod009) {this.cod009 = cod009;}
	public String getCod009() {return this.cod009;}
	public void setCod008(String cod008) {this.cod008 = cod008;}
	public String getCod008() {return this.cod008;}
	public void setCod007(String cod007) {this.cod007 = cod007;}
	public String getCod007() {return this.cod007;}
	public void setDes0063(String des0063) {this.des0063 = des0063;}
	public String getDes0063() {return this.des0063;}
	public void setDes0062(String des0062) {this.des0062 = des0062;}
	public String getDes0062() {return this.des0062;}
	public void setDes006(String des006) {this.des006 = des006;}
	public String getDes006() {return this.des006;}
	public void setDta005(Date dta005) {this.dta005 = dta005;}
	public Date getDta005() {return this.dta005;}
	public void setCod004(String cod004) {this.cod004 = cod004;}
	public String getCod004() {return this.cod004;}
	public void setDes003(String des003) {this.des003 = des003;}
	public String getDes003() {return this.des003;}
	public void setDes002(String des002) {this.des002 = des002;}
	public String getDes002() {return this.des002;}
	public void setCfs001(String cfs001) {this.cfs001 = cfs001;}
	public String getCfs001() {return this.cfs001;}
	public void setCfs000(String cfs000) {this.cfs000 = cfs000;}
	public String getCfs000() {return this.cfs000;}
	public void setDtaCalcolo(Date dtaCalcolo) {this.dtaCalcolo = dtaCalcolo;}
	public Date getDtaCalcolo() {return this.dtaCalcolo;}

	
	/**
	 * The reference setters accept null, which removes the link from this record.
	 */
	public void setCu770(CdtDTOPkLite cu770) {this.cu770 = cu770;}
	public CdtDTOPkLite getCu770() {return this.cu770;}	
	
	public void setPersona(CdtDTOPkLite persona) {this.persona = persona;}
	public CdtDTOPkLite getPersona() {return this.persona;}	

	public void setDocdocumenti(CdtDTOPkLite docdocumenti) {this.docdocumenti = docdocumenti;}
	public CdtDTOPkLite getDocdocumenti() {return this.docdocumenti;}	
	
	public void setIndirizzo(String indirizzo) {this.indirizzo = indirizzo;}
	public String getIndirizzo() {return this.indirizzo;}
	public void setEmail(String email) {this.email = email;}
	public String getEmail() {return this.email;}
	
	
	public void setDomicilioFisc(String domicilioFisc) {this.domicilioFisc = domicilioFisc;}
	public String getDomicilioFisc() {return this.domicilioFisc;}
	public void setDomicilio(String domicilio) {this.domicilio = domicilio;}
	public String getDomicilio() {return this.domicilio;}
}
