/* Stand-in for the backend library it.saga.*: what an import of the pay items exported by the attendance system reads: the period, the contract's entity, the pay group, the entity, the group of persons, whether exported, and the rows and relationships selected. */
package it.saga.pubblici.personale.utils;

import java.util.Date;
import java.util.List;

public class GpxImportKrnVoxParams {

    private Date dataInizio;
    private Date dataFine;
    private Long idEnteContr;
    private Long idGrpPaga;
    private Long idEnteaz;
    private Long idGrppers;
    private Boolean flgExported;
    /** The selected exported rows, each as "item number§start§end" (dates dd/MM/yyyy). */
    private List<String> lstSelExport;
    /** The pkids of the selected relationships. */
    private List<?> lstSelRaplav;

    public GpxImportKrnVoxParams() {
    }

    public GpxImportKrnVoxParams(Date dataInizio, Date dataFine, Long idEnteContr, Long idGrpPaga, Long idEnteaz, Long idGrppers,
            Boolean flgExported) {
        this.dataInizio = dataInizio;
        this.dataFine = dataFine;
        this.idEnteContr = idEnteContr;
        this.idGrpPaga = idGrpPaga;
        this.idEnteaz = idEnteaz;
        this.idGrppers = idGrppers;
        this.flgExported = flgExported;
    }

    public Date getDataInizio() {
        return dataInizio;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public Long getIdEnteContr() {
        return idEnteContr;
    }

    public void setIdEnteContr(Long idEnteContr) {
        this.idEnteContr = idEnteContr;
    }

    public Long getIdGrpPaga() {
        return idGrpPaga;
    }

    public void setIdGrpPaga(Long idGrpPaga) {
        this.idGrpPaga = idGrpPaga;
    }

    public Long getIdEnteaz() {
        return idEnteaz;
    }

    public void setIdEnteaz(Long idEnteaz) {
        this.idEnteaz = idEnteaz;
    }

    public Long getIdGrppers() {
        return idGrppers;
    }

    public Boolean getFlgExported() {
        return flgExported;
    }

    public List<String> getLstSelExport() {
        return lstSelExport;
    }

    public void setLstSelExport(List<String> lstSelExport) {
        this.lstSelExport = lstSelExport;
    }

    public List<?> getLstSelRaplav() {
        return lstSelRaplav;
    }

    public void setLstSelRaplav(List<?> lstSelRaplav) {
        this.lstSelRaplav = lstSelRaplav;
    }
}
