/*
 * Holds one data block as nullable values, four arrays of child objects and one single child
 * object, all written and read through plain setter and getter pairs. The annotation names its
 * mapper class, and the constructor clears the full flag inherited from CdtDTOPkBase. No setter
 * validates or copies its input, so each array and child object is shared with the caller that
 * passed it. Nothing in the class links one field to another, so calls can come in any order.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdett2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuboneded2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfam2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfondi2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcompl2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part7PrevOnMapper;

@CdtDTOInfo(mapper = GpxCub2020Part7PrevOnMapper.class)
public class GpxDTOCub2020Part7PrevOn
extends CdtDTOPkBase
{
	//campi
	private CdtDTOPkLite cua;
	/**
	 * The imp fields use the Double wrapper, so null can stand apart from 0.0; unboxing a null one
	 * into a double throws NullPointerException.
	 */
	private Double imp431;
	private Double imp438;
	private Double imp439;
	private Double imp440;
	private Double imp441;
	private Double imp442;
	
	/**
	 * flg444 is a Boolean wrapper with three states, true, false and null, and it starts as null
	 * until setFlg444 runs.
	 */
	private Boolean flg444;
	
	//campi array
	private GpxDTOCubprevcompl2020[] arrayCubprevcompl = null;
	/**
	 * The array fields start as null, not as empty arrays, so a reader must test for null before
	 * reading length or looping over them.
	 */
	private GpxDTOCubprevcfondi2020[] arrayCubprevcfondi = null;
	private GpxDTOCuboneded2020[] arrayCuboneded = null;
	private GpxDTOCubdett2020[] arrayCubdett = null;
	/**
	 * dacCubprevcfam holds a single object, not an array, and also stays null until its setter is
	 * called.
	 */
	private GpxDTOCubprevcfam2020 dacCubprevcfam = null;
	
	
	public GpxDTOCub2020Part7PrevOn()
	{
		// Every new instance starts with the inherited full flag false, set before any field
		// setter can run.
		setFull(false);
	}


	public void setCua(CdtDTOPkLite cua)
	{
		this.cua = cua;
	}
	
	
	public CdtDTOPkLite getCua()
	{
		return cua;
	}
	
	
	public void setImp431(Double imp431)
	{
		this.imp431 = imp431;
	}
	
	
	public Double getImp431()
	{
		return imp431;
	}


	public void setImp438(Double imp438)
	{
		this.imp438 = imp438;
	}
	
	
	public Double getImp438()
	{
		return imp438;
	}


	public void setImp439(Double imp439)
	{
		this.imp439 = imp439;
	}
	
	
	public Double getImp439()
	{
		return imp439;
	}


	public void setImp440(Double imp440)
	{
		this.imp440 = imp440;
	}
	
	
	public Double getImp440()
	{
		return imp440;
	}


	public void setImp441(Double imp441)
	{
		this.imp441 = imp441;
	}
	
	
	public Double getImp441()
	{
		return imp441;
	}


	public void setImp442(Double imp442)
	{
		this.imp442 = imp442;
	}
	
	
	public Double getImp442()
	{
		return imp442;
	}


	public void setArrayCubprevcompl(GpxDTOCubprevcompl2020[] arrayCubprevcompl)
	{
		// Stores the caller's array itself, not a copy, so later changes to its elements through
		// either reference are seen by both.
		this.arrayCubprevcompl = arrayCubprevcompl;
	}
	
	
	public GpxDTOCubprevcompl2020[] getArrayCubprevcompl()
	{
		return arrayCubprevcompl;
	}


	public void setArrayCubprevcfondi(GpxDTOCubprevcfondi2020[] arrayCubprevcfondi)
	{
		this.arrayCubprevcfondi = arrayCubprevcfondi;
	}
	
	
	public GpxDTOCubprevcfondi2020[] getArrayCubprevcfondi()
	{
		return arrayCubprevcfondi;
	}
	
	
	public void setArrayCuboneded(GpxDTOCuboneded2020[] arrayCuboneded)
	{
		this.arrayCuboneded = arrayCuboneded;
	}
	
	
	public GpxDTOCuboneded2020[] getArrayCuboneded()
	{
		return arrayCuboneded;
	}


	public void setFlg444(Boolean flg444)
	{
		this.flg444 = flg444;
	}
	
	
	public Boolean getFlg444()
	{
		return flg444;
	}


	public void setArrayCubdett(GpxDTOCubdett2020[] arrayCubdett)
	{
		this.arrayCubdett = arrayCubdett;
	}
	
	
	public GpxDTOCubdett2020[] getArrayCubdett()
	{
		// Returns the stored array as is, so a caller that edits it edits this object's contents
		// too.
		return arrayCubdett;
	}	
	
	
	public void setDacCubprevcfam(GpxDTOCubprevcfam2020 dacCubprevcfam)
	{
		this.dacCubprevcfam = dacCubprevcfam;
	}
	
	
	public GpxDTOCubprevcfam2020 getDacCubprevcfam()
	{
		return dacCubprevcfam;
	}
}
