/*
 * Loads one date record of a civil-status act by primary key through the StcBLG business layer and
 * maps it to a DTO with MapStruct.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiDate;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiDateMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiDate;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiDateConnector extends CdtAbstractConnector 
{
    /**
     * Static field, initialized once per class load with the user locale of that moment.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcAttiDateConnector.class, LocLocalizator.getUserLocale());

    public StcAttiDateConnector() 
    {
    }

    public StcDTOAttiDate getById(Long idAtto) throws WebException
    {
        // The mapper instance is obtained from MapStruct on every call rather than kept in a
        // field.
        StcAttiDateMapper mapper = Mappers.getMapper(StcAttiDateMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("c");
        // No joins are made, so this query fetches no associations of StcDACAttiDate.
        query.from("StcDACAttiDate c ");
        query.where("c.pkid = ?");
        query.withParams(new Object[] { idAtto });

        try 
        {
            // Only the first row of the result is mapped, and both business and remote errors from
            // the lookup reach the caller as WebException.
            StcDACAttiDate firstDAC = (StcDACAttiDate) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
                    userSession, query.buildQuery(), query.getParams()).getFirstDAC();
            return mapper.toDTO(firstDAC);
        } 
        catch (SagaException e) 
        {
            throw new WebException(e);
        } 
        catch (RemoteException e) 
        {
            throw new WebException(e);
        }
    }

}
