/*
 * Holds the values of one record built on CdtDTOPkBase: codes, euro amounts, counts of days, weeks
 * and hours, Boolean flags, and two arrays of related DTOs. The CdtDTOInfo annotation on the class
 * names GpxInpsdatiretrPart1Mapper as its mapper. Apart from its constructor the class has no
 * logic: each setter stores its argument and each getter returns it. Fields are therefore
 * independent and need no call order. Every field is a boxed type or an array, so any field never
 * set reads as null.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsgiorno;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart1Mapper;

/**
 * DTO PER LA PARTE 1 DI UNIEMENS_LISTAPOSPOS
 */

@CdtDTOInfo(mapper = GpxInpsdatiretrPart1Mapper.class)
public class GpxDTOInpsdatiretrPart1 extends CdtDTOPkBase {

    /**
	 * Tipo lavoratore
	 * 
	 */

	private String		codTplavor;

	/**
	 * Imponibile previdenziale (Euro)
	 * 
	 */

	private Double		impImponibprev;

	/**
	 * Numero giorni retribuiti nel mese
	 * 
	 */

	private Integer		qtaGgretr;

	/**
	 * Numero settimane retribuite nel mese
	 * 
	 */

	private Integer		qtaSett;

	/**
	 * Ulteriore trattamento di FIS (CD)
	 * 
	 */

	private Double		impTrattcd;

	/**
	 * Ulteriore trattamento di FIS (CE)
	 * 
	 */

	private Double		impTrattce;

	/**
	 * Imponibile ulteriore trattamento di CTR
	 * 
	 */

	private Double		impImponibctragg;

	/**
	 * Contribuzione FONDOSOST
	 * 
	 */

	private Double		impContrfondosost;

	/**
	 * Tipo lavoro (CNT)
	 * 
	 */

	private String		codTplavstat;

	/**
	 * Aumento RETR
	 * 
	 */

	private Double		impAumretrcigs;

	/**
	 * Retribuzione teorica
	 * 
	 */

	private Double		impRetrteorica;

	/**
	 * CONTRFONDOINT
	 * 
	 */

	private Double		impContrfondoint;

	/**
	 * IMPFONDOINT
	 * 
	 */

	private Double		impImpfondoint;

	/**
	 * RECAGGREG
	 * 
	 */

	private Double		impRecaggreg;

	/**
	 * CONTRAGGREG
	 * 
	 */

	private Double		impContraggreg;

	/**
	 * CONTRAGGCORR
	 * 
	 */

	private Double		impContraggcorr;

	/**
	 * This field and the three after it carry no description; like the rest, each is null until
	 * its setter runs.
	 */
	private Integer		qtaOrestatcigs;

	private String		codRegionedivab;

	private Double		impImpcorrben;

	private Double		impImparretrben;

	/**
	 * CAUSALE DIVERSA DA AVVENTIZIO AL MOMENTO DELL’AMMISSIONE AL BENEFICIO
	 * 
	 */

	private String		codCausstatdivab;

	/**
	 * QUANTITA GIORNI CONTRIBUTIVI
	 * 
	 */

	private Integer		qtaGgorecontr;

	/**
	 * FLAG PER GIORNI NON DA CALCOLARE
	 * 
	 */

	private Boolean		flgForzimpzero;

	/**
	 * FLAG PER IMPORTO RETRIBUITO INFERIORE AL MINIMALE
	 * 
	 */

	private Boolean		flgRispettomin;

	/**
	 * Numero ore lavorate nel mese (CNT)
	 * 
	 */

	private Integer		qtaHhlav;

	/**
	 * Integer count with no description; it is null until set, so unboxing it before then throws
	 * NullPointerException.
	 */
	private Integer		qtaGgfasciaprecsp;

	/**
	 * FLAG SE CALCOLARE SU INPSGIORNO
	 * 
	 */

	private Boolean		flgGgutili;

	/**
	 * FLAG SE CALCOLARE SU GRID-CONTRIBUTIVO
	 * 
	 */

