/*
 * Holds one record's configuration as a bean of private fields with pass-through getters and
 * setters. Nothing is computed, validated or defaulted, so every field reads null until set. Most
 * fields are CdtDTOPkLite values: tabratAgg1 to tabratAgg16 plus tabratAggAI, causaleOn and
 * causaleAi, parametriPagoPa, three tipoVoce references and docTemplate. The rest are strings, and
 * Double amounts and percentages. There is no constructor logic or cross-field check, so any rule
 * linking these values has to be enforced by whoever fills the object.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ApeDTOTabrat  extends CdtDTOLogBase {

	/**
	 * These sixteen numbered slots are independent fields with no list or count behind them.
	 * Setting tabratAgg3 leaves tabratAgg1 and tabratAgg2 untouched and possibly null, so code
	 * that walks them has to call each getter by name and test each result for null.
	 */
	private CdtDTOPkLite tabratAgg1 ;
	private CdtDTOPkLite tabratAgg2 ;
	private CdtDTOPkLite tabratAgg3 ;
	private CdtDTOPkLite tabratAgg4 ;
	private CdtDTOPkLite tabratAgg5 ;
	private CdtDTOPkLite tabratAgg6 ;
	private CdtDTOPkLite tabratAgg7 ;
	private CdtDTOPkLite tabratAgg8 ;
	private CdtDTOPkLite tabratAgg9 ;
	private CdtDTOPkLite tabratAgg10 ;
	private CdtDTOPkLite tabratAgg11 ;
	private CdtDTOPkLite tabratAgg12 ;
	private CdtDTOPkLite tabratAgg13 ;
	private CdtDTOPkLite tabratAgg14 ;
	private CdtDTOPkLite tabratAgg15 ;
	private CdtDTOPkLite tabratAgg16 ;
	/**
	 * tabratAggAI is a seventeenth reference of the same type, kept outside the numbered sequence.
	 */
	private CdtDTOPkLite tabratAggAI ;
	private String tabdesc ;
	/**
	 * Amounts use Double, so arithmetic on them is binary floating point: 0.1 + 0.2 yields
	 * 0.30000000000000004, not 0.3, and any rounding is left to callers.
	 */
	private Double impru ;
	/**
	 * intleg is a String here and in ApeDTOTabratImp but a Boolean in ApeDTOTabratAgg, so copying
	 * it between these DTOs needs an explicit conversion.
	 */
	private String intleg ;
	private String appPrefix;	
	/**
	 * causaleOn and causaleAi are separate references. causaleAi also appears with the same type
	 * on ApeDTOTabratAgg and ApeDTOTabratImp, so it copies across directly.
	 */
	private CdtDTOPkLite causaleOn;
	private CdtDTOPkLite causaleAi;
	private String applicazione ;
	private String codiceTrasco ;
	/**
	 * impoblmin is another nullable Double with no lower bound checked here; zero or negative
	 * values are stored as given.
	 */
	private Double impoblmin;
	/**
	 * parametriPagoPa has the same name and type in ApeDTOTabratAgg and ApeDTOTabratImp, so it can
	 * be copied between them without conversion, unlike intleg.
	 */
	private CdtDTOPkLite parametriPagoPa;
	// Percentuale per parte erariale (OU1P) e parte comunale (OU2P)
	private Double percOU1P ;
	/**
	 * The three percentages are independent nullable Doubles. Nothing here checks a range or a
	 * total, so for example 60, 30 and 20 are all stored as given.
	 */
	private Double percOU2P ;
	private Double percOU2P2;
	/**
	 * tipoVoceOU1P, tipoVoceOU2P and tipoVoceOU2P2 share suffixes with the three percentages but
	 * are stored separately. Setting a percentage neither sets nor clears its like-named
	 * reference.
	 */
	private CdtDTOPkLite tipoVoceOU1P;
	private CdtDTOPkLite tipoVoceOU2P;
	private CdtDTOPkLite tipoVoceOU2P2;
    private CdtDTOPkLite docTemplate;

	public CdtDTOPkLite getTabratAgg1()
	{
		return tabratAgg1;
	}
	public void setTabratAgg1(CdtDTOPkLite tabratAgg1)
	{
		this.tabratAgg1 = tabratAgg1;
	}
	public CdtDTOPkLite getTabratAgg2()
	{
		return tabratAgg2;
	}
	public void setTabratAgg2(CdtDTOPkLite tabratAgg2)
	{
		this.tabratAgg2 = tabratAgg2;
	}
	public CdtDTOPkLite getTabratAgg3()
	{
		return tabratAgg3;
	}
	public void setTabratAgg3(CdtDTOPkLite tabratAgg3)
	{
		this.tabratAgg3 = tabratAgg3;
	}	
	public CdtDTOPkLite getTabratAgg4()
	{
		return tabratAgg4;
	}
	public void setTabratAgg4(CdtDTOPkLite tabratAgg4)
	{
		this.tabratAgg4 = tabratAgg4;
	}	
	public CdtDTOPkLite getTabratAgg5()
	{
		return tabratAgg5;
	}
	public void setTabratAgg5(CdtDTOPkLite tabratAgg5)
	{
		this.tabratAgg5 = tabratAgg5;
	}	
	public CdtDTOPkLite getTabratAgg6()
	{
		return tabratAgg6;
	}
	public void setTabratAgg6(CdtDTOPkLite tabratAgg6)
	{
		this.tabratAgg6 = tabratAgg6;
	}	

    public CdtDTOPkLite getTabratAgg7()
    {
    	return tabratAgg7;
    }
    public void setTabratAgg7(CdtDTOPkLite tabratAgg7)
    {
    	this.tabratAgg7 = tabratAgg7;
    }
    public CdtDTOPkLite getTabratAgg8()
    {
    	return tabratAgg8;
    }
    public void setTabratAgg8(CdtDTOPkLite tabratAgg8)
    {
    	this.tabratAgg8 = tabratAgg8;
    }
    public CdtDTOPkLite getTabratAgg9()
    {
    	return tabratAgg9;
    }
    public void setTabratAgg9(CdtDTOPkLite tabratAgg9)
    {
    	this.tabratAgg9 = tabratAgg9;
    }
    
    public CdtDTOPkLite getTabratAgg10()
    {
    	return tabratAgg10;
    }
    public void setTabratAgg10(CdtDTOPkLite tabratAgg10)
    {
    	this.tabratAgg10 = tabratAgg10;
    }
    
    public CdtDTOPkLite getTabratAgg11()
    {
    	return tabratAgg11;
    }
    public void setTabratAgg11(CdtDTOPkLite tabratAgg11)
    {
    	this.tabratAgg11 = tabratAgg11;
    }
    
    public CdtDTOPkLite getTabratAgg12()
    {
    	return tabratAgg12;
    }
    public void setTabratAgg12(CdtDTOPkLite tabratAgg12)
    {
    	this.tabratAgg12 = tabratAgg12;
    }
    
    public CdtDTOPkLite getTabratAgg13()
    {
    	return tabratAgg13;
    }
    public void setTabratAgg13(CdtDTOPkLite tabratAgg13)
    {
    	this.tabratAgg13 = tabratAgg13;
    }
    
    public CdtDTOPkLite getTabratAgg14()
    {
    	return tabratAgg14;
    }
    public void setTabratAgg14(CdtDTOPkLite tabratAgg14)
    {
    	this.tabratAgg14 = tabratAgg14;
    }
    
    public CdtDTOPkLite getTabratAgg15()
    {
    	return tabratAgg15;
    }
    public void setTabratAgg15(CdtDTOPkLite tabratAgg15)
    {
    	this.tabratAgg15 = tabratAgg15;
    }
    
    public CdtDTOPkLite getTabratAgg16()
    {
    	return tabratAgg16;
    }
    public void setTabratAgg16(CdtDTOPkLite tabratAgg16)
    {
    	this.tabratAgg16 = tabratAgg16;
    }

    public CdtDTOPkLite getTabratAggAI()
    {
    	return tabratAggAI;
    }
    public void setTabratAggAI(CdtDTOPkLite tabratAggAI)
    {
    	this.tabratAggAI = tabratAggAI;
    }
    
    public String getTabdesc()
	{
		return tabdesc;
	}
	public void setTabdesc(String tabdesc)
	{
		this.tabdesc = tabdesc;
	}
	
    public Double getImpru()
    {
    	return impru;
    }
    public void setImpru(Double impru)
    {
    	this.impru = impru;
    }
    
    public String getIntleg()
    {
    	return intleg;
    }
    public void setIntleg(String intleg)
    {
    	this.intleg = intleg;
    }
    
    public String getAppPrefix()
    {
    	return appPrefix;
    }
    public void setAppPrefix(String appPrefix)
    {
    	this.appPrefix = appPrefix;
    }
    
    public CdtDTOPkLite getCausaleOn()
    {
    	return causaleOn;
    }
    public void setCausaleOn(CdtDTOPkLite causaleOn)
    {
    	this.causaleOn = causaleOn;
    }

    public CdtDTOPkLite getCausaleAi()
    {
    	return causaleAi;
    }
    public void setCausaleAi(CdtDTOPkLite causaleAi)
    {
    	this.causaleAi = causaleAi;
    }
    
    public String getApplicazione()
    {
    	return applicazione;
    }
    public void setApplicazione(String applicazione)
    {
    	this.applicazione = applicazione;
    }
    
    public String getCodiceTrasco()
    {
    	return codiceTrasco;
    }
    public void setCodiceTrasco(String codiceTrasco)
    {
    	this.codiceTrasco = codiceTrasco;
    }

    public Double getImpoblmin()
    {
    	return impoblmin;
    }
    public void setImpoblmin(Double impoblmin)
    {
    	this.impoblmin = impoblmin;
    }
    
    public CdtDTOPkLite getParametriPagoPa()
    {
    	return this.parametriPagoPa;
    }
    public void setParametriPagoPa(CdtDTOPkLite parametriPagoPa)
    {
    	this.parametriPagoPa = parametriPagoPa;
    }
    
    // Percentuale per parte erariale (OU1P) e parte comunale (OU2P)
    public Double getPercOU1P()
    {
    	return percOU1P;
    }
    public void setPercOU1P(Double percOU1P)
    {
    	this.percOU1P = percOU1P;
    }

    public Double getPercOU2P()
    {
    	return percOU2P;
    }
    public void setPercOU2P(Double percOU2P)
    {
    	this.percOU2P = percOU2P;
    }

    public Double getPercOU2P2()
    {
    	   return percOU2P2;
    }
    public void setPercOU2P2(Double percOU2P2)
    {
    	   this.percOU2P2 = percOU2P2;
    }
    
    public CdtDTOPkLite getTipoVoceOU1P()
    {
    	return tipoVoceOU1P;
    }

    public void setTipoVoceOU1P(CdtDTOPkLite tipoVoceOU1P)
    {
    	this.tipoVoceOU1P = tipoVoceOU1P;
    }
    
    public CdtDTOPkLite getTipoVoceOU2P()
    {
    	return tipoVoceOU2P;
    }

    public void setTipoVoceOU2P(CdtDTOPkLite tipoVoceOU2P)
    {
    	this.tipoVoceOU2P = tipoVoceOU2P;
    }
    
    public CdtDTOPkLite getTipoVoceOU2P2()
    {
    	return tipoVoceOU2P2;
    }

    public void setTipoVoceOU2P2(CdtDTOPkLite tipoVoceOU2P2)
    {
    	this.tipoVoceOU2P2 = tipoVoceOU2P2;
    }

    public CdtDTOPkLite getDocTemplate() {
        return docTemplate;
    }

    /**
     * docTemplate also exists on ApeDTOTabratImp with the same type, so the two can be copied
     * directly.
     */
    public void setDocTemplate(CdtDTOPkLite docTemplate) {
        this.docTemplate = docTemplate;
    }
}
