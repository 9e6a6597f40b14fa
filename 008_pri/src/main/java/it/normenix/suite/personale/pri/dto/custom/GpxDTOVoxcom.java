/*
 * Carries one communicated pay item across the forms, the imports and the grids as plain
 * properties with no logic. The item points to its pay slip, debt, personal event, fund category
 * and assignment by pk references, and to its relationship and item by full GpxDTORaplav and
 * GpxDTOVoce objects. Beside the stored data it holds working values: a selected id, a second
 * relationship reference, a message for the grid, and an error text and flag. Nothing here keeps
 * any of them in step with the rest.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;

import java.util.Date;

/**
 * A communicated pay item: the item communicated for a relationship and a month, with its
 * quantity, amounts and span, the pay slip it goes to, and the error an import found on its row.
 */
public class GpxDTOVoxcom extends CdtDTOLogBase {

	private CdtDTOPkLite cedolino;
	/**
	 * A full relationship object rather than a pk reference, unlike rapLavCompute, so the two can
	 * point at different relationships.
	 */
	private GpxDTORaplav raplavcom;
	private GpxDTOVoce voce;
	/**
	 * The 730 amount record, kept apart from imp730Orig, an Integer that this class never derives
	 * from it.
	 */
	private CdtDTOPkLite importo730;
	/**
	 * Three free texts of the same kind, each stored as given.
	 */
	private String desVoxagg;
	private String desVoxagg2;
	private String desVoxagg3;
	/**
	 * Year and month are separate Integers, and qtaMeseal is a second month field; nothing orders
	 * it against qtaMese.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	private Integer qtaMeseal;
	/**
	 * Mutable java.util.Date objects stored by reference, so changing one after setting it also
	 * changes this item.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private Boolean flgCassa;
	private String codComunicazione;
	/**
	 * A quantity and two amounts as Double, each set on its own; none is computed from the others
	 * here.
	 */
	private Double qtaVox;
	private Double impDbvox;
	private Double impVox;
	/**
	 * Boxed flags here and below: null differs from false, and unboxing an unset one throws
	 * NullPointerException.
	 */
	private Boolean flgComtassa;
	private CdtDTOPkLite tipotass;
	private String desProposta;
	private String codOrigine;
	private Boolean flgSospesa;
	private Boolean flgVoxelab;
	private CdtDTOPkLite debito;
	private CdtDTOPkLite eventopers;
	private CdtDTOPkLite fondipenscat;
	private CdtDTOPkLite currIncarico;
	/**
	 * A Long id rather than a pk reference, unlike dacElab; the two are stored independently.
	 */
	private Long idElabSelezionata;
	private CdtDTOPkLite rapLavCompute;
	/**
	 * Text for the grid, set apart from errore; nothing here copies one into the other.
	 */
	private String msgErrorOnGrid;
	private Integer imp730Orig;
	private CdtDTOPkLite dacElab;
	/**
	 * Held as an Integer while the other ids are Long, so a value beyond the Integer range cannot
	 * be stored here.
	 */
	private Integer idExport;
	/**
	 * errore and flgErrore are independent fields: a text can be set with the flag null or false,
	 * since nothing here sets one from the other.
	 */
	private String errore;
	private Boolean flgErrore;

	public CdtDTOPkLite getCedolino() {
		return cedolino;
	}

	public void setCedolino(CdtDTOPkLite cedolino) {
		this.cedolino = cedolino;
	}

	public GpxDTORaplav getRaplavcom() {
		return raplavcom;
	}

	public void setRaplavcom(GpxDTORaplav raplavcom) {
		this.raplavcom = raplavcom;
	}

	public GpxDTOVoce getVoce() {
		return voce;
	}

	public void setVoce(GpxDTOVoce voce) {
		this.voce = voce;
	}

	public CdtDTOPkLite getImporto730() {
		return importo730;
	}

	public void setImporto730(CdtDTOPkLite importo730) {
		this.importo730 = importo730;
	}

	public String getDesVoxagg() {
		return desVoxagg;
	}

	public void setDesVoxagg(String desVoxagg) {
		this.desVoxagg = desVoxagg;
	}

	public String getDesVoxagg2() {
		return desVoxagg2;
	}

	public void setDesVoxagg2(String desVoxagg2) {
		this.desVoxagg2 = desVoxagg2;
	}

	public String getDesVoxagg3() {
		return desVoxagg3;
	}

