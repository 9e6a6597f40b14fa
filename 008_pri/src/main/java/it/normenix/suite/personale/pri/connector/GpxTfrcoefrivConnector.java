/*
 * Reads and saves per-month percentage records (GpxDACTfrcoefriv, keyed by qtaAnno and qtaMese)
 * through the GpxBLGTabBase bean obtained from CdtBeanBuilder. It converts between DAC records and
 * DTOs with the mapper supplied by the CdtCrudConnector base. One method returns a year's records
 * ordered by month, and a year of -1 gives a blank twelve-month template. Another lists the stored
 * years newest first, and a third saves an array of DTOs one record at a time. SagaException and
 * RemoteException from the bean are turned by MsgExceptionHandler into the WebException each
 * method declares.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTfrcoefriv;
import it.normenix.suite.personale.pri.mapper.GpxTfrcoefrivMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTfrcoefriv;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxTfrcoefrivConnector extends
        CdtCrudConnector<GpxBLGTabBase, GpxDTOTfrcoefriv, GpxDACTfrcoefriv, GpxTfrcoefrivMapper> {

    /**
     * Passes the bean, DTO, DAC and mapper classes unchanged to CdtCrudConnector, which provides
     * the getMapper() used by every method here.
     */
    public GpxTfrcoefrivConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOTfrcoefriv> dtoClass,
            Class<GpxDACTfrcoefriv> dacClass, Class<GpxTfrcoefrivMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * anno must not be null, because intValue() is called before anything else and a null would
     * throw NullPointerException; the -1 case returns without any database access.
     */
    public GpxDTOTfrcoefriv[] getListaPerAnno(AutCFGUserSession session, Integer anno) throws WebException {
        // anno -1: restituisce i dodici mesi con coefficiente a zero
        if (anno.intValue() == -1) {
            List<GpxDACTfrcoefriv> lista = new ArrayList<GpxDACTfrcoefriv>();
            // Builds months 1 to 12 from i + 1 (i = 0 gives month 1, i = 11 gives month 12), each
            // with coefficient 0.0 and no year set.
            for (int i = 0; i < 12; i++) {
                GpxDACTfrcoefriv gpxDACTfrcoefriv = new GpxDACTfrcoefriv();
                gpxDACTfrcoefriv.setQtaMese(i + 1);
                gpxDACTfrcoefriv.setPrcCoefriv(0.0);
                lista.add(gpxDACTfrcoefriv);
            }
            return getMapper().toDTO(lista.toArray(new GpxDACTfrcoefriv[lista.size()]));
        }
        // per tutte le altre chiamate
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            String SQL = "select coeff from GpxDACTfrcoefriv coeff where coeff.qtaAnno = ? order by coeff.qtaMese";
            // The single positional parameter is bound to anno, and rows come back sorted by
            // qtaMese; a year with no stored rows yields an empty array.
            List<GpxDACTfrcoefriv> listOfDac = blgTabBase.readCollection(session, SQL, new Object[] { anno })
                    .getList();
            return getMapper().toDTO(listOfDac.toArray(new GpxDACTfrcoefriv[listOfDac.size()]));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public Integer[] getListaAnni(AutCFGUserSession session) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            String SQL = "select distinct qtaAnno from GpxDACTfrcoefriv order by qtaAnno DESC";
            // Distinct years sorted descending, so stored rows with years 5, 5 and 7 give [7, 5];
            // an empty table gives an empty array.
            List<Integer> list = blgTabBase.readCollection(session, SQL, new Object[] {}).getList();
            return list.toArray(new Integer[list.size()]);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public void saveListaCoefficienti(AutCFGUserSession session, GpxDTOTfrcoefriv[] dtoArray)
            throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // The whole array is converted first, then each record is passed to its own save call;
            // an exception from one save stops the loop, so the later elements are never passed to
            // save.
            GpxDACTfrcoefriv[] dacArray = getMapper().toDAC(dtoArray);
            for (GpxDACTfrcoefriv elem : dacArray)
                blgTabBase.save(session, elem);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
