package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli;

import java.util.List;

/**
 * This list holds GpxFRMRicalcoli.GpxDACWrapperVoxrca, a different type from the filter's
 * listWrapperVoxrca. The two lists are not kept in step.
 */
public class GpxDTOVoxrcaComunicazioni extends CdtDTOLogBase
{

    private GpxDTOVoxrcaComunicateFilter filter;

    private List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> list;

    /**
     * @return the filter
     */
    public GpxDTOVoxrcaComunicateFilter getFilter()
    {
        return filter;
    }

    /**
     * @param filter the filter to set
     */
    public void setFilter(GpxDTOVoxrcaComunicateFilter filter)
    {
        this.filter = filter;
    }

    /**
     * @return the list
     */
    public List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> getList()
    {
        return list;
    }

    /**
     * @param list the list to set
     */
    public void setList(List<GpxFRMRicalcoli.GpxDACWrapperVoxrca> list)
    {
        this.list = list;
    }

}
