/*
 * Holds one object's worth of export state: a raw list of selections, two domain objects, two Long
 * ids, a record count, a message string and a group of text fields, plus a document key and a
 * message object. Each private field has a plain getter and setter with no checks. The text fields
 * follow the naming of GpxDTOExpoCartCustom with a txt prefix and extra CF and CodAux variants,
 * but no code here copies values between the two.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;

import java.util.List;

public class GpxDTOExpoCartFrameData extends CdtDTOLogBase{

	/**
	 * Has no access modifier, so classes in the same package can read and replace it without going
	 * through the accessors. It is a raw List, so its element type is not checked.
	 */
	List elabSelezionate;
	/**
	 * Both object fields keep the instance passed to their setter, so changes made to it by the
	 * caller show through the getter.
	 */
	private GpxDTOEnteaz auxEnte;
	private GpxDTOInfo dacInfo;
	/**
	 * Boxed Longs, so both ids are null rather than 0 until set.
	 */
	private Long idEnte;
	private Long pkidInfo;
	/**
	 * Primitive int, so an unset count reads as 0.
	 */
	private int numRecord;
	private String msgString;
	private String txtTipPersonale;
	private String txtTipAmmi;
	private String txtCFEnteDich;
	private String txtProvEnteDich;
	private String txtCFEnteAppart;
	private String txtCFEnteVersante;
	/**
	 * The four CodAux strings sit beside the matching CF strings and are set and read
	 * independently of them.
	 */
	private String txtCodAuxEnteDich;
	private String txtCodAuxEnteAppart;
	private String txtCodAuxEnteVersante;
	private String txtCodAuxAmmiVersanteCedEnt;
	
    /**
     * Declared after the other text fields, but accessed in exactly the same way.
     */
    private String txtProvEnteVersante;
    private String txtCFAmmiVersanteCedEnt;

    /**
     * Holds only the CdtDTOPkLite reference handed to the setter; nothing here loads or checks it.
     */
    private CdtDTOPkLite repDoc;
    /**
     * A single MsgDTOMessage, separate from the plain text held in msgString; the two fields are
     * never synchronised.
     */
    private MsgDTOMessage dtoMessage;
	
	public void setTxtTipPersonale(String txtTipPersonale) {
		this.txtTipPersonale =txtTipPersonale;
	}

	public String getTxtTipPersonale() {
		return this.txtTipPersonale;
	}

    public void setTxtTipAmmi(String txtTipAmmi) {
        this.txtTipAmmi =txtTipAmmi;
    }

    public String getTxtTipAmmi() {
        return this.txtTipAmmi;
    }

	public void setTxtCFEnteDich(String txtCFEnteDich) {
		this.txtCFEnteDich =txtCFEnteDich;
	}

	public String getTxtCFEnteDich() {
		return this.txtCFEnteDich;
	}

	public void setTxtProvEnteDich(String txtProvEnteDich) {
		this.txtProvEnteDich =txtProvEnteDich;
	}

	public String getTxtProvEnteDich() {
		return this.txtProvEnteDich;
	}

	public void setTxtCFEnteAppart(String txtCFEnteAppart) {
		this.txtCFEnteAppart =txtCFEnteAppart;
	}

	public String getTxtCFEnteAppart() {
		return this.txtCFEnteAppart;
	}

	public void setTxtCFEnteVersante(String txtCFEnteVersante) {
		this.txtCFEnteVersante =txtCFEnteVersante;
	}

	public String getTxtCFEnteVersante() {
		return this.txtCFEnteVersante;
	}

    public void setTxtProvEnteVersante(String txtProvEnteVersante) {
        this.txtProvEnteVersante =txtProvEnteVersante;
    }

    public String getTxtProvEnteVersante() {
        return this.txtProvEnteVersante;
    }

    public void setTxtCFAmmiVersanteCedEnt(String txtCFAmmiVersanteCedEnt) {
        this.txtCFAmmiVersanteCedEnt =txtCFAmmiVersanteCedEnt;
    }

    public String getTxtCFAmmiVersanteCedEnt() {
        return this.txtCFAmmiVersanteCedEnt;
    }

	public void setNumRecord(int numRecord) {
		this.numRecord = numRecord;
	}

	public int getNumRecord() {
		return this.numRecord;
	}

	public void setAuxEnte(GpxDTOEnteaz auxEnte) {
		this.auxEnte = auxEnte;
	}

	public GpxDTOEnteaz getAuxEnte() {
		return auxEnte;
	}

	public void setDacInfo(GpxDTOInfo dacInfo) {
		this.dacInfo = dacInfo;
	}

	public GpxDTOInfo getDacInfo() {
		return dacInfo;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setPkidInfo(Long pkidInfo) {
		this.pkidInfo = pkidInfo;
	}

	public Long getPkidInfo() {
		return pkidInfo;
	}

	public void setMsgString(String msgString) {
		this.msgString = msgString;
	}

	public String getMsgString() {
		return msgString;
	}

	/**
	 * Accepts any List, including null, and stores the reference directly into the package-visible
	 * field.
	 */
	public void setElabSelezionate(List elabSelezionate) {
		this.elabSelezionate = elabSelezionate;
	}

	public List getElabSelezionate() {
		return elabSelezionate;
	}

	public void setTxtCodAuxEnteDich(String txtCodAuxEnteDich) {
		this.txtCodAuxEnteDich =txtCodAuxEnteDich;
	}

	public String getTxtCodAuxEnteDich() {
		return this.txtCodAuxEnteDich;
	}

	public void setTxtCodAuxEnteAppart(String txtCodAuxEnteAppart) {
		this.txtCodAuxEnteAppart =txtCodAuxEnteAppart;
	}

	public String getTxtCodAuxEnteAppart() {
		return this.txtCodAuxEnteAppart;
	}

	public void setTxtCodAuxEnteVersante(String txtCodAuxEnteVersante) {
		this.txtCodAuxEnteVersante =txtCodAuxEnteVersante;
	}

	public String getTxtCodAuxEnteVersante() {
		return this.txtCodAuxEnteVersante;
	}

	public void setTxtCodAuxAmmiVersanteCedEnt(String txtCodAuxAmmiVersanteCedEnt) {
		this.txtCodAuxAmmiVersanteCedEnt =txtCodAuxAmmiVersanteCedEnt;
	}

	public String getTxtCodAuxAmmiVersanteCedEnt() {
		return this.txtCodAuxAmmiVersanteCedEnt;
	}

	public CdtDTOPkLite getRepDoc() {
		return repDoc;
	}

	public void setRepDoc(CdtDTOPkLite repDoc) {
		this.repDoc = repDoc;
	}

	public MsgDTOMessage getDtoMessage() {
		return dtoMessage;
	}

	/**
	 * Overwrites any earlier message; only the last one set is kept.
	 */
	public void setDtoMessage(MsgDTOMessage dtoMessage) {
		this.dtoMessage = dtoMessage;
	}

}
