/*
 * Holds one contact record for the web layer: an e-mail address, an access reference as a
 * CdtDTOPkLite, a validity interval and a set of Boolean flags, on top of the audit and history
 * fields of CdtDTOHistoricBase. An1RecapitiMapperCustom fills it from an An1DACRecapiti and copies
 * it back. The flags are nullable Boolean objects, so null stays distinct from false through both
 * conversions.
 */
package it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class An1DTORecapitiCustom extends CdtDTOHistoricBase
{
    private Date dataFin;
    private Date dataIni;
    /**
     * Only the key reference is held here; toDAC resolves it back into a TerDACAccessi.
     */
    private CdtDTOPkLite accesso;
    private String email;
    private Boolean flgPec;
    private Boolean flgAnagrafePrec;
    private Boolean flgAde;
	private Boolean flgAdePrec;
	private Boolean flgResidenzaPrec;
	private Boolean flgAnagrafe;

    /**
     * dataIni and dataFin override the base accessors and keep the dates in this class's own
     * fields. Code that reads them through the CdtDTOHistoricBase type therefore gets these
     * values.
     */
    @Override
    public Date getDataFin()
    {
        return dataFin;
    }

    @Override
    public void setDataFin(Date dataFin)
    {
        this.dataFin = dataFin;
    }

    @Override
    public Date getDataIni()
    {
        return dataIni;
    }

    @Override
    public void setDataIni(Date dataIni)
    {
        this.dataIni = dataIni;
    }

    public CdtDTOPkLite getAccesso()
    {
        return accesso;
    }

    public void setAccesso(CdtDTOPkLite accesso)
    {
        this.accesso = accesso;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public Boolean getFlgPec()
    {
        return flgPec;
    }

    public void setFlgPec(Boolean flgPec)
    {
        this.flgPec = flgPec;
    }

    public Boolean getFlgAnagrafePrec()
    {
        return flgAnagrafePrec;
    }

    public void setFlgAnagrafePrec(Boolean flgAnagrafePrec)
    {
        this.flgAnagrafePrec = flgAnagrafePrec;
    }

   public void setFlgAde(Boolean flgAde)
   {
   	this.flgAde = flgAde;
   }

   public Boolean getFlgAde()
   {
   	return flgAde;
   }

   public void setFlgAdePrec(Boolean flgAdePrec)
   {
   	this.flgAdePrec = flgAdePrec;
   }

   public Boolean getFlgAdePrec()
   {
   	return flgAdePrec;
   }

	public Boolean getFlgResidenzaPrec() {
		return flgResidenzaPrec;
	}

	public void setFlgResidenzaPrec(Boolean flgResidenzaPrec) {
		this.flgResidenzaPrec = flgResidenzaPrec;
	}

	public Boolean getFlgAnagrafe() {
		return flgAnagrafe;
	}

	public void setFlgAnagrafe(Boolean flgAnagrafe) {
		this.flgAnagrafe = flgAnagrafe;
	}

}
