/*
 * Loads consulate data for civil-status acts through the StcBLG business layer and builds the
 * consulate's postal recipient text. getById looks a consulate up by its own key, and
 * getByIdAttiConsolato reaches it through the act-consulate link. formattaDestinatarioConsolato
 * reloads a consulate by key and composes a multi-line address from its type, description and
 * access address. Every query runs under the session from SessionProvider and only its first row
 * is used, while business and remote failures inside the try blocks become WebException.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOConsolati;
import it.normenix.suite.core.territorio.pri.mapper.TerConsolatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACConsolati;
import it.saga.library.territorio.TerParametriFormattazione;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcBLG;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiConsolatoConnector extends CdtAbstractConnector 
{
    protected static LocLocalizator locale = new LocLocalizator(StcAttiConsolatoConnector.class, LocLocalizator.getUserLocale());

    public StcAttiConsolatoConnector() 
    {
    }

    public TerDTOConsolati getById(Long idAtto) throws WebException
    {
        TerConsolatiMapper mapper = Mappers.getMapper(TerConsolatiMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("c");
        // Both fetch joins load the address access and the type together with the consulate, so
        // the mapper can read them.
        query.from("TerDACConsolati c left join fetch c.accessoIndirizzo left join fetch c.tipo");
        query.where("c.pkid = ?");
        query.withParams(new Object[] { idAtto });

        try 
        {
            TerDACConsolati firstDAC = (TerDACConsolati) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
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

    /**
     * Here idAtto is the pkid of the StcDACAttiConsolati link row, not of the consulate, and the
     * selected alias con is the linked consulate.
     */
    public TerDTOConsolati getByIdAttiConsolato(Long idAtto) throws WebException
    {
        TerConsolatiMapper mapper = Mappers.getMapper(TerConsolatiMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();

        query.select("con");
        // These joins are not fetch joins, so this query does not populate accessoIndirizzo and
        // tipo on the returned consulate.
        query.from("StcDACAttiConsolati c left join c.consolato con left join con.accessoIndirizzo left join con.tipo");
        query.where("c.pkid = ?");
        query.withParams(new Object[] { idAtto });

        try 
        {
            TerDACConsolati firstDAC = (TerDACConsolati) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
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

    public CdtDTOOptional<String> formattaDestinatarioConsolato(TerDTOConsolati consolato) throws WebException, SagaException 
    {
        String destinatario = "";
        TerConsolatiMapper mapper = Mappers.getMapper(TerConsolatiMapper.class);
        CdtDACQuery query = new CdtDACQuery();
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        RptDACReportExecution exec = new RptDACReportExecution();
        // Resolved before the try block, so any exception from this call is not converted into
        // WebException.
        TerParametriFormattazione globalAddr = exec.getGlobalAddr(userSession);

        query.select("c");
        query.from("TerDACConsolati c left join fetch c.accessoIndirizzo left join fetch c.tipo");
        query.where("c.pkid = ?");
        query.withParams(new Object[] { consolato.getPkid() });

        try 
        {
            // The consulate is reloaded by pkid, so its type and access address come from the
            // stored entity. tipo must be present, because it is dereferenced without a check.
            TerDACConsolati firstDAC = (TerDACConsolati) ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(
                    userSession, query.buildQuery(), query.getParams()).getFirstDAC();

            TerDACAccessi acc = firstDAC.getAccessoIndirizzo();

            // Lines are separated by newlines. With type description T, description D and no
            // access address, the result is "Al T", a newline, "a D" and then two more newlines,
            // because the two address lines stay empty but their separators are still added.
            destinatario = "Al " + firstDAC.getTipo().getDes() + "\n" + "a " + firstDAC.getDes();
            destinatario += "\n" + (acc != null ? TerUtils.formattaAccesso(acc, globalAddr) : "");
            destinatario += "\n" + (acc != null ? TerUtils.formattaDestinazione(acc, globalAddr) : "");

            CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
            dest.setValue(destinatario);

            return dest;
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
