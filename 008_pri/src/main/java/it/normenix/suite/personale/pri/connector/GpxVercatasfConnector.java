/*
 * Looks up one GpxDACVercatasf row through the GpxBLGTabBase bean, either by its own key or by
 * category key plus a date window, and can map it to a DTO. Both public entry points,
 * getValoriAssegnoForm and setVercatasf, go through getValoriAssegnoDACForm, which picks the query
 * and builds a positional parameter list. prepareQuery binds that list to the where clause, and
 * executeQueryDACVercatasf runs it and keeps the first row. Checked failures from the remote call
 * come back as WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOValoriAssegno;
import it.normenix.suite.personale.pri.dto.GpxDTOVercatasf;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOValoriAssegnoParams;
import it.normenix.suite.personale.pri.mapper.GpxVercatasfMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACValasf;
import it.saga.pubblici.personale.dac.GpxDACVercatasf;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxVercatasfConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOVercatasf, GpxDACVercatasf, GpxVercatasfMapper> {

    public GpxVercatasfConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOVercatasf> dtoClass, Class<GpxDACVercatasf> dacClass, Class<GpxVercatasfMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * A null lookup result becomes an empty GpxDTOVercatasf, so callers get an object rather than
     * null; otherwise the connector's mapper converts the DAC.
     */
    public GpxDTOVercatasf getValoriAssegnoForm(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOValoriAssegnoParams gpxDTOValoriAssegnoParams) throws WebException {
        GpxDACVercatasf gpxDACVercatasf = getValoriAssegnoDACForm(session, blgTabBase, gpxDTOValoriAssegnoParams);
        if(gpxDACVercatasf == null)return new GpxDTOVercatasf();
        return getMapper().toDTO(gpxDACVercatasf);
    }

    /**
     * The presence of getVercatasfPkid decides the query. For example, key 42 gives the
     * one-placeholder query "v.pkid = ?" bound to [42]. A null key gives the three-placeholder
     * date query bound to [catasfPkid, dtaInizio, dtaFine].
     */
    public GpxDACVercatasf getValoriAssegnoDACForm(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOValoriAssegnoParams gpxDTOValoriAssegnoParams) throws WebException {

        GpxDACVercatasf gpxDACVercatasf;

        if (gpxDTOValoriAssegnoParams.getVercatasfPkid() != null){
            List<Object> vercatasfParams = getVercatasfParams(gpxDTOValoriAssegnoParams);
            gpxDACVercatasf = getDACGpxDACVercatasf(session, blgTabBase, vercatasfParams);
        }else{
            List<Object> vercatasfParams = getVercatasfListParams(gpxDTOValoriAssegnoParams);
            gpxDACVercatasf = getDACGpxDACVercatasfForListParams(session, blgTabBase, vercatasfParams);
        }

        return gpxDACVercatasf;
    }

    /**
     * Placeholders bind in the order category key, start date, end date, as getVercatasfListParams
     * builds them. A row matches when it starts on or before the given start and ends on or after
     * the given end, so its range covers the whole requested range.
     */
    public GpxDACVercatasf getDACGpxDACVercatasfForListParams(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<Object> vercatasfParams) throws WebException {

        String select = "v";
        String from = "GpxDACVercatasf v ";
        String where = " v.catasf.pkid = ? and v.dtaInizio <= ? and v.dtaFine >= ?";

        CdtDACQuery cdtDACQuery = prepareQuery(vercatasfParams, select, from, where);
        return executeQueryDACVercatasf( session, blgTabBase, cdtDACQuery );

    }

    /**
     * Expects a list holding only the key, as getVercatasfParams builds it.
     */
    public GpxDACVercatasf getDACGpxDACVercatasf(AutCFGUserSession session, GpxBLGTabBase blgTabBase, List<Object> vercatasfParams) throws WebException {

        String select = "v";
        String from = "GpxDACVercatasf v ";
        String where = " v.pkid = ?";

        CdtDACQuery cdtDACQuery = prepareQuery(vercatasfParams, select, from, where);
        return executeQueryDACVercatasf( session, blgTabBase, cdtDACQuery );

    }

    /**
     * Only getFirstDAC of the collection is returned, so when several rows match, the result
     * depends on the order the bean returns them in. RemoteException and SagaException are both
     * turned into WebException by MsgExceptionHandler.
     */
    private GpxDACVercatasf executeQueryDACVercatasf(AutCFGUserSession session, GpxBLGTabBase blgTabBase, CdtDACQuery cdtDACQuery) throws WebException {
        try {
            return (GpxDACVercatasf) blgTabBase.readCollection(session, cdtDACQuery).getFirstDAC();
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Values are copied in list order and bound positionally to the "?" marks, so the list order
     * must match the where clause.
     */
    private CdtDACQuery prepareQuery(List<Object> paramsList, String select, String from, String where) {

        CdtParamsList p = new CdtParamsList();

        addParams(paramsList, p);

        return new CdtDACQuery().select(select).from(from).where(where).withParams(p.toArray());
    }

    private void addParams(List<Object> paramsList, CdtParamsList p) {
        for (Object params : paramsList) {
            p.add(params);
        }
    }

    /**
     * Needs a non-null getGpxDTOCatasfPerVal, whose start and end dates fill the second and third
     * placeholders.
     */
    private List<Object> getVercatasfListParams(GpxDTOValoriAssegnoParams gpxDTOValoriAssegnoParams) {
        List<Object> vercatasfParams = new ArrayList<>();
        vercatasfParams.add(gpxDTOValoriAssegnoParams.getCatasfPkid());
        vercatasfParams.add(gpxDTOValoriAssegnoParams.getGpxDTOCatasfPerVal().getDtaInizio());
        vercatasfParams.add(gpxDTOValoriAssegnoParams.getGpxDTOCatasfPerVal().getDtaFine());
        return vercatasfParams;
    }

    private List<Object> getVercatasfParams(GpxDTOValoriAssegnoParams gpxDTOValoriAssegnoParams) {
        List<Object> vercatasfParams = new ArrayList<>();
        vercatasfParams.add(gpxDTOValoriAssegnoParams.getVercatasfPkid());
        return vercatasfParams;
    }

    /**
     * The params object carries only the key, so getValoriAssegnoDACForm always takes the key
     * branch here. With a null key no query runs and valsf's link is set to null, replacing any
     * earlier one. The same valsf instance is changed and returned.
     */
    public GpxDACValasf setVercatasf(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOValoriAssegno gpxDTOValoriAssegno, GpxDACValasf valsf) throws WebException {
        GpxDTOValoriAssegnoParams gpxDTOValoriAssegnoParams = new GpxDTOValoriAssegnoParams();
        gpxDTOValoriAssegnoParams.setVercatasfPkid(gpxDTOValoriAssegno.getVercatasfPkid());
        GpxDACVercatasf gpxDACVercatasf = gpxDTOValoriAssegno.getVercatasfPkid() == null ? null : getValoriAssegnoDACForm(session, blgTabBase, gpxDTOValoriAssegnoParams);
        valsf.setVercatasf(gpxDACVercatasf);
        return valsf;
    }
}
