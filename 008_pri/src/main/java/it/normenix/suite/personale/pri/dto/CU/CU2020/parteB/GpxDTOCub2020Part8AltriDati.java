/*
 * Holds a further data block as nullable numbers, text codes, one flag and a CdtDTOPkLite
 * reference, each read and written through a plain getter and setter pair. As in the other blocks,
 * the annotation names its mapper class and the constructor clears the inherited full flag. No
 * accessor checks, converts or derives a value, and setting one field never reads or changes
 * another.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part8AltriDatiMapper;

@CdtDTOInfo(mapper = GpxCub2020Part8AltriDatiMapper.class)
public class GpxDTOCub2020Part8AltriDati
extends CdtDTOPkBase
{
	//campi
	private Double imp455;
	/**
	 * These Double values keep null as a state distinct from 0.0, so any sum over them must skip
	 * or replace nulls before unboxing.
	 */
	private Double imp456;
	private Double imp457;
	
	/**
	 * qta458 and qta461 are Integer, so they hold whole numbers only and stay null until set; no
	 * range is enforced.
	 */
	private Integer qta458;
	private Double imp459;
	private Integer qta461;
	/**
	 * The cod fields are plain Strings; no setter trims them, checks their length or rejects empty
	 * text.
	 */
	private String cod462;
	private Double imp463;
	private String cod464;
	private Double imp465;
	private String cod466;
	
	private Double imp467;
	private Double imp468;
	private Double imp469;
	private Double imp470;
	private Double imp471;
	/**
	 * flg472 is a Boolean wrapper that starts as null rather than false, so an if test on it must
	 * handle null first.
	 */
	private Boolean flg472;
	private String cod473;
	private Double imp474;
	
	/**
	 * cua is stored by reference; changes the caller later makes to that object show through
	 * getCua.
	 */
	private CdtDTOPkLite cua;
	
	
	public GpxDTOCub2020Part8AltriDati()
	{
		// Runs on each new instance, so it begins with the full flag false before any field is
		// set.
		setFull(false);
	}
	
	
	public void setImp455(Double imp455)
	{
		this.imp455 = imp455;
	}
	
	
	public Double getImp455()
	{
		return imp455;
	}
	
	
	public void setImp456(Double imp456)
	{
		this.imp456 = imp456;
	}
	
	
	public Double getImp456()
	{
		return imp456;
	}
	
	
	public void setImp457(Double imp457)
	{
		this.imp457 = imp457;
	}
	
	
	public Double getImp457()
	{
		return imp457;
	}
	
	
	public void setQta458(Integer qta458)
	{
		this.qta458 = qta458;
	}
	
	
	public Integer getQta458()
	{
		return qta458;
	}
	
	
	public void setImp459(Double imp459)
	{
		this.imp459 = imp459;
	}
	
	
	public Double getImp459()
	{
		return imp459;
	}
	
	
	public void setQta461(Integer qta461)
	{
		this.qta461 = qta461;
	}
	
	
	public Integer getQta461()
	{
		return qta461;
	}


	public void setCod462(String cod462)
	{
		this.cod462 = cod462;
	}
	
	
	public String getCod462()
	{
		return cod462;
	}
	
	
	public void setImp463(Double imp463)
	{
		this.imp463 = imp463;
	}
	
	
	public Double getImp463()
	{
		return imp463;
	}
	
	
	public void setCod464(String cod464)
	{
		this.cod464 = cod464;
	}
	
	
	public String getCod464()
	{
		return cod464;
	}
	
	
	public void setImp465(Double imp465)
	{
		this.imp465 = imp465;
	}
	
	
	public Double getImp465()
	{
		return imp465;
	}
	
	
	public void setCod466(String cod466)
	{
		this.cod466 = cod466;
	}
	
	
	public String getCod466()
	{
		return cod466;
	}
	
	
	public void setImp467(Double imp467)
	{
		this.imp467 = imp467;
	}
	
	
	public Double getImp467()
	{
		return imp467;
	}
	
	
	public void setImp468(Double imp468)
	{
		this.imp468 = imp468;
	}
	
	
	public Double getImp468()
	{
		return imp468;
	}
	
	
	public void setImp469(Double imp469)
	{
		this.imp469 = imp469;
	}
		
	
	public Double getImp469()
	{
		return imp469;
	}
	
	
	public void setImp470(Double imp470)
	{
		this.imp470 = imp470;
	}
	
	
	public Double getImp470()
	{
		return imp470;
	}
	
	
	public void setImp471(Double imp471)
	{
		this.imp471 = imp471;
	}
		
	
	public Double getImp471()
	{
		return imp471;
	}
	
	
	public void setFlg472(Boolean flg472)
	{
		this.flg472 = flg472;
	}
	
	
	public Boolean getFlg472()
	{
		return flg472;
	}


	public void setCod473(String cod473)
	{
		this.cod473 = cod473;
	}
	
	
	public String getCod473()
	{
		return cod473;
	}
	
	
	public void setImp474(Double imp474)
	{
		this.imp474 = imp474;
	}
		
	
	public Double getImp474()
	{
		return imp474;
	}






	/**
	 * Passing null clears the reference, since the setter assigns whatever it is given.
	 */
	public void setCua(CdtDTOPkLite cua)
	{
		this.cua = cua;
	}
	
	
	public CdtDTOPkLite getCua()
	{
		return cua;
	}
}
