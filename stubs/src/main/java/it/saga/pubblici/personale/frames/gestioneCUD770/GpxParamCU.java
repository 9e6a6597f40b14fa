/* Stand-in for the backend library it.saga.*: the parameters of an export of an entity's 770 return (its CU 770 and its record B), or of its single certifications (CU: record B, signature, sending). */
package it.saga.pubblici.personale.frames.gestioneCUD770;

import it.saga.pubblici.personale.dac.GpxDAC770recb;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.cu.GpxDACCurecb;

import java.util.Date;

public class GpxParamCU {

    private GpxDACCu770 dacCu770;
    private GpxDAC770recb dacRecB770;
    private Date dtaFirmaSost;
    private GpxDACCurecb dacRecBCU;
    private boolean flgAnnulla;
    private String appPrefix;
    private boolean gestioneFin;
    private boolean gestioneGpx;
    private boolean flgInvioAut;
    private boolean flgInvioDip;
    private boolean flgSostituisci;
    private boolean flgProvvisorio;

    public GpxDACCu770 getDacCu770() {
        return dacCu770;
    }

    public void setDacCu770(GpxDACCu770 dacCu770) {
        this.dacCu770 = dacCu770;
    }

    public GpxDAC770recb getDacRecB770() {
        return dacRecB770;
    }

    public void setDacRecB770(GpxDAC770recb dacRecB770) {
        this.dacRecB770 = dacRecB770;
    }

    public Date getDtaFirmaSost() {
        return dtaFirmaSost;
    }

    public void setDtaFirmaSost(Date dtaFirmaSost) {
        this.dtaFirmaSost = dtaFirmaSost;
    }

    public GpxDACCurecb getDacRecBCU() {
        return dacRecBCU;
    }

    public void setDacRecBCU(GpxDACCurecb dacRecBCU) {
        this.dacRecBCU = dacRecBCU;
    }

    public boolean isFlgAnnulla() {
        return flgAnnulla;
    }

    public void setFlgAnnulla(boolean flgAnnulla) {
        this.flgAnnulla = flgAnnulla;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public boolean isGestioneFin() {
        return gestioneFin;
    }

    public void setGestioneFin(boolean gestioneFin) {
        this.gestioneFin = gestioneFin;
    }

    public boolean isGestioneGpx() {
        return gestioneGpx;
    }

    public void setGestioneGpx(boolean gestioneGpx) {
        this.gestioneGpx = gestioneGpx;
    }

    public boolean isFlgInvioAut() {
        return flgInvioAut;
    }

    public void setFlgInvioAut(boolean flgInvioAut) {
        this.flgInvioAut = flgInvioAut;
    }

    public boolean isFlgInvioDip() {
        return flgInvioDip;
    }

    public void setFlgInvioDip(boolean flgInvioDip) {
        this.flgInvioDip = flgInvioDip;
    }

    public boolean isFlgSostituisci() {
        return flgSostituisci;
    }

    public void setFlgSostituisci(boolean flgSostituisci) {
        this.flgSostituisci = flgSostituisci;
    }

    public boolean isFlgProvvisorio() {
        return flgProvvisorio;
    }

    public void setFlgProvvisorio(boolean flgProvvisorio) {
        this.flgProvvisorio = flgProvvisorio;
    }
}
