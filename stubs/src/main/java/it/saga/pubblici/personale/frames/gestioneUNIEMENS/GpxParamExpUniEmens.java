/* Stand-in for the backend library it.saga.*: what an export of a monthly UNIEMENS return is asked for. */
package it.saga.pubblici.personale.frames.gestioneUNIEMENS;

import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.util.List;

/**
 * The return exported, the periods ("year - month") and registration numbers chosen, which parts
 * go in (individual returns, collaborators, DMA2 data and whether as a change), the sender's code,
 * the entity's general data and the company parts with the flags set on the grid.
 */
public class GpxParamExpUniEmens {

    private GpxDACUniemens uniemens;
    private List<String> lstPeriodiSelezionati;
    private List<String> lstMatricoleSelezionate;
    private boolean expUniemens;
    private boolean expCollab;
    private boolean expDMA2;
    private boolean chkDMA2Variazione;
    private String codSogaut;
    private GpxDACInpsdatigen inpsDatiGen;
    private List<GpxDACInpsdenaz> lstGridDenAz;

    public GpxDACUniemens getUniemens() {
        return uniemens;
    }

    public void setUniemens(GpxDACUniemens uniemens) {
        this.uniemens = uniemens;
    }

    public List<String> getLstPeriodiSelezionati() {
        return lstPeriodiSelezionati;
    }

    public void setLstPeriodiSelezionati(List<String> lstPeriodiSelezionati) {
        this.lstPeriodiSelezionati = lstPeriodiSelezionati;
    }

    public List<String> getLstMatricoleSelezionate() {
        return lstMatricoleSelezionate;
    }

    public void setLstMatricoleSelezionate(List<String> lstMatricoleSelezionate) {
        this.lstMatricoleSelezionate = lstMatricoleSelezionate;
    }

    public boolean isExpUniemens() {
        return expUniemens;
    }

    public void setExpUniemens(boolean expUniemens) {
        this.expUniemens = expUniemens;
    }

    public boolean isExpCollab() {
        return expCollab;
    }

    public void setExpCollab(boolean expCollab) {
        this.expCollab = expCollab;
    }

    public boolean isExpDMA2() {
        return expDMA2;
    }

    public void setExpDMA2(boolean expDMA2) {
        this.expDMA2 = expDMA2;
    }

    public boolean isChkDMA2Variazione() {
        return chkDMA2Variazione;
    }

    public void setChkDMA2Variazione(boolean chkDMA2Variazione) {
        this.chkDMA2Variazione = chkDMA2Variazione;
    }

    public String getCodSogaut() {
        return codSogaut;
    }

    public void setCodSogaut(String codSogaut) {
        this.codSogaut = codSogaut;
    }

    public GpxDACInpsdatigen getInpsDatiGen() {
        return inpsDatiGen;
    }

    public void setInpsDatiGen(GpxDACInpsdatigen inpsDatiGen) {
        this.inpsDatiGen = inpsDatiGen;
    }

    public List<GpxDACInpsdenaz> getLstGridDenAz() {
        return lstGridDenAz;
    }

    public void setLstGridDenAz(List<GpxDACInpsdenaz> lstGridDenAz) {
        this.lstGridDenAz = lstGridDenAz;
    }
}
