/*
 * Reads records from the unified personal registry (An1DACAnagrafeUnica) and personnel records
 * (GpxDACPersona) and turns them into DTOs for the web layer, and writes back a few personal
 * fields. Lookups go through a GpxBLGTabBase obtained from CdtBeanBuilder, using queries whose
 * single "?" is bound from a one-element params array, and the first result row is converted by
 * toDto. When a person id is given, toDto also reads that person's citizenship, communication
 * language and marital status. Each checked SagaException and RemoteException is turned into a
 * WebException by MsgExceptionHandler, and two methods build option lists of marital statuses and
 * languages.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.An1DTOAnagrafeUnica;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCtlComboboxDataSourceElement;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLanguage;
import it.saga.library.localization.multilanguage.LocMLMapping;
import it.saga.library.localization.multilanguage.LocMLUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafe.AnaCache;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1AnagrafeUnicaConnector extends CdtAbstractConnector{
    
    
    
    /**
     * Reads the registry row whose pkid equals id and converts it without person data, so
     * citizenship, communication language and marital status stay unset in the returned DTO.
     */
    public An1DTOAnagrafeUnica getAn1( AutCFGUserSession session, Long id ) throws WebException {
        
        Object[] params = new Object[] { id };
        String query = "select ob from An1DACAnagrafeUnica ob where ob.pkid = ?";
        try {
            
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg( GpxBLGTabBase.class );
            An1DACAnagrafeUnica auxAn1 = ( An1DACAnagrafeUnica ) blgTabBase.readCollection( session, query, params ).getFirstDAC();
            return toDto( session, auxAn1 );
        } catch ( SagaException e ) {
            throw MsgExceptionHandler.handle( e );
        } catch ( RemoteException e ) {
            throw MsgExceptionHandler.handle( e );
        }
    }

    /**
     * Passes a null person id so the three-argument version skips the personnel read.
     */
    private An1DTOAnagrafeUnica toDto( AutCFGUserSession session, An1DACAnagrafeUnica auxAn1 ) throws WebException {
        return toDto(session, auxAn1, null);
    }

    /**
     * Copies the identity fields one to one and builds nominativo as surname, a space, then first
     * name, e.g. "ROSSI" and "MARIO" give "ROSSI MARIO". Only when idPersona is non-null does it
     * read the GpxDACPersona with that pkid and add citizenship, communication language and
     * marital status.
     */
    private An1DTOAnagrafeUnica toDto(
                                      AutCFGUserSession session, An1DACAnagrafeUnica auxAn1, Long idPersona )
                                                                                                             throws WebException {
        
        An1DTOAnagrafeUnica an1Dto = new An1DTOAnagrafeUnica();
        an1Dto.setDataNascita( auxAn1.getDataNascita() );
        an1Dto.setCodiceFiscale( auxAn1.getCodiceFiscale() );
        an1Dto.setNome( auxAn1.getNome() );
        an1Dto.setCognome( auxAn1.getCognome() );
        an1Dto.setSesso( auxAn1.getSesso() );
        an1Dto.setPkid( auxAn1.getPkid() );
        an1Dto.setNominativo( auxAn1.getCognome()+" "+auxAn1.getNome());
        
        if(idPersona != null) {
            GpxDACPersona gpxDacPersona;
            try {
                GpxBLGTabBase blg = CdtBeanBuilder.getBlg( GpxBLGTabBase.class );
                GpxDACPersona gpxDACPersona = new GpxDACPersona();
                // The empty template gets selCittadinanza before it is handed to read, which fills
                // it for the person identified by idPersona.
                gpxDACPersona.selCittadinanza();
                gpxDacPersona = (GpxDACPersona) blg.read(session, gpxDACPersona, idPersona );
                
                
                
                // Citizenship and marital status are reduced to pk-lite DTOs by CdtMapper, while
                // the language code is copied unchanged.
                an1Dto.setCittadinanza( CdtMapper.toCdtDTOPkLite(gpxDacPersona.getCittadinanza()) );
                an1Dto.setLinguaComunicazione( gpxDacPersona.getCodLinguacom() );
                an1Dto.setStatoCivile( CdtMapper.toCdtDTOPkLite(gpxDacPersona.getStatocivile()) );
               
                
                
            } catch ( SagaException e ) {
                throw MsgExceptionHandler.handle( e );
            } catch ( RemoteException e ) {
                throw MsgExceptionHandler.handle( e );
            } 

        }
        
        return an1Dto;

    }

    /**
     * isBilprev chooses the entity queried, GpxDACPersonabp or GpxDACPersona, and the query
     * returns that person's anagUnica association rather than the person. The extra person fields
     * added in toDto are read from GpxDACPersona in both cases.
     */
    public An1DTOAnagrafeUnica getAn1ByPersId( AutCFGUserSession session, Long idPersona, boolean isBilprev ) throws WebException {
        
        An1DTOAnagrafeUnica an1Dto = new An1DTOAnagrafeUnica();
        An1DACAnagrafeUnica auxAn1 = null;
        Object[] params = new Object[] { idPersona };
        String query = "";
        if(isBilprev) {
            query="select ob.anagUnica from GpxDACPersonabp ob where ob.pkid = ?";
        }
        else {
            query="select ob.anagUnica from GpxDACPersona ob where ob.pkid = ?";
        }
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg( GpxBLGTabBase.class );
            auxAn1 = ( An1DACAnagrafeUnica ) blgTabBase.readCollection( session, query, params ).getFirstDAC();
            an1Dto = toDto( session, auxAn1, idPersona );
            return an1Dto;
        } catch ( SagaException e ) {
            throw MsgExceptionHandler.handle( e );
        } catch ( RemoteException e ) {
            throw MsgExceptionHandler.handle( e );
        }
    }

    /**
     * Wraps the single result of getAn1ByPersId, so when no exception is thrown the list holds
     * exactly one element.
     */
    public List<An1DTOAnagrafeUnica> getAllAn1ByPersId( AutCFGUserSession session, Long id, boolean isBilprev ) throws WebException {
        
        ArrayList<An1DTOAnagrafeUnica> an1s = new ArrayList<An1DTOAnagrafeUnica>();
        
        An1DTOAnagrafeUnica an1 = this.getAn1ByPersId(session, id, isBilprev);
        
        an1s.add( an1 );

        return an1s;
    }

    /**
     * Maps each cached marital status to its pkid with its toString text as the label. An empty
     * cache list gives an empty result.
     */
    public List<CdtDTOPkLite> getStatiCivili( AutCFGUserSession session ) throws WebException {

        List<CdtDTOPkLite> ret = new ArrayList<CdtDTOPkLite>();
        try {
            List<AnaDACStatoCivile> listaStatiCivili;
            listaStatiCivili = AnaCache.getStatiCiv( session, -1 );

            if( listaStatiCivili.size() > 0 ) {
                for ( AnaDACStatoCivile statoCivile : listaStatiCivili ) {
                    CdtDTOPkLite pklite = new CdtDTOPkLite();
                    pklite.setPkid( statoCivile.getPkid() );
                    pklite.setAsString( statoCivile.toString() );
                    ret.add( pklite );
                }
            }

            return ret;
        } catch ( SagaException e ) {
            throw MsgExceptionHandler.handle( e );
        }

    }

        /**
         * Builds language options from the languages in LocMLUtils' mapping. If reading the
         * mapping throws SagaException, the error is shown and the full LocLanguage.LANGUAGES list
         * is used instead.
         */
        public List<GpxDTOCtlComboboxDataSourceElement> getLanguagesComun() {

            ArrayList<GpxDTOCtlComboboxDataSourceElement> ret = new ArrayList<GpxDTOCtlComboboxDataSourceElement>();

            ArrayList<LocLanguage> langs = new ArrayList<LocLanguage>();

            try {

                LocMLMapping[] mapping = LocMLUtils.getMapping();

                for (int c = 0; c < mapping.length; c++)
                    langs.add(mapping[c].getLanguage());

            } catch (SagaException exc) {

                exc.show(null);

                // fall back to all known languages when the mapping is unavailable
                langs.addAll(Arrays.asList(LocLanguage.LANGUAGES));

            }

            finally {

                // Runs in finally, so the options are built from whatever langs holds after either
                // the normal or the fallback path. Each option's value is the language's locale
                // string and its label is the language's toString.
                for (LocLanguage lang : langs) {

                    GpxDTOCtlComboboxDataSourceElement gpxDTOCtlComboboxDataSourceElement = new GpxDTOCtlComboboxDataSourceElement();
                    gpxDTOCtlComboboxDataSourceElement.setValue(lang.getLocale().toString());
                    gpxDTOCtlComboboxDataSourceElement.setLabel(lang.toString());

                    ret.add(gpxDTOCtlComboboxDataSourceElement);
                }

            }

            return ret;
        }

        /**
         * Loads the stored person by the DTO's pkid and applies only three DTO fields:
         * citizenship, communication language and marital status. Citizenship and marital status
         * are each read as entities by the pkid held in the DTO, so both must be non-null. The
         * result is the saved entity mapped back to a DTO by the MapStruct GpxPersonaMapper.
         */
        public GpxDTOPersona saveDtoPersona(
                AutCFGUserSession session, GpxDTOPersona gpxDTOPersona ) throws WebException {
            
            GpxDTOPersona ret = null;
            
            try {
                
                GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg( GpxBLGTabBase.class );
                
                GpxDACPersona gpxDACPersona =(GpxDACPersona) blgTabBase.read( session , new GpxDACPersona(), gpxDTOPersona.getPkid() );
                
                GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper( GpxPersonaMapper.class );
                
                TerDACStati terDACStati = (TerDACStati) blgTabBase.read(session, new TerDACStati(), gpxDTOPersona.getCittadinanza().getPkid());
                gpxDACPersona.setCittadinanza(terDACStati);
                gpxDACPersona.setCodLinguacom(gpxDTOPersona.getCodLinguacom());
                
                AnaDACStatoCivile anaDACStatoCivile = (AnaDACStatoCivile) blgTabBase.read(session, new AnaDACStatoCivile(), gpxDTOPersona.getStatocivile().getPkid());
                gpxDACPersona.setStatocivile(anaDACStatoCivile);
                
                // The entity returned by save replaces the loaded one, so the mapped result
                // reflects the stored state.
                gpxDACPersona = blgTabBase.save( session, gpxDACPersona );
                
                ret = gpxPersonaMapper.toDTO( gpxDACPersona );
                
            } catch ( SagaException e ) {
                throw MsgExceptionHandler.handle( e );
            } catch ( RemoteException e ) {
                throw MsgExceptionHandler.handle( e );
            }
            
            return ret ;
        }

     
        
        
        
}
