/*
 * Converts sentence records between StcDACAttiSentenze and StcDTOAttiSentenze in both directions,
 * for single objects, arrays and lists. Each collection method checks for null, then hands every
 * element, in order, to the single-object method of the same direction, so the output has the
 * input's length. Conversions towards the DTO first offer a fresh DTO to cdtMapper.resolveProxy,
 * and their collection forms call cdtMapper.loadUserLogCache once before looping. Conversions
 * towards the DAC do neither. The two mapper fields are the only shared state.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiSentenze;
import it.saga.library.territorio.TerDACTribunali;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiSentenze;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiSentenze and StcDTOAttiSentenze. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiSentenzeMapperImpl extends StcAttiSentenzeMapper {

    /**
     * Helper for proxy, user-log and link conversions. It is taken from the MapStruct Mappers
     * factory when this mapper is constructed, and every method below uses it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions. It is obtained the same way as
     * cdtMapper.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds one DTO. A non-null answer from resolveProxy replaces the whole mapping. Otherwise
     * plain values are copied unchanged, the insert and update user ids become user-log objects,
     * and the atto, formula and tribunale relations become CdtDTOPkLite links.
     */
    @Override
    public StcDTOAttiSentenze toDTO(StcDACAttiSentenze dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiSentenze stcDTOAttiSentenze = new StcDTOAttiSentenze();
        // The still-empty DTO is passed together with dac. When resolveProxy answers non-null,
        // that answer is returned, none of the fields below are copied, and the empty DTO is
        // dropped.
        StcDTOAttiSentenze target = cdtMapper.resolveProxy( stcDTOAttiSentenze , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiSentenze.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiSentenze.setCRUD( dac.getCRUD() );
        stcDTOAttiSentenze.setPkid( dac.getPkid() );
        stcDTOAttiSentenze.setDataIns( dac.getDataIns() );
        stcDTOAttiSentenze.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiSentenze.setDataUpd( dac.getDataUpd() );
        stcDTOAttiSentenze.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiSentenze.setCountUpd( dac.getCountUpd() );
        // The static toCdtDTOPkLite is used here instead of the instance field. Only the link
        // reaches the DTO, and toDAC turns it back into an entity with cdtMapper.resolve.
        stcDTOAttiSentenze.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiSentenze.setAttiFormula( CdtMapper.toCdtDTOPkLite( dac.getAttiFormula() ) );
        stcDTOAttiSentenze.setCod( dac.getCod() );
        stcDTOAttiSentenze.setTribunale( CdtMapper.toCdtDTOPkLite( dac.getTribunale() ) );
        stcDTOAttiSentenze.setAltraAutorita( dac.getAltraAutorita() );
        stcDTOAttiSentenze.setDataSentenza( dac.getDataSentenza() );
        stcDTOAttiSentenze.setNumeroSentenza( dac.getNumeroSentenza() );
        stcDTOAttiSentenze.setNumSentenza( dac.getNumSentenza() );
        stcDTOAttiSentenze.setAnnoSentenza( dac.getAnnoSentenza() );

        return stcDTOAttiSentenze;
    }

    /**
     * Maps the array element by element. A null element gives null at the same index, so {a, null,
     * b} becomes {A, null, B}.
     */
    @Override
    public StcDTOAttiSentenze[] toDTO(StcDACAttiSentenze[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiSentenze[] stcDTOAttiSentenzeTmp = new StcDTOAttiSentenze[ dac.length ];
        // Runs once, with the still-empty array and the whole source, before any element is
        // converted. An empty source still makes this call.
        cdtMapper.loadUserLogCache( stcDTOAttiSentenzeTmp , dac );

        // i follows the for-each position so each result lands at its source element's index.
        int i = 0;
        for ( StcDACAttiSentenze stcDACAttiSentenze : dac ) {
            stcDTOAttiSentenzeTmp[ i ] = toDTO( stcDACAttiSentenze );
            i++;
        }

        return stcDTOAttiSentenzeTmp;
    }

    /**
     * The list counterpart of the array method. It is pre-sized to dac.size() so the ArrayList
     * need not grow while elements are added.
     */
    @Override
    public List<StcDTOAttiSentenze> toDTO(List<StcDACAttiSentenze> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiSentenze> list = new ArrayList<StcDTOAttiSentenze>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiSentenze stcDACAttiSentenze : dac ) {
            list.add( toDTO( stcDACAttiSentenze ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, using the same preload call and per-element toDTO as the
     * other DTO-bound collection methods.
     */
    @Override
    public List<StcDTOAttiSentenze> toDTOList(StcDACAttiSentenze[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiSentenze> list = new ArrayList<StcDTOAttiSentenze>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiSentenze stcDACAttiSentenze : dac ) {
            list.add( toDTO( stcDACAttiSentenze ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array. The array is sized from dac.size() before the loop, so
     * the list must not grow while this runs.
     */
    @Override
    public StcDTOAttiSentenze[] toDTOArray(List<StcDACAttiSentenze> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiSentenze[] stcDTOAttiSentenzeTmp = new StcDTOAttiSentenze[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiSentenzeTmp , dac );

        int i = 0;
        for ( StcDACAttiSentenze stcDACAttiSentenze : dac ) {
            stcDTOAttiSentenzeTmp[ i ] = toDTO( stcDACAttiSentenze );
            i++;
        }

        return stcDTOAttiSentenzeTmp;
    }

    /**
     * Builds a new DAC. Each link is resolved back to an entity of the named class, and each
     * user-log object to a Long id. No proxy check is made in this direction.
     */
    @Override
    public StcDACAttiSentenze toDAC(StcDTOAttiSentenze dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiSentenze stcDACAttiSentenze = new StcDACAttiSentenze();

        stcDACAttiSentenze.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiSentenze.setPkid( dto.getPkid() );
        stcDACAttiSentenze.setCRUD( dto.getCRUD() );
        stcDACAttiSentenze.setDataIns( dto.getDataIns() );
        stcDACAttiSentenze.setDataUpd( dto.getDataUpd() );
        stcDACAttiSentenze.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiSentenze.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiSentenze.setCountUpd( dto.getCountUpd() );
        // The target class given to resolve decides the entity type returned for each link:
        // StcDACAttiTestata here, StcDACAttiFormule and TerDACTribunali below.
        stcDACAttiSentenze.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiSentenze.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        stcDACAttiSentenze.setCod( dto.getCod() );
        stcDACAttiSentenze.setTribunale( cdtMapper.resolve( dto.getTribunale(), TerDACTribunali.class ) );
        stcDACAttiSentenze.setAltraAutorita( dto.getAltraAutorita() );
        stcDACAttiSentenze.setDataSentenza( dto.getDataSentenza() );
        stcDACAttiSentenze.setNumeroSentenza( dto.getNumeroSentenza() );
        stcDACAttiSentenze.setNumSentenza( dto.getNumSentenza() );
        stcDACAttiSentenze.setAnnoSentenza( dto.getAnnoSentenza() );

        return stcDACAttiSentenze;
    }

    /**
     * Calls toDAC element by element into an array of the same length. Null elements stay null,
     * and no user-log preload happens in this direction.
     */
    @Override
    public StcDACAttiSentenze[] toDAC(StcDTOAttiSentenze[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiSentenze[] stcDACAttiSentenzeTmp = new StcDACAttiSentenze[ dto.length ];

        int i = 0;
        for ( StcDTOAttiSentenze stcDTOAttiSentenze : dto ) {
            stcDACAttiSentenzeTmp[ i ] = toDAC( stcDTOAttiSentenze );
            i++;
        }

        return stcDACAttiSentenzeTmp;
    }

    /**
     * List form of the array method above, pre-sized to dto.size().
     */
    @Override
    public List<StcDACAttiSentenze> toDAC(List<StcDTOAttiSentenze> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiSentenze> list = new ArrayList<StcDACAttiSentenze>( dto.size() );
        for ( StcDTOAttiSentenze stcDTOAttiSentenze : dto ) {
            list.add( toDAC( stcDTOAttiSentenze ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same per-element toDAC.
     */
    @Override
    public List<StcDACAttiSentenze> toDACList(StcDTOAttiSentenze[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiSentenze> list = new ArrayList<StcDACAttiSentenze>( dto.length );
        for ( StcDTOAttiSentenze stcDTOAttiSentenze : dto ) {
            list.add( toDAC( stcDTOAttiSentenze ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array. The array is sized from dto.size() before the loop.
     */
    @Override
    public StcDACAttiSentenze[] toDACArray(List<StcDTOAttiSentenze> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiSentenze[] stcDACAttiSentenzeTmp = new StcDACAttiSentenze[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiSentenze stcDTOAttiSentenze : dto ) {
            stcDACAttiSentenzeTmp[ i ] = toDAC( stcDTOAttiSentenze );
            i++;
        }

        return stcDACAttiSentenzeTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiSentenze copyFieldsFromDtoToDac(StcDTOAttiSentenze dto , StcDACAttiSentenze dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is, because the setters run on it directly. Every
        // field that toDAC fills is overwritten here with the same conversion, including pkid and
        // countUpd. Fields outside that list keep the values dac already had.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        dac.setCod( dto.getCod() );
        dac.setTribunale( cdtMapper.resolve( dto.getTribunale(), TerDACTribunali.class ) );
        dac.setAltraAutorita( dto.getAltraAutorita() );
        dac.setDataSentenza( dto.getDataSentenza() );
        dac.setNumeroSentenza( dto.getNumeroSentenza() );
        dac.setNumSentenza( dto.getNumSentenza() );
        dac.setAnnoSentenza( dto.getAnnoSentenza() );

        return dac;
    }
}
