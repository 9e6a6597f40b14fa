/*
 * Carries lookup parameters keyed by pkidEnteaz and qtaAnno, plus employee-type and element-type
 * filters. Each filter has both a code form and an id form. The class sets no link between the two
 * forms, so the caller decides which one is filled and read. Every value is a wrapper or a list,
 * so an unset parameter is null rather than zero or empty.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class GpxDTORegContabParams extends CdtDTOLogBase {
    
   
    private Long pkidEnteaz;
    private Integer qtaAnno;
    /**
     * codTipoDipendente and idTipoDipendente are independent fields; setting one does not clear or
     * derive the other.
     */
    private String codTipoDipendente;
    private Long idTipoDipendente;
    /**
     * listaTipiElementi holds String codes and listaIdTipiElementi holds Long ids; the class does
     * not keep their sizes or order in step.
     */
    private List<String> listaTipiElementi;
    private List<Long> listaIdTipiElementi;
    /**
     * Stored by reference like the other lists, so changes the caller makes to the list after
     * setting it are seen here too.
     */
    private List<Long> listaIdGrpperscontab;

      
     public void setCodTipoDipendente(String codTipoDipendente) {
        this.codTipoDipendente = codTipoDipendente;
    }

    public String getCodTipoDipendente() {
        return this.codTipoDipendente;
    }
    
    public void setIdTipoDipendente(Long idTipoDipendente) {
        this.idTipoDipendente = idTipoDipendente;
    }

    public Long getIdTipoDipendente() {
        return this.idTipoDipendente;
    }
   
    public void setListaTipiElementi(List<String> listaTipiElementi) {
        this.listaTipiElementi = listaTipiElementi;
    }

    public List<String> getListaTipiElementi() {
        return this.listaTipiElementi;
    }
    
    public void setListaIdTipiElementi(List<Long> listaIdTipiElementi) {
        this.listaIdTipiElementi = listaIdTipiElementi;
    }

    public List<Long> getListaIdTipiElementi() {
        return this.listaIdTipiElementi;
    }
    
    
    public void setPkidEnteaz(Long pkidEnteaz) {
        this.pkidEnteaz = pkidEnteaz;
    }

    public Long getPkidEnteaz() {
        return this.pkidEnteaz;
    }
    
    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaAnno() {
        return this.qtaAnno;
    }
    
    public void setListaIdGrpperscontab(List<Long> listaIdGrpperscontab) {
        this.listaIdGrpperscontab = listaIdGrpperscontab;
    }

    public List getListaIdGrpperscontab() {
        return this.listaIdGrpperscontab;
    }
    
    
}