	private Boolean		flgGgcontr;

	/**
	 * Holds the array reference as given, so the array is shared with whoever set it and may be
	 * null or empty.
	 */
	private GpxDTOInpsgiorno[]		arrayInpsgiorno;

	/**
	 * Shared in the same way as arrayInpsgiorno: the getter returns this exact array, and any
	 * holder who writes to its elements changes it for all.
	 */
	private GpxDTOInpsversrec[]		arrayInpsversrecAACRE;

	/**
	 * Passes false to the inherited setFull when the object is created, before any setter can run.
	 */
	public GpxDTOInpsdatiretrPart1() {
		setFull(false);
	}

	public void setCodTplavor(String codTplavor) {
		this.codTplavor = codTplavor;
	}

	public String getCodTplavor() {
		return codTplavor;
	}

	/**
	 * Null and 0.0 stay distinct here, since the Double is stored as given with no default.
	 */
	public void setImpImponibprev(Double impImponibprev) {
		this.impImponibprev = impImponibprev;
	}

	public Double getImpImponibprev() {
		return impImponibprev;
	}

	/**
	 * No range is checked, so negative or oversized counts are stored as given.
	 */
	public void setQtaGgretr(Integer qtaGgretr) {
		this.qtaGgretr = qtaGgretr;
	}

	public Integer getQtaGgretr() {
		return qtaGgretr;
	}

	public void setQtaSett(Integer qtaSett) {
		this.qtaSett = qtaSett;
	}

	public Integer getQtaSett() {
		return qtaSett;
	}

	public void setImpTrattcd(Double impTrattcd) {
		this.impTrattcd = impTrattcd;
	}

	public Double getImpTrattcd() {
		return impTrattcd;
	}

	public void setImpTrattce(Double impTrattce) {
		this.impTrattce = impTrattce;
	}

	public Double getImpTrattce() {
		return impTrattce;
	}

	public void setImpImponibctragg(Double impImponibctragg) {
		this.impImponibctragg = impImponibctragg;
	}

	public Double getImpImponibctragg() {
		return impImponibctragg;
	}

	public void setImpContrfondosost(Double impContrfondosost) {
		this.impContrfondosost = impContrfondosost;
	}

	public Double getImpContrfondosost() {
		return impContrfondosost;
	}

	/**
	 * Stored as given; nothing here checks it against codTplavor.
	 */
	public void setCodTplavstat(String codTplavstat) {
		this.codTplavstat = codTplavstat;
	}

	public String getCodTplavstat() {
		return codTplavstat;
	}

	public void setImpAumretrcigs(Double impAumretrcigs) {
		this.impAumretrcigs = impAumretrcigs;
	}

	public Double getImpAumretrcigs() {
		return impAumretrcigs;
	}

	public void setImpRetrteorica(Double impRetrteorica) {
		this.impRetrteorica = impRetrteorica;
	}

	public Double getImpRetrteorica() {
		return impRetrteorica;
	}

	public void setImpContrfondoint(Double impContrfondoint) {
		this.impContrfondoint = impContrfondoint;
	}

	public Double getImpContrfondoint() {
		return impContrfondoint;
	}

	public void setImpImpfondoint(Double impImpfondoint) {
		this.impImpfondoint = impImpfondoint;
	}

	public Double getImpImpfondoint() {
		return impImpfondoint;
	}

	public void setImpRecaggreg(Double impRecaggreg) {
		this.impRecaggreg = impRecaggreg;
	}

	public Double getImpRecaggreg() {
		return impRecaggreg;
	}

	public void setImpContraggreg(Double impContraggreg) {
		this.impContraggreg = impContraggreg;
	}

	public Double getImpContraggreg() {
		return impContraggreg;
	}

	public void setImpContraggcorr(Double impContraggcorr) {
		this.impContraggcorr = impContraggcorr;
	}

	public Double getImpContraggcorr() {
		return impContraggcorr;
	}

