/*
 * Holds one D0 record as plain state: names and cfsLavoratore as text, two Boolean flags, a few
 * codes, one Date, and two CdtDTOPkLite keys, uniemens for the return and persona for the person.
 * GpxDTODmae0, GpxDTODmaf1 and GpxDTOmae1 each hold a dmad0 key, but this class keeps no list of
 * them, so finding them needs a separate lookup by that key. Setters store values without checks.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * The D0 part (an employee's record) of a monthly UNIEMENS return.
 */
public class GpxDTODmad0 extends CdtDTOLogBase {

    private String desCognome;
    private String desNome;
    private String cfsLavoratore;
    /**
     * Boolean wrappers have three states: true, false and null when unset. Writing if
     * (d0.getFlgElimina()) throws NullPointerException on null, while
     * Boolean.TRUE.equals(d0.getFlgElimina()) reads null as false.
     */
    private Boolean flgElimina;
    private Boolean flgBloccato;
    private String codSilass;
    private Date dtaOpztfr;
    private String codTipoiscrfpc;
    private String codCopsede;
    private String codCapsede;
    /**
     * Both links are CdtDTOPkLite rather than the full objects, so the fields of the return and of
     * the person are not reachable from a D0.
     */
    private CdtDTOPkLite uniemens;
    private CdtDTOPkLite persona;

    public String getDesCognome() {
        return desCognome;
    }

    public void setDesCognome(String desCognome) {
        this.desCognome = desCognome;
    }

    public String getDesNome() {
        return desNome;
    }

    public void setDesNome(String desNome) {
        this.desNome = desNome;
    }

    public String getCfsLavoratore() {
        return cfsLavoratore;
    }

    public void setCfsLavoratore(String cfsLavoratore) {
        this.cfsLavoratore = cfsLavoratore;
    }

    public Boolean getFlgElimina() {
        return flgElimina;
    }

    public void setFlgElimina(Boolean flgElimina) {
        this.flgElimina = flgElimina;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public String getCodSilass() {
        return codSilass;
    }

    public void setCodSilass(String codSilass) {
        this.codSilass = codSilass;
    }

    public Date getDtaOpztfr() {
        return dtaOpztfr;
    }

    /**
     * Keeps the caller's Date object, not a copy, so changing that object later also changes
     * dtaOpztfr.
     */
    public void setDtaOpztfr(Date dtaOpztfr) {
        this.dtaOpztfr = dtaOpztfr;
    }

    public String getCodTipoiscrfpc() {
        return codTipoiscrfpc;
    }

    public void setCodTipoiscrfpc(String codTipoiscrfpc) {
        this.codTipoiscrfpc = codTipoiscrfpc;
    }

    public String getCodCopsede() {
        return codCopsede;
    }

    public void setCodCopsede(String codCopsede) {
        this.codCopsede = codCopsede;
    }

    public String getCodCapsede() {
        return codCapsede;
    }

    public void setCodCapsede(String codCapsede) {
        this.codCapsede = codCapsede;
    }

    public CdtDTOPkLite getUniemens() {
        return uniemens;
    }

    public void setUniemens(CdtDTOPkLite uniemens) {
        this.uniemens = uniemens;
    }

    public CdtDTOPkLite getPersona() {
        return persona;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }
}