	public void setDesVoxagg3(String desVoxagg3) {
		this.desVoxagg3 = desVoxagg3;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public Integer getQtaMeseal() {
		return qtaMeseal;
	}

	public void setQtaMeseal(Integer qtaMeseal) {
		this.qtaMeseal = qtaMeseal;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Boolean getFlgCassa() {
		return flgCassa;
	}

	public void setFlgCassa(Boolean flgCassa) {
		this.flgCassa = flgCassa;
	}

	public String getCodComunicazione() {
		return codComunicazione;
	}

	public void setCodComunicazione(String codComunicazione) {
		this.codComunicazione = codComunicazione;
	}

	public Double getQtaVox() {
		return qtaVox;
	}

	public void setQtaVox(Double qtaVox) {
		this.qtaVox = qtaVox;
	}

	public Double getImpDbvox() {
		return impDbvox;
	}

	public void setImpDbvox(Double impDbvox) {
		this.impDbvox = impDbvox;
	}

	public Double getImpVox() {
		return impVox;
	}

	public void setImpVox(Double impVox) {
		this.impVox = impVox;
	}

	public Boolean getFlgComtassa() {
		return flgComtassa;
	}

	public void setFlgComtassa(Boolean flgComtassa) {
		this.flgComtassa = flgComtassa;
	}

	public CdtDTOPkLite getTipotass() {
		return tipotass;
	}

	public void setTipotass(CdtDTOPkLite tipotass) {
		this.tipotass = tipotass;
	}

	public String getDesProposta() {
		return desProposta;
	}

	public void setDesProposta(String desProposta) {
		this.desProposta = desProposta;
	}

	public String getCodOrigine() {
		return codOrigine;
	}

	public void setCodOrigine(String codOrigine) {
		this.codOrigine = codOrigine;
	}

	public Boolean getFlgSospesa() {
		return flgSospesa;
	}

	public void setFlgSospesa(Boolean flgSospesa) {
		this.flgSospesa = flgSospesa;
	}

	public Boolean getFlgVoxelab() {
		return flgVoxelab;
	}

	public void setFlgVoxelab(Boolean flgVoxelab) {
		this.flgVoxelab = flgVoxelab;
	}

	public CdtDTOPkLite getDebito() {
		return debito;
	}

	public void setDebito(CdtDTOPkLite debito) {
		this.debito = debito;
	}

	public CdtDTOPkLite getEventopers() {
		return eventopers;
	}

	public void setEventopers(CdtDTOPkLite eventopers) {
		this.eventopers = eventopers;
	}

	public CdtDTOPkLite getFondipenscat() {
		return fondipenscat;
	}

	public void setFondipenscat(CdtDTOPkLite fondipenscat) {
		this.fondipenscat = fondipenscat;
	}

	public CdtDTOPkLite getCurrIncarico() {
		return currIncarico;
	}

	public void setCurrIncarico(CdtDTOPkLite currIncarico) {
		this.currIncarico = currIncarico;
	}

	public Long getIdElabSelezionata() {
		return idElabSelezionata;
	}

	public void setIdElabSelezionata(Long idElabSelezionata) {
		this.idElabSelezionata = idElabSelezionata;
	}

	public CdtDTOPkLite getRapLavCompute() {
		return rapLavCompute;
	}

	public void setRapLavCompute(CdtDTOPkLite rapLavCompute) {
		this.rapLavCompute = rapLavCompute;
	}

	public String getMsgErrorOnGrid() {
		return msgErrorOnGrid;
	}

	public void setMsgErrorOnGrid(String msgErrorOnGrid) {
		this.msgErrorOnGrid = msgErrorOnGrid;
	}

	public Integer getImp730Orig() {
		return imp730Orig;
	}

	public void setImp730Orig(Integer imp730Orig) {
		this.imp730Orig = imp730Orig;
	}

	public CdtDTOPkLite getDacElab() {
		return dacElab;
	}

	public void setDacElab(CdtDTOPkLite dacElab) {
		this.dacElab = dacElab;
	}

	public Integer getIdExport() {
		return idExport;
	}

	public void setIdExport(Integer idExport) {
		this.idExport = idExport;
	}

	public String getErrore() {
		return errore;
	}

	public void setErrore(String errore) {
		this.errore = errore;
	}

	public Boolean getFlgErrore() {
		return flgErrore;
	}

	public void setFlgErrore(Boolean flgErrore) {
		this.flgErrore = flgErrore;
	}
}
