/*
 * Holds one detail row as a mutable bean: related records as CdtDTOPkLite references, codes as
 * strings, two amounts as Double, and a year and a month as Integer. Each accessor reads or writes
 * its field directly, with no validation or copying, so every field stays null until it is set.
 * The class declares no constructor of its own, so it starts empty and is filled through its
 * setters.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOModf24dett extends CdtDTOLogBase
{
	private CdtDTOPkLite modf24;
	private CdtDTOPkLite modf24prog;
	private CdtDTOPkLite sezmodf24;
	private CdtDTOPkLite codicetributo;
	private CdtDTOPkLite mF24DettSelezionata;
	private String codEnte;
	private String desIdentif;
	private String codRifa;
	private String codRifb;
	/**
	 * These two amounts are boxed binary floating-point values: a null amount throws
	 * NullPointerException when unboxed in arithmetic, and sums of decimal amounts may not be
	 * exact.
	 */
	private Double impDebito;
	private Double impCredito;
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite grpf24;
	/**
	 * qtaAnno and qtaMese are separate nullable Integers; nothing here checks their range or
	 * combines them.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	private String codTipoModello;

	public void setModf24(CdtDTOPkLite modf24) {
		this.modf24 = modf24;
	}

	public CdtDTOPkLite getModf24() {
		return modf24;
	}

	public void setModf24prog(CdtDTOPkLite modf24prog) {
		this.modf24prog = modf24prog;
	}

	public CdtDTOPkLite getModf24prog() {
		return modf24prog;
	}

	public void setSezmodf24(CdtDTOPkLite sezmodf24) {
		this.sezmodf24 = sezmodf24;
	}

	public CdtDTOPkLite getSezmodf24() {
		return sezmodf24;
	}

	public void setCodicetributo(CdtDTOPkLite codicetributo) {
		this.codicetributo = codicetributo;
	}

	public CdtDTOPkLite getCodicetributo() {
		return codicetributo;
	}

	/**
	 * There are two upper-case letters after get/set here, so JavaBeans introspection names this
	 * property MF24DettSelezionata rather than mF24DettSelezionata. Code that binds by property
	 * name must use that spelling.
	 */
	public void setMF24DettSelezionata(CdtDTOPkLite mF24DettSelezionata) {
		this.mF24DettSelezionata = mF24DettSelezionata;
	}

	public CdtDTOPkLite getMF24DettSelezionata() {
		return mF24DettSelezionata;
	}

	public void setCodEnte(String codEnte) {
		this.codEnte = codEnte;
	}

	public String getCodEnte() {
		return codEnte;
	}

	public void setDesIdentif(String desIdentif) {
		this.desIdentif = desIdentif;
	}

	public String getDesIdentif() {
		return desIdentif;
	}

	public void setCodRifa(String codRifa) {
		this.codRifa = codRifa;
	}

	public String getCodRifa() {
		return codRifa;
	}

	public void setCodRifb(String codRifb) {
		this.codRifb = codRifb;
	}

	public String getCodRifb() {
		return codRifb;
	}

	public void setImpDebito(Double impDebito) {
		this.impDebito = impDebito;
	}

	public Double getImpDebito() {
		return impDebito;
	}

	public void setImpCredito(Double impCredito) {
		this.impCredito = impCredito;
	}

	public Double getImpCredito() {
		return impCredito;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setGrpf24(CdtDTOPkLite grpf24) {
		this.grpf24 = grpf24;
	}

	public CdtDTOPkLite getGrpf24() {
		return grpf24;
	}

	/**
	 * GpxDTOModf24prog spells this property codTipomodello, with a lower-case m, so copying
	 * properties by name between the two classes does not pair them.
	 */
	public void setCodTipoModello(String codTipoModello) {
		this.codTipoModello = codTipoModello;
	}

	public String getCodTipoModello() {
		return codTipoModello;
	}
}
