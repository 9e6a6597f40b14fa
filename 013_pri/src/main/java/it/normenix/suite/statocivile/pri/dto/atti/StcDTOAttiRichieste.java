/*
 * Request DTO for an act on top of CdtDTOLogBase: the act key, a joinWithTestata flag, the
 * municipality of constitution as a key plus its description and province code, a
 * verification-completion date and two free-text fields. Every accessor stores or returns its
 * value unchanged.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class StcDTOAttiRichieste extends CdtDTOLogBase
{
	private boolean                        joinWithTestata;
	private CdtDTOPkLite                   atto;
    /**
     * The municipality appears twice, as this key and as text in desComuneCostituzione and
     * sigProvComuneCostituzione; each setter updates its own field only, so nothing keeps the
     * three in step.
     */
    private CdtDTOPkLite                   comuneCostituzione;
	/**
	 * java.util.Date is mutable and the setter keeps the given instance, so later changes to that
	 * object by the caller show through here.
	 */
	private Date                           completamentoVerifiche;
	private String                         desComuneCostituzione;
	private String                         sigProvComuneCostituzione;

    /**
     * edtMotiviAddotti and edtDocumentiEsaminati hold free text with no length or null checks.
     */
    private String                         edtMotiviAddotti;
    private String                         edtDocumentiEsaminati;

    public String getEdtMotiviAddotti()
    {
        return edtMotiviAddotti;
    }

    public void setEdtMotiviAddotti( String edtMotiviAddotti )
    {
        this.edtMotiviAddotti = edtMotiviAddotti;
    }

    public String getEdtDocumentiEsaminati()
    {
        return edtDocumentiEsaminati;
    }

    public void setEdtDocumentiEsaminati( String edtDocumentiEsaminati )
    {
        this.edtDocumentiEsaminati = edtDocumentiEsaminati;
    }

    public boolean isJoinWithTestata()
	{
		return joinWithTestata;
	}

	public void setJoinWithTestata(boolean joinWithTestata)
	{
		this.joinWithTestata = joinWithTestata;
	}

	public CdtDTOPkLite getAtto()
	{
		return atto;
	}

	public void setAtto(CdtDTOPkLite atto)
	{
		this.atto = atto;
	}

	public CdtDTOPkLite getComuneCostituzione(){
		return comuneCostituzione;
	}

	public void setComuneCostituzione(CdtDTOPkLite comuneCostituzione){
		this.comuneCostituzione=comuneCostituzione;
	}

	public Date getCompletamentoVerifiche(){
		return completamentoVerifiche;
	}

	public void setCompletamentoVerifiche(Date completamentoVerifiche){
		this.completamentoVerifiche=completamentoVerifiche;
	}

	public String getDesComuneCostituzione(){
		return desComuneCostituzione;
	}

	public void setDesComuneCostituzione(String desComuneCostituzione){
		this.desComuneCostituzione=desComuneCostituzione;
	}

	public String getSigProvComuneCostituzione(){
		return sigProvComuneCostituzione;
	}

	public void setSigProvComuneCostituzione(String sigProvComuneCostituzione){
		this.sigProvComuneCostituzione=sigProvComuneCostituzione;
	}



}
