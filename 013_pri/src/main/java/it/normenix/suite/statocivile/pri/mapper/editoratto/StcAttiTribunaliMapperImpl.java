/*
 * Converts tribunal records between StcDACAttiTribunali and StcDTOAttiTribunali in both
 * directions, for single objects, arrays and lists. All collection methods delegate each element,
 * in order, to the single-object method, and return null only for a null container. DTO-bound work
 * goes through cdtMapper.resolveProxy per element and cdtMapper.loadUserLogCache once per
 * collection. DAC-bound work resolves links back into entities. The messages mapper and cdtMapper
 * fields are shared by every method.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiTribunali;
import it.saga.library.territorio.TerDACTribunali;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACAttiTribunali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiTribunali and StcDTOAttiTribunali. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiTribunaliMapperImpl extends StcAttiTribunaliMapper {

    /**
     * Helper obtained from the MapStruct Mappers factory once per mapper instance. It handles
     * proxies, user logs and links.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds one DTO. If resolveProxy returns a non-null object, that object is the result and
     * nothing is copied. Otherwise the audit fields, cod, and the three relations are filled, the
     * relations as CdtDTOPkLite links.
     */
    @Override
    public StcDTOAttiTribunali toDTO(StcDACAttiTribunali dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiTribunali stcDTOAttiTribunali = new StcDTOAttiTribunali();
        // The fresh DTO and the source go to resolveProxy. A non-null answer short-circuits the
        // mapping, and the fresh DTO is discarded.
        StcDTOAttiTribunali target = cdtMapper.resolveProxy( stcDTOAttiTribunali , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiTribunali.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiTribunali.setCRUD( dac.getCRUD() );
        stcDTOAttiTribunali.setPkid( dac.getPkid() );
        stcDTOAttiTribunali.setDataIns( dac.getDataIns() );
        // The user id becomes a user-log object through the instance helper. toDAC later resolves
        // it back to a Long.
        stcDTOAttiTribunali.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiTribunali.setDataUpd( dac.getDataUpd() );
        stcDTOAttiTribunali.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiTribunali.setCountUpd( dac.getCountUpd() );
        // The atto, formula and tribunale relations are reduced to links by the static
        // toCdtDTOPkLite.
        stcDTOAttiTribunali.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiTribunali.setAttiFormula( CdtMapper.toCdtDTOPkLite( dac.getAttiFormula() ) );
        stcDTOAttiTribunali.setCod( dac.getCod() );
        stcDTOAttiTribunali.setTribunale( CdtMapper.toCdtDTOPkLite( dac.getTribunale() ) );

        return stcDTOAttiTribunali;
    }

    /**
     * Converts element by element, keeping positions. An empty array gives an empty array, and a
     * null element gives null in its slot.
     */
    @Override
    public StcDTOAttiTribunali[] toDTO(StcDACAttiTribunali[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiTribunali[] stcDTOAttiTribunaliTmp = new StcDTOAttiTribunali[ dac.length ];
        // Runs once with the empty target array and the whole source before the loop, so it
        // precedes every per-element toDTO.
        cdtMapper.loadUserLogCache( stcDTOAttiTribunaliTmp , dac );

        int i = 0;
        for ( StcDACAttiTribunali stcDACAttiTribunali : dac ) {
            stcDTOAttiTribunaliTmp[ i ] = toDTO( stcDACAttiTribunali );
            i++;
        }

        return stcDTOAttiTribunaliTmp;
    }

    /**
     * List form of the array method. It is pre-sized to the source size and preserves order.
     */
    @Override
    public List<StcDTOAttiTribunali> toDTO(List<StcDACAttiTribunali> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiTribunali> list = new ArrayList<StcDTOAttiTribunali>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiTribunali stcDACAttiTribunali : dac ) {
            list.add( toDTO( stcDACAttiTribunali ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same preload-then-loop order.
     */
    @Override
    public List<StcDTOAttiTribunali> toDTOList(StcDACAttiTribunali[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiTribunali> list = new ArrayList<StcDTOAttiTribunali>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiTribunali stcDACAttiTribunali : dac ) {
            list.add( toDTO( stcDACAttiTribunali ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array. The array length is fixed from dac.size() before
     * iterating.
     */
    @Override
    public StcDTOAttiTribunali[] toDTOArray(List<StcDACAttiTribunali> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiTribunali[] stcDTOAttiTribunaliTmp = new StcDTOAttiTribunali[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiTribunaliTmp , dac );

        int i = 0;
        for ( StcDACAttiTribunali stcDACAttiTribunali : dac ) {
            stcDTOAttiTribunaliTmp[ i ] = toDTO( stcDACAttiTribunali );
            i++;
        }

        return stcDTOAttiTribunaliTmp;
    }

    /**
     * Builds a new DAC. Links are resolved into StcDACAttiTestata, StcDACAttiFormule and
     * TerDACTribunali entities, and user-log objects into Long ids. No proxy check happens in this
     * direction.
     */
    @Override
    public StcDACAttiTribunali toDAC(StcDTOAttiTribunali dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiTribunali stcDACAttiTribunali = new StcDACAttiTribunali();

        stcDACAttiTribunali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiTribunali.setPkid( dto.getPkid() );
        stcDACAttiTribunali.setCRUD( dto.getCRUD() );
        stcDACAttiTribunali.setDataIns( dto.getDataIns() );
        stcDACAttiTribunali.setDataUpd( dto.getDataUpd() );
        stcDACAttiTribunali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiTribunali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiTribunali.setCountUpd( dto.getCountUpd() );
        stcDACAttiTribunali.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiTribunali.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        stcDACAttiTribunali.setCod( dto.getCod() );
        stcDACAttiTribunali.setTribunale( cdtMapper.resolve( dto.getTribunale(), TerDACTribunali.class ) );

        return stcDACAttiTribunali;
    }

    /**
     * Converts element by element into an array of equal length. Null elements stay null, and
     * there is no user-log preload.
     */
    @Override
    public StcDACAttiTribunali[] toDAC(StcDTOAttiTribunali[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiTribunali[] stcDACAttiTribunaliTmp = new StcDACAttiTribunali[ dto.length ];

        int i = 0;
        for ( StcDTOAttiTribunali stcDTOAttiTribunali : dto ) {
            stcDACAttiTribunaliTmp[ i ] = toDAC( stcDTOAttiTribunali );
            i++;
        }

        return stcDACAttiTribunaliTmp;
    }

    /**
     * List form of the array method, pre-sized to dto.size().
     */
    @Override
    public List<StcDACAttiTribunali> toDAC(List<StcDTOAttiTribunali> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiTribunali> list = new ArrayList<StcDACAttiTribunali>( dto.size() );
        for ( StcDTOAttiTribunali stcDTOAttiTribunali : dto ) {
            list.add( toDAC( stcDTOAttiTribunali ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same per-element toDAC.
     */
    @Override
    public List<StcDACAttiTribunali> toDACList(StcDTOAttiTribunali[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiTribunali> list = new ArrayList<StcDACAttiTribunali>( dto.length );
        for ( StcDTOAttiTribunali stcDTOAttiTribunali : dto ) {
            list.add( toDAC( stcDTOAttiTribunali ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dto.size() before the loop.
     */
    @Override
    public StcDACAttiTribunali[] toDACArray(List<StcDTOAttiTribunali> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiTribunali[] stcDACAttiTribunaliTmp = new StcDACAttiTribunali[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiTribunali stcDTOAttiTribunali : dto ) {
            stcDACAttiTribunaliTmp[ i ] = toDAC( stcDTOAttiTribunali );
            i++;
        }

        return stcDACAttiTribunaliTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiTribunali copyFieldsFromDtoToDac(StcDTOAttiTribunali dto , StcDACAttiTribunali dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null when dto is, because each setter runs on it directly. Every field
        // that toDAC fills is overwritten with the same conversion, including pkid and CRUD. Other
        // fields of dac stay as they were.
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

        return dac;
    }
}
