/*
 * Carries one record's values between layers as a plain bean. Each private field has a matching
 * getter and setter that store and return it unchanged, with no validation, defaults or derived
 * values. Every field starts as null, so callers must handle null before unboxing or
 * dereferencing.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;

public class ApeDTOTabCam extends CdtDTOLogBase {


	private CdtDTOPkLite tiptar;
	private Long tabtip;
	private String tabmne;
	private String tabdes;
	private String tabhlp;
	private String tabnta;
	/**
	 * tabsn is a nullable Boolean, so a caller that writes if (dto.getTabsn()) throws
	 * NullPointerException while it is unset.
	 */
	private Boolean tabsn;
	private Long tabdesurb;
    private CdtDTOPkLite triProp;
    /**
     * The array is held by reference: the setter stores the caller's array and the getter returns
     * that same array, so an element changed through either side is seen by both.
     */
    private PraDTOCtlComboboxDataSourceElement[] comboTriDefProprieta;

	public void setTiptar(CdtDTOPkLite tiptar)
	{
		this.tiptar = tiptar;
	}
	public CdtDTOPkLite getTiptar()
	{
		return tiptar;
	}
	public void setTabtip(Long tabtip)
	{
		this.tabtip = tabtip;
	}
	public Long getTabtip()
	{
		return tabtip;
	}
	public void setTabmne(String tabmne)
	{
		this.tabmne = tabmne;
	}
	public String getTabmne()
	{
		return tabmne;
	}
	public void setTabdes(String tabdes)
	{
		this.tabdes = tabdes;
	}
	public String getTabdes()
	{
		return tabdes;
	}
	public void setTabhlp(String tabhlp)
	{
		this.tabhlp = tabhlp;
	}
	public String getTabhlp()
	{
		return tabhlp;
	}
	public void setTabnta(String tabnta)
	{
		this.tabnta = tabnta;
	}
	public String getTabnta()
	{
		return tabnta;
	}
	public Boolean getTabsn()
	{
		return tabsn;
	}
	public void setTabsn(Boolean tabsn)
	{
		this.tabsn = tabsn;
	}

    public void setTabdesurb(Long tabdesurb)
    {
    	this.tabdesurb = tabdesurb;
    }

    public Long getTabdesurb()
    {
    	return tabdesurb;
    }

    public CdtDTOPkLite getTriProp() {
        return triProp;
    }

    public void setTriProp(CdtDTOPkLite triProp) {
        this.triProp = triProp;
    }

    public PraDTOCtlComboboxDataSourceElement[] getComboTriDefProprieta() {
        return comboTriDefProprieta;
    }

    public void setComboTriDefProprieta(PraDTOCtlComboboxDataSourceElement[] comboTriDefProprieta) {
        this.comboTriDefProprieta = comboTriDefProprieta;
    }
}
