/*
 * Loads one access record of a civil-status act by primary key through the StcBLG business layer.
 * The query is built with CdtDACQuery and runs under the current user session, and a MapStruct
 * mapper turns the entity into its DTO.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiAccessi;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiAccessiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiAccessi;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiAccessiConnector extends CdtAbstractConnector 
{
    /**
     * Static, so the user locale is read once when the class is initialized and then shared by
     * every instance.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcAttiAccessiConnector.class, LocLocalizator.getUserLocale());

    public StcAttiAccessiConnector() 
    {
    }

    public StcDTOAttiAccessi getById(Long idAtto) throws WebException
    {
        StcAttiAccessiMapper mapper = Mappers.getMapper(StcAttiAccessiMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("accesso");
        // The fetch join loads the stAccesso association in the same query, so the mapper can read
        // it from the returned entity.
        query.from("StcDACAttiAccessi accesso left join fetch accesso.stAccesso");
        query.where("accesso.pkid = ?");
        query.withParams(new Object[] { idAtto });

        try 
        {
            // Only the first row of the result is mapped, and the single positional parameter
            // binds idAtto to the pkid placeholder.
            StcDACAttiAccessi firstDAC = (StcDACAttiAccessi) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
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
