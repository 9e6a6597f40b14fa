/*
 * Holds one row of an instalment choice with its reassessment data, and converts it to and from
 * PagJSonSceltaRataERavvOp. toDto and toDac copy the same thirteen properties field by field, so a
 * list of source objects becomes a list of these rows and back. Any field added on one side must
 * be copied in both toDto and toDac, or it is silently lost on a round trip. The conversions make
 * new outer objects, but the Date and enum values inside are passed by reference.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

import it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonSceltaRataERavvOp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PagDTOJSonSceltaRataERavvOp {

	private Boolean flgStampa;
	private Integer numRata;
	private String desRata;
	private Boolean flgRavvOp;

	private Date dataRif;
	/**
	 * Unlike its neighbours, this is a primitive boolean behind Boolean accessors. It starts
	 * false, isCalcolaSanz never returns null, and setCalcolaSanz(null) throws a
	 * NullPointerException when the argument is unboxed.
	 */
	private boolean calcolaSanz;
	private Boolean calcolaInt;
	private Long idVerEmessoTest;
	/**
	 * The enum type belongs to PagJSonSceltaRataERavvOp, so both sides of the conversion share the
	 * same constants and the value passes through unchanged.
	 */
	private PagJSonSceltaRataERavvOp.TIPO_IMPORTI tipoImporti;
	private Integer numModF24;

	/**
	 * The three totals are copied as given in both directions. Nothing here derives them from each
	 * other or checks them.
	 */
	private Double totRata;
	private Double totSanzInt;
	private Double totImpostaSenzaSanzInt;

	// -----------------------------------------------------------------------------
	
	public void setFlgStampa(Boolean flgStampa) {
		this.flgStampa = flgStampa;
	}

	public Boolean getFlgStampa() {
		return this.flgStampa;
	}

	// -----------------------------------------------------------------------------
	
	public void setNumRata(Integer numRata) {
		this.numRata = numRata;
	}

	public Integer getNumRata() {
		return this.numRata;
	}

	// -----------------------------------------------------------------------------
	
	public void setDesRata(String desRata) {
		this.desRata = desRata;
	}

	public String getDesRata() {
		return this.desRata;
	}

	// -----------------------------------------------------------------------------
	
	public void setFlgRavvOp(Boolean flgRavvOp) {
		this.flgRavvOp = flgRavvOp;
	}

	public Boolean isFlgRavvOp() {
		return this.flgRavvOp;
	}

	// -----------------------------------------------------------------------------
	
	public void setDataRif(Date dataRif) {
		this.dataRif = dataRif;
	}

	public Date getDataRif() {
		return this.dataRif;
	}

	// -----------------------------------------------------------------------------
	
	public void setCalcolaSanz(Boolean calcolaSanz) {
		this.calcolaSanz = calcolaSanz;
	}

	public Boolean isCalcolaSanz() {
		return this.calcolaSanz;
	}

	// -----------------------------------------------------------------------------
	
	public void setCalcolaInt(Boolean calcolaInt) {
		this.calcolaInt = calcolaInt;
	}

	public Boolean isCalcolaInt() {
		return this.calcolaInt;
	}

	// -----------------------------------------------------------------------------
	
	public void setIdVerEmessoTest(Long idVerEmessoTest) {
		this.idVerEmessoTest = idVerEmessoTest;
	}

	public Long getIdVerEmessoTest() {
		return this.idVerEmessoTest;
	}

	// -----------------------------------------------------------------------------
	
	public void setTipoImporti(PagJSonSceltaRataERavvOp.TIPO_IMPORTI tipoImporti) {
		this.tipoImporti = tipoImporti;
	}

	public PagJSonSceltaRataERavvOp.TIPO_IMPORTI getTipoImporti() {
		return this.tipoImporti;
	}

	// -----------------------------------------------------------------------------
	
	public void setNumModF24(Integer numModF24) {
		this.numModF24 = numModF24;
	}

	public Integer getNumModF24() {
		return this.numModF24;
	}

	// -----------------------------------------------------------------------------
	
	public void setTotRata(Double totRata) {
		this.totRata = totRata;
	}

	public Double getTotRata() {
		return this.totRata;
	}

	// -----------------------------------------------------------------------------
	
	public void setTotSanzInt(Double totSanzInt) {
		this.totSanzInt = totSanzInt;
	}

	public Double getTotSanzInt() {
		return this.totSanzInt;
	}

	// -----------------------------------------------------------------------------
	
	public void setTotImpostaSenzaSanzInt(Double totImpostaSenzaSanzInt) {
		this.totImpostaSenzaSanzInt = totImpostaSenzaSanzInt;
	}

	public Double getTotImpostaSenzaSanzInt() {
		return this.totImpostaSenzaSanzInt;
	}

	// -----------------------------------------------------------------------------
	
	public static List<PagDTOJSonSceltaRataERavvOp> toDto(List<PagJSonSceltaRataERavvOp> dacs) {
		// The output keeps the input's order and size: three source rows give three rows at
		// positions zero to two. Each call returns a new ArrayList. A null list throws a
		// NullPointerException in the loop, and a null element throws one inside toDto(dac).
		List<PagDTOJSonSceltaRataERavvOp> res = new ArrayList<PagDTOJSonSceltaRataERavvOp>();
		for (PagJSonSceltaRataERavvOp dac: dacs) {
			res.add(toDto(dac));
		}
		return res;
	}
	
	public static PagDTOJSonSceltaRataERavvOp toDto(PagJSonSceltaRataERavvOp dac) {
		// If the source's isCalcolaSanz can return null, setCalcolaSanz throws while unboxing. The
		// other twelve setters accept null and store it as is.
		PagDTOJSonSceltaRataERavvOp dto = new PagDTOJSonSceltaRataERavvOp();

		dto.setCalcolaInt(dac.isCalcolaInt());
		dto.setCalcolaSanz(dac.isCalcolaSanz());
		dto.setDataRif(dac.getDataRif());
		dto.setDesRata(dac.getDesRata());
		dto.setFlgRavvOp(dac.isFlgRavvOp());
		dto.setFlgStampa(dac.getFlgStampa());
		dto.setIdVerEmessoTest(dac.getIdVerEmessoTest());
		dto.setNumModF24(dac.getNumModF24());
		dto.setNumRata(dac.getNumRata());
		dto.setTipoImporti(dac.getTipoImporti());
		dto.setTotRata(dac.getTotRata());
		dto.setTotSanzInt(dac.getTotSanzInt());
		dto.setTotImpostaSenzaSanzInt(dac.getTotImpostaSenzaSanzInt());

		return dto;
	}
	
	public static PagJSonSceltaRataERavvOp toDac(PagDTOJSonSceltaRataERavvOp dto) {
		// Mirrors toDto, setter for setter. Because this.calcolaSanz is primitive,
		// dto.isCalcolaSanz() is never null, so the source's setCalcolaSanz always receives true
		// or false.
		PagJSonSceltaRataERavvOp dac = new PagJSonSceltaRataERavvOp();

		dac.setCalcolaInt(dto.isCalcolaInt());
		dac.setCalcolaSanz(dto.isCalcolaSanz());
		dac.setDataRif(dto.getDataRif());
		dac.setDesRata(dto.getDesRata());
		dac.setFlgRavvOp(dto.isFlgRavvOp());
		dac.setFlgStampa(dto.getFlgStampa());
		dac.setIdVerEmessoTest(dto.getIdVerEmessoTest());
		dac.setNumModF24(dto.getNumModF24());
		dac.setNumRata(dto.getNumRata());
		dac.setTipoImporti(dto.getTipoImporti());
		dac.setTotRata(dto.getTotRata());
		dac.setTotSanzInt(dto.getTotSanzInt());
		dac.setTotImpostaSenzaSanzInt(dto.getTotImpostaSenzaSanzInt());

		return dac;
	}
	
	// -----------------------------------------------------------------------------
	
}
