/*
 * Describes one aggregated payment row as a bean whose fields are set and read through
 * pass-through accessors with no checks. The class implements PraPagamentoAggregazioneInterface,
 * supplying desDettaglio, nRate, impdov and dataScadenza through @Override accessors, so code
 * written against that interface can handle this class and ApeDTOTabratImp alike. The seventeen
 * Boolean flags start as FALSE, every other wrapper field starts as null, and altriImporti is a
 * primitive that starts as false.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoAggregazioneInterface;

import java.util.Date;

public class ApeDTOTabratAgg  extends CdtDTOLogBase implements PraPagamentoAggregazioneInterface{

	/**
	 * tabrat and parametriPagoPa are CdtDTOPkLite references held exactly as given; each reads
	 * null until set.
	 */
	private CdtDTOPkLite tabrat;
	private CdtDTOPkLite parametriPagoPa;
	private Long tipdat;
	private String applicazione;
	private String codiceTrasco;
	/**
	 * intleg is a nullable Boolean; a caller unboxing it with if (dto.getIntleg()) gets a
	 * NullPointerException until it is set.
	 */
	private Boolean intleg;
	private String desDettaglio;
	private Long nRate;
	private Double impdov;
	/**
	 * Date is mutable and the setter stores the caller's instance, so changing that Date object
	 * afterwards changes what getDataScadenza returns.
	 */
	private Date dataScadenza;
	private Long numRiga;

	
	/**
	 * The flags are initialised to FALSE, but the setters accept null and store it. A getter can
	 * therefore still return null after setAggN(null), and unboxing that result throws
	 * NullPointerException.
	 */
	private Boolean agg1 = Boolean.FALSE;
	private Boolean agg2 = Boolean.FALSE;
	private Boolean agg3 = Boolean.FALSE;
	private Boolean agg4 = Boolean.FALSE;
	private Boolean agg5 = Boolean.FALSE;
	private Boolean agg6 = Boolean.FALSE;
	private Boolean agg7 = Boolean.FALSE;
	private Boolean agg8 = Boolean.FALSE;
	private Boolean agg9 = Boolean.FALSE;
	private Boolean agg10 = Boolean.FALSE;
	private Boolean agg11 = Boolean.FALSE;
	private Boolean agg12 = Boolean.FALSE;
	private Boolean agg13 = Boolean.FALSE;
	private Boolean agg14 = Boolean.FALSE;
	private Boolean agg15 = Boolean.FALSE;
	private Boolean agg16 = Boolean.FALSE;
	/**
	 * agg17 ends the run of flags. There is no array or count, so code covering all of them must
	 * call each getter by name.
	 */
	private Boolean agg17 = Boolean.FALSE;
	private Long codIstat;
	private CdtDTOPkLite causaleAi;
	/**
	 * altriImporti is a primitive boolean here, so it cannot be null and defaults to false, while
	 * ApeDTOTabratAggGg declares it as a nullable Boolean. Passing a null Boolean into
	 * setAltriImporti throws NullPointerException on unboxing.
	 */
	private boolean altriImporti;

	
	public void setTabrat(CdtDTOPkLite tabrat)
	{
		this.tabrat = tabrat;
	}
	public CdtDTOPkLite getTabrat()
	{
		return tabrat;
	}
	

	public void setParametriPagoPa(CdtDTOPkLite parametriPagoPa)
	{
		this.parametriPagoPa = parametriPagoPa;
	}
	
	public CdtDTOPkLite getParametriPagoPa()
	{
		return parametriPagoPa;
	}
	
	public void setTipdat(Long tipdat)
	{
		this.tipdat = tipdat;
	}
	
	public Long getTipdat()
	{
		return tipdat;
	}
	
	
	public void setApplicazione(String applicazione)
	{
		this.applicazione = applicazione;
	}
	
	public String getApplicazione()
	{
		return applicazione;
	}
	

	public void setCodiceTrasco(String codiceTrasco)
	{
		this.codiceTrasco = codiceTrasco;
	}
	
	public String getCodiceTrasco()
	{
		return codiceTrasco;
	}
	
	public Boolean getIntleg()
	{
		return intleg;
	}
	
	public void setIntleg(Boolean intleg)
	{
		this.intleg = intleg;
	}

	public Long getNumRiga()
	{
		return numRiga;
	}
	
	public void setNumRiga(Long numRiga)
	{
		this.numRiga = numRiga;
	}
	
	public Boolean getAgg1()
	{
		return agg1;
	}


	public void setAgg1(Boolean agg1)
	{
		this.agg1 = agg1;
	}


	public Boolean getAgg2()
	{
		return agg2;
	}


	public void setAgg2(Boolean agg2)
	{
		this.agg2 = agg2;
	}


	public Boolean getAgg3()
	{
		return agg3;
	}


	public void setAgg3(Boolean agg3)
	{
		this.agg3 = agg3;
	}


	public Boolean getAgg4()
	{
		return agg4;
	}


	public void setAgg4(Boolean agg4)
	{
		this.agg4 = agg4;
	}


	public Boolean getAgg5()
	{
		return agg5;
	}


	public void setAgg5(Boolean agg5)
	{
		this.agg5 = agg5;
	}


	public Boolean getAgg6()
	{
		return agg6;
	}


	public void setAgg6(Boolean agg6)
	{
		this.agg6 = agg6;
	}


	public Boolean getAgg7()
	{
		return agg7;
	}


	public void setAgg7(Boolean agg7)
	{
		this.agg7 = agg7;
	}


	public Boolean getAgg8()
	{
		return agg8;
	}


	public void setAgg8(Boolean agg8)
	{
		this.agg8 = agg8;
	}


	public Boolean getAgg9()
	{
		return agg9;
	}


	public void setAgg9(Boolean agg9)
	{
		this.agg9 = agg9;
	}
	
	
	public Boolean getAgg10()
	{
		return agg10;
	}
	public void setAgg10(Boolean agg10)
	{
		this.agg10 = agg10;
	}
	public Boolean getAgg11()
	{
		return agg11;
	}
	public void setAgg11(Boolean agg11)
	{
		this.agg11 = agg11;
	}
	public Boolean getAgg12()
	{
		return agg12;
	}
	public void setAgg12(Boolean agg12)
	{
		this.agg12 = agg12;
	}
	public Boolean getAgg13()
	{
		return agg13;
	}
	public void setAgg13(Boolean agg13)
	{
		this.agg13 = agg13;
	}
	public Boolean getAgg14()
	{
		return agg14;
	}
	public void setAgg14(Boolean agg14)
	{
		this.agg14 = agg14;
	}
	public Boolean getAgg15()
	{
		return agg15;
	}
	public void setAgg15(Boolean agg15)
	{
		this.agg15 = agg15;
	}
	public Boolean getAgg16()
	{
		return agg16;
	}
	public void setAgg16(Boolean agg16)
	{
		this.agg16 = agg16;
	}
	public Boolean getAgg17()
	{
		return agg17;
	}
	public void setAgg17(Boolean agg17)
	{
		this.agg17 = agg17;
	}
    public Long getCodIstat() {
        return codIstat;
    }
    public void setCodIstat(Long codIstat) {
        this.codIstat = codIstat;
    }
    
    public CdtDTOPkLite getCausaleAi() {
        return causaleAi;
    }
    public void setCausaleAi(CdtDTOPkLite causaleAi) {
        this.causaleAi = causaleAi;
    }
    
    public boolean getAltriImporti() {
		return altriImporti;
	}
	public void setAltriImporti(boolean altriImporti) {
		this.altriImporti = altriImporti;
	}

	@Override
	public String getDesDettaglio() {
		return this.desDettaglio;
	}

	@Override
	public void setDesDettaglio(String desDettaglio) {
		this.desDettaglio = desDettaglio;		
	}

	@Override
	public Long getnRate() {
		return this.nRate;
	}

	@Override
	public void setnRate(Long nRate) {
		this.nRate = nRate;
	}

	@Override
	public Double getImpdov() {
		return this.impdov;
	}

	@Override
	public void setImpdov(Double impdov) {
		this.impdov = impdov;
		
	}

	@Override
	public Date getDataScadenza() {
		return this.dataScadenza;
	}

	@Override
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;		
	}
}
