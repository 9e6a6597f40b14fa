/*
 * Copies audit data (insert and update dates and users, update count), the CRUD marker, messages
 * and a link to the act header between StcDACAttiCittadinanza and StcDTOAttiCittadinanza, in both
 * directions. Each of the eight collection methods hands every element to the single-object toDTO
 * or toDAC, so field rules live only in those two and in copyFieldsFromDtoToDac. The four
 * DAC-to-DTO collection methods first call cdtMapper.loadUserLogCache with the unfilled target and
 * the source. The DTO-to-DAC direction has no such step.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiCittadinanza;
import it.saga.pubblici.statocivile.StcDACAttiCittadinanza;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiCittadinanza and StcDTOAttiCittadinanza. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiCittadinanzaMapperImpl extends StcAttiCittadinanzaMapper {

    /**
     * Shared helper for user ids, related-entity keys and the proxy check. The MapStruct factory
     * supplies it as an instance of the generated implementation.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Every DAC-to-DTO element conversion in this class ends here, including those made inside the
     * collection methods.
     */
    @Override
    public StcDTOAttiCittadinanza toDTO(StcDACAttiCittadinanza dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiCittadinanza stcDTOAttiCittadinanza = new StcDTOAttiCittadinanza();
        StcDTOAttiCittadinanza target = cdtMapper.resolveProxy( stcDTOAttiCittadinanza , dac );
        // A non-null result from resolveProxy is returned as is: the new DTO is dropped and none
        // of the field copies below run. Only a null answer leads to the full copy.
        if ( target != null ) {
            return target;
        }

        stcDTOAttiCittadinanza.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiCittadinanza.setCRUD( dac.getCRUD() );
        stcDTOAttiCittadinanza.setPkid( dac.getPkid() );
        stcDTOAttiCittadinanza.setDataIns( dac.getDataIns() );
        // The Long user id becomes a user-log DTO through an instance call on cdtMapper. The
        // update user below is handled the same way.
        stcDTOAttiCittadinanza.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiCittadinanza.setDataUpd( dac.getDataUpd() );
        stcDTOAttiCittadinanza.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiCittadinanza.setCountUpd( dac.getCountUpd() );
        // The act header leaves as a CdtDTOPkLite built by a static CdtMapper method, not as a
        // full header DTO.
        stcDTOAttiCittadinanza.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );

        return stcDTOAttiCittadinanza;
    }

    /**
     * The result has the input's length and order, and a null element gives a null slot, e.g. [a,
     * null, b] maps to [dtoA, null, dtoB].
     */
    @Override
    public StcDTOAttiCittadinanza[] toDTO(StcDACAttiCittadinanza[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiCittadinanza[] stcDTOAttiCittadinanzaTmp = new StcDTOAttiCittadinanza[ dac.length ];
        // Runs once, before any element is converted, so it precedes every toCdtDTOUserLog call
        // made by toDTO in the loop below.
        cdtMapper.loadUserLogCache( stcDTOAttiCittadinanzaTmp , dac );

        int i = 0;
        for ( StcDACAttiCittadinanza stcDACAttiCittadinanza : dac ) {
            stcDTOAttiCittadinanzaTmp[ i ] = toDTO( stcDACAttiCittadinanza );
            i++;
        }

        return stcDTOAttiCittadinanzaTmp;
    }

    /**
     * The list is pre-sized to dac.size() and filled in iteration order; a null source element
     * adds a null entry.
     */
    @Override
    public List<StcDTOAttiCittadinanza> toDTO(List<StcDACAttiCittadinanza> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiCittadinanza> list = new ArrayList<StcDTOAttiCittadinanza>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiCittadinanza stcDACAttiCittadinanza : dac ) {
            list.add( toDTO( stcDACAttiCittadinanza ) );
        }

        return list;
    }

    /**
     * Array in, list out: a 3-element array yields a list of 3 DTOs in the same order, after the
     * same preparatory cache call.
     */
    @Override
    public List<StcDTOAttiCittadinanza> toDTOList(StcDACAttiCittadinanza[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiCittadinanza> list = new ArrayList<StcDTOAttiCittadinanza>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiCittadinanza stcDACAttiCittadinanza : dac ) {
            list.add( toDTO( stcDACAttiCittadinanza ) );
        }

        return list;
    }

    /**
     * List in, array out: the array is sized from dac.size() and filled by position i in iteration
     * order.
     */
    @Override
    public StcDTOAttiCittadinanza[] toDTOArray(List<StcDACAttiCittadinanza> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiCittadinanza[] stcDTOAttiCittadinanzaTmp = new StcDTOAttiCittadinanza[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiCittadinanzaTmp , dac );

        int i = 0;
        for ( StcDACAttiCittadinanza stcDACAttiCittadinanza : dac ) {
            stcDTOAttiCittadinanzaTmp[ i ] = toDTO( stcDACAttiCittadinanza );
            i++;
        }

        return stcDTOAttiCittadinanzaTmp;
    }

    /**
     * Builds a new DAC from one DTO. Unlike toDTO, this direction has no proxy check.
     */
    @Override
    public StcDACAttiCittadinanza toDAC(StcDTOAttiCittadinanza dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiCittadinanza stcDACAttiCittadinanza = new StcDACAttiCittadinanza();

        stcDACAttiCittadinanza.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiCittadinanza.setPkid( dto.getPkid() );
        stcDACAttiCittadinanza.setCRUD( dto.getCRUD() );
        stcDACAttiCittadinanza.setDataIns( dto.getDataIns() );
        stcDACAttiCittadinanza.setDataUpd( dto.getDataUpd() );
        // The user-log DTO is resolved back to a Long id. The update user below follows the same
        // rule.
        stcDACAttiCittadinanza.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiCittadinanza.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiCittadinanza.setCountUpd( dto.getCountUpd() );
        // The key-only act reference is resolved to a StcDACAttiTestata, the type the DAC field
        // holds.
        stcDACAttiCittadinanza.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );

        return stcDACAttiCittadinanza;
    }

    /**
     * Keeps the input's length and order, and each null DTO leaves a null slot.
     */
    @Override
    public StcDACAttiCittadinanza[] toDAC(StcDTOAttiCittadinanza[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiCittadinanza[] stcDACAttiCittadinanzaTmp = new StcDACAttiCittadinanza[ dto.length ];

        int i = 0;
        for ( StcDTOAttiCittadinanza stcDTOAttiCittadinanza : dto ) {
            stcDACAttiCittadinanzaTmp[ i ] = toDAC( stcDTOAttiCittadinanza );
            i++;
        }

        return stcDACAttiCittadinanzaTmp;
    }

    /**
     * Each DTO, null or not, adds one entry, so the result size equals dto.size().
     */
    @Override
    public List<StcDACAttiCittadinanza> toDAC(List<StcDTOAttiCittadinanza> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiCittadinanza> list = new ArrayList<StcDACAttiCittadinanza>( dto.size() );
        for ( StcDTOAttiCittadinanza stcDTOAttiCittadinanza : dto ) {
            list.add( toDAC( stcDTOAttiCittadinanza ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiCittadinanza> toDACList(StcDTOAttiCittadinanza[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiCittadinanza> list = new ArrayList<StcDACAttiCittadinanza>( dto.length );
        for ( StcDTOAttiCittadinanza stcDTOAttiCittadinanza : dto ) {
            list.add( toDAC( stcDTOAttiCittadinanza ) );
        }

        return list;
    }

    @Override
    public StcDACAttiCittadinanza[] toDACArray(List<StcDTOAttiCittadinanza> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiCittadinanza[] stcDACAttiCittadinanzaTmp = new StcDACAttiCittadinanza[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiCittadinanza stcDTOAttiCittadinanza : dto ) {
            stcDACAttiCittadinanzaTmp[ i ] = toDAC( stcDTOAttiCittadinanza );
            i++;
        }

        return stcDACAttiCittadinanzaTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiCittadinanza copyFieldsFromDtoToDac(StcDTOAttiCittadinanza dto , StcDACAttiCittadinanza dac) throws WebException {
        // When dto is non-null, dac must be non-null, since the setters below are called on it
        // directly.
        if ( dto == null ) {
            return null;
        }

        // Each field that toDAC sets is overwritten here the same way, pkid and countUpd included,
        // so earlier values in dac for these fields are replaced.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );

        return dac;
    }
}
