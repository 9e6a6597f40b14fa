/*
 * Reads civil-union data through business-layer beans and turns it into values for the web layer.
 * Each method takes the current user session from SessionProvider, builds a CdtDACQuery whose
 * single positional parameter is the act id, runs it through a BLG bean, and wraps any
 * SagaException or RemoteException in a WebException. One method maps the act's persons to DTOs;
 * the other assembles the addressee text for a lawyer from the lawyer's registry record and the
 * act's access record.
 */
package it.normenix.suite.statocivile.pri.dto.annotazioni.connector.unioniCivili;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.normenix.suite.statocivile.pri.mapper.StcAttiPersonaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerParametriFormattazione;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiAccessi;
import it.saga.pubblici.statocivile.StcDACAttiPersone;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class UnioniCiviliConnector extends CdtAbstractConnector
{

    /**
     * Static, so the locale is read once when the class initialises and then shared by every
     * instance.
     */
    protected static LocLocalizator            locale = new LocLocalizator( UnioniCiviliConnector.class, LocLocalizator.getUserLocale() );


    public UnioniCiviliConnector() throws WebException
    {
    }



    /**
     * Returns the person rows of the act testataPkid converted by the MapStruct mapper.
     */
    public List<StcDTOAttiPersona> loadParametersTrascrizioneDestAvvocato(Long testataPkid) throws WebException
    {
        try
        {
            AutCFGUserSession userSession = SessionProvider.getUserSession();
            StcBLG blg = CdtBeanBuilder.getBlg(StcBLG.class);
            StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
            CdtDACQuery query = new CdtDACQuery();

            query.select("rec");
            // The left join fetch loads each person's anagrafeUnica in the same query and still
            // keeps persons that have none.
            query.from("StcDACAttiPersone rec left join fetch rec.anagrafeUnica");
            query.where("rec.atto.pkid= ?");
            query.withParams(testataPkid);

            // Unchecked cast: the query selects only StcDACAttiPersone records, so the raw list is
            // read as that type before mapping.
            List<StcDACAttiPersone> listDAC = (List<StcDACAttiPersone>) blg.readCollection(userSession, query.toString(), query.getParams()).getList();
            return mapper.toDTO(listDAC);
        }
        catch (SagaException e) {
                throw new WebException(e);
        }
        catch (RemoteException e) {
                throw new WebException(e);
        }
    }




    /**
     * Builds the addressee block for lawyer avvocatoPkid on act testataPkid. It returns plain
     * null, not an empty optional, when avvocatoPkid is null, so callers must check for null as
     * well as for an empty value.
     */
    public CdtDTOOptional<String> edtAvvocatoParte1_valueChanged(Long avvocatoPkid, Long testataPkid) throws WebException
    {

        try
        {




            An1BLGAnagrafeUnica blg = CdtBeanBuilder.getBlg( An1BLGAnagrafeUnica.class );
            AutCFGUserSession userSession = SessionProvider.getUserSession();
            final CdtDACQuery query = new CdtDACQuery();

            query.select( "rec" );
            query.from( "StcDACAttiAccessi rec " );
            query.where( "rec.atto.pkid= ?" );

            query.withParams( testataPkid );


            // Only the first access record of the act is used; when there is none,
            // accessoAvvoParte1 is null and the address lines are left out.
            final StcDACAttiAccessi accessoAvvoParte1 = (StcDACAttiAccessi) blg.readCollection( userSession, query.toString(), query.getParams() ).getFirstDAC();

            if(accessoAvvoParte1!=null)
                accessoAvvoParte1.setUserSession( userSession );

            final RptDACReportExecution exec = new RptDACReportExecution();
            // These formatting parameters are passed to both TerUtils calls that build the address
            // lines.
            final TerParametriFormattazione globalAddr = exec.getGlobalAddr( userSession );


            An1DACAnagrafeUnica avvocato = new An1DACAnagrafeUnica();
            if(avvocatoPkid==null)
                return null;
            avvocato = (An1DACAnagrafeUnica) blg.read( userSession, avvocato, avvocatoPkid );

            avvocato.setUserSession( userSession );

            // Example: with an access present the result is "All'
            // Avvocato\n<nominativo>\n<formatted access>\n<formatted destination>"; with no access
            // record, or a record whose stAccesso is null, it ends after the name.
            String destinatario = "All' Avvocato\n" + avvocato.getNominativo();
            if(accessoAvvoParte1!=null)
            {
                final TerDACAccessi accesso= accessoAvvoParte1.getStAccesso();
                // The session is attached to the access before TerUtils formats it.
                if(accesso!=null)
                    accesso.setUserSession( userSession );

                destinatario += (accesso!=null?"\n"+TerUtils.formattaAccesso(accesso, globalAddr ):"");
                destinatario += (accesso!=null?"\n"+TerUtils.formattaDestinazione(accesso, globalAddr ):"");
            }


            return CdtDTOOptional.of( destinatario );

        }
        catch ( SagaException e )
        {
                throw new WebException( e );
        }
        catch ( RemoteException e  )
        {
                throw new WebException( e );
        }
    }




}
