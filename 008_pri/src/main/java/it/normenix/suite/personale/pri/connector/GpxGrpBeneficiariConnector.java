/*
 * Connector built on CdtCrudConnector for GpxDACGrpbeneficiari records, with GpxBLGPersonale as
 * its business class. Reads go through GpxBLGTabBase with HQL queries, and the resulting rows
 * become DTO arrays; writes turn DTOs into DACs and save them one by one through GpxBLGPersonale.
 * Related GpxDACGrpbenanag rows are read by their parent's pkid and converted with their own
 * mapper. The permission check is tied to the gpx permission gruppi_beneficiari_gestione, and
 * business or remote exceptions are converted via MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.grpbeneficiari.GpxDTOGrpbenanag;
import it.normenix.suite.personale.pri.dto.grpbeneficiari.GpxDTOGrpbeneficiari;
import it.normenix.suite.personale.pri.mapper.grpbeneficiari.GpxGrpBeneficiariMapper;
import it.normenix.suite.personale.pri.mapper.grpbeneficiari.GpxGrpbenanagMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGrpbenanag;
import it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxGrpBeneficiariConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOGrpbeneficiari, GpxDACGrpbeneficiari, GpxGrpBeneficiariMapper> {

    public GpxGrpBeneficiariConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOGrpbeneficiari> dtoClass, Class<GpxDACGrpbeneficiari> dacClass, Class<GpxGrpBeneficiariMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Hook inherited from CdtCrudConnector; here it only calls selEnteaz on the given record.
     */
    @Override
    protected void fillRequestedDetails(GpxDACGrpbeneficiari gpxDACGrpbeneficiari) {
        gpxDACGrpbeneficiari.selEnteaz();
    }

    /**
     * recupera una lista di GpxDTOGrpbeneficiari
     *
     * @param session
     * @return
     * @throws WebException
     */
    public GpxDTOGrpbeneficiari[] getGrpbenList(AutCFGUserSession session) throws WebException {
        // Stays null when the query returns a null list, so callers must handle a null array as
        // well as an empty one.
        GpxDTOGrpbeneficiari ret[] = null;
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxDACGrpbeneficiari[] dacGrpBen = null;
            // The left join fetch loads each record's enteaz in the same query while keeping
            // records that have none; rows are sorted by desGrpbeneficiari.
            String SQL = "select grp from GpxDACGrpbeneficiari grp left join fetch grp.enteaz order by grp.desGrpbeneficiari";

            // The query has no parameters, hence the empty argument array.
            List lstGrpBen = blgTabBase.readCollection(session, SQL, new Object[0]).getList();

            if (lstGrpBen != null) {
                dacGrpBen = (GpxDACGrpbeneficiari[]) lstGrpBen.toArray(new GpxDACGrpbeneficiari[lstGrpBen.size()]);

                // Conversion uses the GpxGrpBeneficiariMapper held by the base connector.
                ret = this.getMapper().toDTO(dacGrpBen);
            }
            return ret;
        } catch (SagaException writeEx) {
            throw MsgExceptionHandler.handle(writeEx);
        } catch (RemoteException remoteException) {
            throw MsgExceptionHandler.handle(remoteException);
        }
    }

    /**
     * recupera una lista di GpxDTOGrpbenanag
     *
     * @param session
     * @param idGrpBen
     * @return
     * @throws WebException
     */
    public GpxDTOGrpbenanag[] getGrpbenanagList(AutCFGUserSession session, Long idGrpBen) throws WebException {
        GpxDTOGrpbenanag ret[] = null;
        // A null id skips the query entirely and returns null.
        if (idGrpBen != null) {
            try {
                GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
                GpxDACGrpbenanag[] dacGrpBen = null;
                // The single ? is bound to idGrpBen below, filtering rows by the parent's pkid,
                // with beneficiario fetched in the same query and rows ordered by its nominativo.
                String SQL = "select grp from GpxDACGrpbenanag grp left join fetch grp.beneficiario where grp.grpben.pkid = ?"
                        + " order by grp.beneficiario.nominativo";

                List lstGrpBen = blgTabBase.readCollection(session, SQL, new Object[]{idGrpBen}).getList();

                if (lstGrpBen != null) {
                    dacGrpBen = (GpxDACGrpbenanag[]) lstGrpBen.toArray(new GpxDACGrpbenanag[lstGrpBen.size()]);

                    // GpxDACGrpbenanag is not the connector's own DAC type, so a separate mapper
                    // is fetched here instead of using getMapper().
                    GpxGrpbenanagMapper benanagMapper = Mappers.getMapper(GpxGrpbenanagMapper.class);
                    ret = benanagMapper.toDTO(dacGrpBen);
                }
            } catch (SagaException writeEx) {
                throw MsgExceptionHandler.handle(writeEx);
            } catch (RemoteException remoteException) {
                throw MsgExceptionHandler.handle(remoteException);
            }
        }
        return ret;
    }

    /**
     * Scrive una lista di GpxDTOGrpbeneficiari
     *
     * @param session
     * @param arrayDTO
     * @return
     * @throws WebException
     */
    public boolean saveGrpbenList(AutCFGUserSession session, GpxDTOGrpbeneficiari[] arrayDTO) throws WebException {
        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            // A null array from the mapper makes the loop below do nothing.
            GpxDACGrpbeneficiari[] arrayDAC = (GpxDACGrpbeneficiari[]) getMapper()
                    .toDAC(arrayDTO);

            for (int i = 0; arrayDAC != null && i < arrayDAC.length; i++) {
                // An enteaz whose pkid is null is detached before saving, so that record is stored
                // with no enteaz link.
                if (arrayDAC[i].getEnteaz().getPkid() == null) {
                    arrayDAC[i].setEnteaz(null);
                }
                // The record returned by save replaces its entry in arrayDAC.
                arrayDAC[i] = (GpxDACGrpbeneficiari) blgPersonale
                        .save(session, arrayDAC[i]);
            }
            // True is returned whenever no exception is raised; failures reach the caller as
            // exceptions, not as false.
            return true;
        } catch (SagaException writeEx) {
            throw MsgExceptionHandler.handle(writeEx);
        } catch (RemoteException remoteException) {
            throw MsgExceptionHandler.handle(remoteException);
        }
    }

    /**
     * The check ignores both the DTO and the action and depends only on the current user holding
     * gruppi_beneficiari_gestione in gpx.
     */
    protected boolean userCanDoIt(CdtDTOOptional<GpxDTOGrpbeneficiari> cdtDTOOptional, CdtAction cdtAction) throws WebException {
        return UtrServiceWeb.userHasPermission("gpx", "gruppi_beneficiari_gestione");
    }

}
