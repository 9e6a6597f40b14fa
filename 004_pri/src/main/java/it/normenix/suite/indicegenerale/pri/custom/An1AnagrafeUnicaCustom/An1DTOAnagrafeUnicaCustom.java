/*
 * Groups an An1DTOAnagrafeUnica with three nested DTOs in one composite object: details, contacts
 * and a digital domicile. The class adds no logic of its own. Its identity and history fields come
 * from CdtDTOHistoricWithStaticId.
 */
package it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricWithStaticId;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;

public class An1DTOAnagrafeUnicaCustom extends CdtDTOHistoricWithStaticId
{
    private An1DTOAnagrafeUnica anagrafeUnica;

    private An1DTODettagliCustom dettagli;
    private An1DTORecapitiCustom recapiti;
    /**
     * This field has the same type as recapiti, so An1RecapitiMapperCustom can convert either one.
     */
    private An1DTORecapitiCustom domicilioDigitale;

    public An1DTOAnagrafeUnica getAnagrafeUnica()
    {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DTOAnagrafeUnica anagrafeUnica)
    {
        this.anagrafeUnica = anagrafeUnica;
    }

    public An1DTODettagliCustom getDettagli()
    {
        return dettagli;
    }

    public void setDettagli(An1DTODettagliCustom dettagli)
    {
        this.dettagli = dettagli;
    }

    public An1DTORecapitiCustom getRecapiti()
    {
        return recapiti;
    }

    public void setRecapiti(An1DTORecapitiCustom recapiti)
    {
        this.recapiti = recapiti;
    }

    public An1DTORecapitiCustom getDomicilioDigitale()
    {
        return domicilioDigitale;
    }

    public void setDomicilioDigitale(An1DTORecapitiCustom domicilioDigitale)
    {
        this.domicilioDigitale = domicilioDigitale;
    }
}