	/**
	 * Counts such as this are Integer, not int, so null and 0 mean different things to a reader.
	 */
	public void setQtaOrestatcigs(Integer qtaOrestatcigs) {
		this.qtaOrestatcigs = qtaOrestatcigs;
	}

	public Integer getQtaOrestatcigs() {
		return qtaOrestatcigs;
	}

	public void setCodRegionedivab(String codRegionedivab) {
		this.codRegionedivab = codRegionedivab;
	}

	public String getCodRegionedivab() {
		return codRegionedivab;
	}

	public void setImpImpcorrben(Double impImpcorrben) {
		this.impImpcorrben = impImpcorrben;
	}

	public Double getImpImpcorrben() {
		return impImpcorrben;
	}

	public void setImpImparretrben(Double impImparretrben) {
		this.impImparretrben = impImparretrben;
	}

	public Double getImpImparretrben() {
		return impImparretrben;
	}

	/**
	 * Stored as given, with no check on its length or content; an empty string is kept as is.
	 */
	public void setCodCausstatdivab(String codCausstatdivab) {
		this.codCausstatdivab = codCausstatdivab;
	}

	public String getCodCausstatdivab() {
		return codCausstatdivab;
	}

	public void setQtaGgorecontr(Integer qtaGgorecontr) {
		this.qtaGgorecontr = qtaGgorecontr;
	}

	public Integer getQtaGgorecontr() {
		return qtaGgorecontr;
	}

	/**
	 * Boolean.TRUE.equals(getFlgForzimpzero()) treats null as false without the
	 * NullPointerException that a bare if would throw.
	 */
	public void setFlgForzimpzero(Boolean flgForzimpzero) {
		this.flgForzimpzero = flgForzimpzero;
	}

	public Boolean getFlgForzimpzero() {
		return flgForzimpzero;
	}

	public void setFlgRispettomin(Boolean flgRispettomin) {
		this.flgRispettomin = flgRispettomin;
	}

	public Boolean getFlgRispettomin() {
		return flgRispettomin;
	}

	/**
	 * qtaHhlav counts hours while qtaGgretr counts days, and nothing here relates the two.
	 */
	public void setQtaHhlav(Integer qtaHhlav) {
		this.qtaHhlav = qtaHhlav;
	}

	public Integer getQtaHhlav() {
		return qtaHhlav;
	}

	public void setQtaGgfasciaprecsp(Integer qtaGgfasciaprecsp) {
		this.qtaGgfasciaprecsp = qtaGgfasciaprecsp;
	}

	public Integer getQtaGgfasciaprecsp() {
		return qtaGgfasciaprecsp;
	}

	public void setArrayInpsgiorno(GpxDTOInpsgiorno[] arrayInpsgiorno) {
		this.arrayInpsgiorno = arrayInpsgiorno;
	}

	/**
	 * Returns the stored array itself, or null if never set, so callers that loop over it must
	 * check for null first.
	 */
	public GpxDTOInpsgiorno[] getArrayInpsgiorno() {
		return arrayInpsgiorno;
	}

	public void setArrayInpsversrecAACRE(GpxDTOInpsversrec[] arrayInpsversrecAACRE) {
		this.arrayInpsversrecAACRE = arrayInpsversrecAACRE;
	}

	/**
	 * As with getArrayInpsgiorno, the result may be null and is the same array held here.
	 */
	public GpxDTOInpsversrec[] getArrayInpsversrecAACRE() {
		return arrayInpsversrecAACRE;
	}

	/**
	 * Null, TRUE and FALSE are three distinct states; nothing here maps null to either value.
	 */
	public void setFlgGgutili(Boolean flgGgutili) {
		this.flgGgutili = flgGgutili;
	}

	public Boolean getFlgGgutili() {
		return flgGgutili;
	}

	public void setFlgGgcontr(Boolean flgGgcontr) {
		this.flgGgcontr = flgGgcontr;
	}

	/**
	 * Like the other Boolean getters it may return null, which a bare if or ! would unbox and
	 * throw on.
	 */
	public Boolean getFlgGgcontr() {
		return flgGgcontr;
	}

}
