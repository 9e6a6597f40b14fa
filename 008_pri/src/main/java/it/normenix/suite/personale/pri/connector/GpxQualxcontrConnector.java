/*
 * Saves an edited grid of GpxDACQualxcontr rows and returns the rows as stored afterwards.
 * saveQualxsoggGrid maps the DTO list to DAC objects, then saves or deletes each one through
 * GpxBLGRegCalcCedo. It then re-reads the rows for the given contribution and institute pkids and
 * maps them back to DTOs. The grid operations go through GpxBLGRegCalcCedo even though the base
 * class is typed with GpxBLGTabBase.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOQualxcontr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOQualxcontrParamsForSave;
import it.normenix.suite.personale.pri.mapper.GpxQualxcontrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GpxQualxcontrConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOQualxcontr, GpxDACQualxcontr, GpxQualxcontrMapper> {

    public GpxQualxcontrConnector(
            Class<GpxBLGTabBase> ejbClass,
            Class<GpxDTOQualxcontr> dtoClass,
            Class<GpxDACQualxcontr> dacClass,
            Class<GpxQualxcontrMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }


    /**
     * The result comes from the re-read, not from the input list, so it shows what the backend
     * holds after the saves. Mapping happens before the try, so failures there are not passed
     * through MsgExceptionHandler.
     */
    public List<GpxDTOQualxcontr> saveQualxsoggGrid(AutCFGUserSession session, GpxDTOQualxcontrParamsForSave gpxDTOQualxcontrParamsForSave) throws WebException {
        List<GpxDACQualxcontr> gpxDACQualxcontrList = getMapper().toDAC(gpxDTOQualxcontrParamsForSave.getGpxDTOQualxcontrList());
        try {
            GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
            salvaListaVoxassogDAC(session, blgRegCalcCedo, gpxDACQualxcontrList);
            GpxDACQualxcontr[] gpxDACQualxcontrArray = getQualxcontrDACForBlg(session, blgRegCalcCedo, gpxDTOQualxcontrParamsForSave.getPkidContributo(), gpxDTOQualxcontrParamsForSave.getPkidIstituto());
            return getQualxcontDTOList(gpxDACQualxcontrArray);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * A null list does nothing. Rows are sent in list order, and the first failure stops the loop
     * with a WebException; rows before it have already been sent to the backend.
     */
    private void salvaListaVoxassogDAC(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, List<GpxDACQualxcontr> gpxDACQualxcontrList) throws WebException {
        if (gpxDACQualxcontrList != null) {
            for (GpxDACQualxcontr gpxDACQualxcontr : gpxDACQualxcontrList) {
                try {
                    // A null tpregcontr marks the row for deletion; any other value saves it.
                    if(gpxDACQualxcontr.getTpregcontr() != null)
                        blgRegCalcCedo.save(session, gpxDACQualxcontr);
                    else
                        blgRegCalcCedo.delete(session, gpxDACQualxcontr);
                } catch (RemoteException e) {
                    throw MsgExceptionHandler.handle(e);
                } catch (SagaException e) {
                    throw MsgExceptionHandler.handle(e);
                }
            }
        }
    }

    /**
     * Reads rows by contribution and institute pkid, turning both checked exceptions into
     * WebException.
     */
    public GpxDACQualxcontr[] getQualxcontrDACForBlg(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, Long pkidContributo, Long pkidIstituto) throws WebException {
        try {
            return blgRegCalcCedo.leggiQualxcontr(session, pkidContributo, pkidIstituto);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * A null array yields an empty list. A fresh connector is
     * built only to obtain a mapper.
     */
    public List<GpxDTOQualxcontr> getQualxcontDTOList(GpxDACQualxcontr[] arrayQualxcontr) throws WebException {
        List<GpxDTOQualxcontr> qualxcontListDTOList = new ArrayList<>();
        if (arrayQualxcontr != null) {
            List<GpxDACQualxcontr> qualxcontList = Arrays.asList(arrayQualxcontr);
            GpxQualxcontrConnector connector = new GpxQualxcontrConnector(GpxBLGTabBase.class, GpxDTOQualxcontr.class, GpxDACQualxcontr.class, GpxQualxcontrMapper.class);
            qualxcontListDTOList = connector.getMapper().toDTO(qualxcontList);
        }

        return qualxcontListDTOList;
    }
}
